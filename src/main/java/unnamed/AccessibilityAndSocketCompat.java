/*
 * Static helpers: one marks an accessibility node as a text entry key, and the other turns on TLS
 * session tickets for an SSL socket.
 */
package unnamed;

public abstract class AccessibilityAndSocketCompat {
    public static void markAsTextEntry(android.view.accessibility.AccessibilityNodeInfo node) {
        node.setTextEntryKey(true);
    }

    public static void enableSessionTickets(javax.net.ssl.SSLSocket socket) {
        android.net.ssl.SSLSockets.setUseSessionTickets(socket, true);
    }
}

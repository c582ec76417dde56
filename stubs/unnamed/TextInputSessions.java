// Stand-in for the toolkit's text input sessions: start (with its scope, value, collector and IME options) and end.
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public final class TextInputSessions {
    /** Open text input sessions by their state. */
    static final Map<Object, Object[]> SESSIONS = new WeakHashMap<>();


    public static void startInputSession(Object scope, Object state, Object value, Object collector, Object options) {
        SESSIONS.put(state, new Object[]{scope, value, collector, options});
    }

    public static void endInputSession(Object state) {
        SESSIONS.remove(state);
    }
}

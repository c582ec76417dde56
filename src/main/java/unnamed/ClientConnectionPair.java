/*
 * Pairs a ClientInfo with a SessionInfo in two final fields, so both travel as one value.
 */
package unnamed;

public final class ClientConnectionPair {
    public final ClientInfo client;
    public final SessionInfo session;

    public ClientConnectionPair(ClientInfo client, SessionInfo session) {
        this.client = client;
        this.session = session;
    }
}

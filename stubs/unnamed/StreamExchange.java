// Stands in for OkHttp's Http1ExchangeCodec: the connection's source, the connection and the state.
package unnamed;

public class StreamExchange {
    public final ByteSource source;
    public final Connection connection;
    /** 0 idle … 5 reading the response body, 6 closed (OkHttp's STATE_* values). */
    public int status;

    public StreamExchange(ByteSource source, Connection connection) {
        this.source = source;
        this.connection = connection;
    }

    /** The connection the exchange runs on (OkHttp's RealConnection as the codec uses it). */
    public static final class Connection {
        public boolean noNewExchanges;

        public void markFailed() {
            noNewExchanges = true;
        }
    }
}

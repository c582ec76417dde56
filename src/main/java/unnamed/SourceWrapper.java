/*
 * Reads from an exchange's source through a DelegatingTimeout wrapped around that source's
 * timeout, so finish can detach the timeout later. On a read failure it marks the connection
 * failed and finishes the exchange before rethrowing. The exchange status is shared and read by
 * finish.
 */
package unnamed;

import java.io.IOException;

public abstract class SourceWrapper implements ByteSource {
    public final StreamExchange state;
    public final DelegatingTimeout timeout;
    public boolean closed;

    public SourceWrapper(StreamExchange state) {
        this.state = state;
        IoTimeout timeout = state.source.timeout();
        this.timeout = new DelegatingTimeout();
        this.timeout.delegate = timeout;
    }

    @Override
    public final IoTimeout timeout() {
        return timeout;
    }

    // swaps in a no-op timeout and moves the exchange from status 5 to 6
    public final void finish() {
        int i = state.status;
        if (i == 6) {
            return;
        }
        // Status 6 returns early, so repeated calls are harmless. Any status other than 5 or 6
        // throws, for example status 4 gives "state: 4".
        if (i == 5) {
            DelegatingTimeout forwarding = timeout;
            IoTimeout detached = forwarding.delegate;
            forwarding.delegate = IoTimeout.NONE;
            detached.clearDeadline();
            detached.clearTimeout();
            state.status = 6;
            return;
        }
        throw new IllegalStateException("state: " + state.status);
    }

    @Override
    public long read(long byteCount, DataBuffer sink) {
        try {
            StreamExchange state = this.state;
            try {
                // lets the IOException be caught although read() does not declare it
                if (false) {
                    throw (IOException) null;
                }
                return state.source.read(byteCount, sink);
            } catch (IOException e) {
                // If the status is then neither 5 nor 6, the IllegalStateException thrown by
                // finish propagates in place of the IOException.
                state.connection.markFailed();
                finish();
                throw e;
            }
        }
        catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

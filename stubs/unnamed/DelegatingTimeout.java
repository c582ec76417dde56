// Stands in for Okio's ForwardingTimeout: forwards to a delegate that can be swapped.
package unnamed;

public class DelegatingTimeout extends IoTimeout {
    public IoTimeout delegate = IoTimeout.NONE;

    @Override
    public IoTimeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public IoTimeout clearTimeout() {
        return delegate.clearTimeout();
    }
}

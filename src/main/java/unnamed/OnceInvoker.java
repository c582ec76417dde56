/*
 * Completion node that passes at most one cause to its handler, even when invoke is called at the
 * same time from several threads, by using a compare-and-set on a volatile int flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceInvoker extends CompletionNode {
    /**
     * The field name string must exactly match the volatile field declared below; otherwise
     * newUpdater fails when the class initialises.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceInvoker.class,
            "_invoked$volatile");
    public final CompletionHandler handler;
    private volatile int _invoked$volatile;

    public OnceInvoker(CompletionHandler handler) {
        this.handler = handler;
        _invoked$volatile = 0;
    }

    @Override
    public final boolean isOneShot() {
        return true;
    }

    // Passes the cause on to the handler on the first call only.
    @Override
    public final void invoke(Throwable cause) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(cause);
        }
    }
}

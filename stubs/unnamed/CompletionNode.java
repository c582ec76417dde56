// Stand-in for kotlinx's JobCancellingNode: a JobNode whose rule is named isOneShot / invoke here.
package unnamed;

public abstract class CompletionNode extends Cancellable {
    public abstract boolean isOneShot();

    public abstract void invoke(Throwable cause);

    @Override
    public boolean isCancellable() {
        return isOneShot();
    }

    @Override
    public void completeWithException(Throwable cause) {
        invoke(cause);
    }
}

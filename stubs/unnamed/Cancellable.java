// Stand-in for kotlinx's JobNode: a handler node installed on a job. isCancellable is kotlinx's
// onCancelling (called when cancelling starts rather than at completion); completeWithException is invoke.
package unnamed;

public abstract class Cancellable {
    public TaskJob job;

    public TaskJob parentJob() {
        return job;
    }

    public abstract boolean isCancellable();

    public abstract void completeWithException(Throwable cause);
}

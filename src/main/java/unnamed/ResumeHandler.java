/*
 * Completion handler that resumes a continuation with the parent job's final state and reports
 * itself as not cancellable. The cause argument is ignored: a SuccessResult's value is wrapped
 * with ResultUtils.wrap, and any other state goes through CollectionUtils.unboxed.
 */
package unnamed;

public final class ResumeHandler extends Cancellable {
    public final ContinuationRef continuation;

    public ResumeHandler(ContinuationRef continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void completeWithException(Throwable cause) {
        Object state = parentJob().state();
        if (state instanceof SuccessResult) {
            SuccessResult success = (SuccessResult) state;
            continuation.resume(ResultUtils.wrap(success.value));
        } else {
            continuation.resume(CollectionUtils.unboxed(state));
        }
    }
}

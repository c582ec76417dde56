// Stand-in for kotlinx's CancellableContinuationImpl as a job node resumes it: resume takes a
// result in kotlin's raw Result form (a value, or ResultUtils.wrap(cause)).
package unnamed;

import kotlin.coroutines.Continuation;

public class ContinuationRef {
    public final Continuation<Object> delegate;

    public ContinuationRef(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    public void resume(Object result) {
        delegate.resumeWith(result);
    }
}

// Stand-in for kotlinx's CompletedExceptionally (misnamed): a job state whose value is the failure cause.
package unnamed;

public class SuccessResult {
    public final Throwable value;

    public SuccessResult(Throwable value) {
        this.value = value;
    }
}

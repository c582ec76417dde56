// Stand-in for kotlin's Result.Failure: wraps the exception of a failed result.
package unnamed;

/**
 * No equals or hashCode here, unlike kotlin's Result.Failure, so failures compare by identity.
 */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}

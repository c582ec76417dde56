// Stands in for two shrinker-merged static helpers: Okio's checkOffsetAndCount and an exception recorder.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CoreUtils {
    private CoreUtils() {
    }

    /** Throws when [offset, offset + byteCount) does not lie within an array of the given size. */
    public static void checkRange(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Hands the exception to the recording callback; a failure of the callback is kept as suppressed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void recordException(Throwable exception, Function1 callback) {
        try {
            callback.invoke(exception);
        } catch (Throwable failure) {
            if (failure != exception) {
                exception.addSuppressed(failure);
            }
        }
    }
}

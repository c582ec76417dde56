// Stand-in for kotlin's ResultKt: throwOnFailure, and wrap = createFailure (Result.failure's raw form).
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}

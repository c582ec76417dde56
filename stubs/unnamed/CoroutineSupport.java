// Stand-in for kotlin's ResultKt.throwOnFailure and the Job lookup of a coroutine context.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class CoroutineSupport {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Job jobOf(CoroutineContext context) {
        return context.get(Job.Key);
    }

    /** Calls the suspend FlowCollector.emit with an explicit continuation. */
    public static Object emitTo(FlowCollector collector, Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }
}

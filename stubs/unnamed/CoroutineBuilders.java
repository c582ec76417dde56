// Stand-in for kotlinx withContext, called from a state machine with its own continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class CoroutineBuilders {
    /** Returns the block's result, or COROUTINE_SUSPENDED and later resumes the continuation. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, SuspendBlock.adapt(block), continuation);
    }
}

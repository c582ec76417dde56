// Stand-in for kotlinx Delay: implementations name the Delay that does the work (delayTarget).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public interface DelaySupport extends Delay {
    Delay delayTarget();

    @Override
    default Object delay(long time, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }

    @Override
    default void scheduleResumeAfterDelay(long time, CancellableContinuation<? super Unit> continuation) {
        delayTarget().scheduleResumeAfterDelay(time, continuation);
    }

    @Override
    default DisposableHandle invokeOnTimeout(long time, Runnable block, CoroutineContext context) {
        return delayTarget().invokeOnTimeout(time, block, context);
    }
}

// Stand-in for kotlin.coroutines.Continuation under the name SuspendContinuation (every CoroutineFrame is one).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendContinuation extends Continuation<Object> {
}

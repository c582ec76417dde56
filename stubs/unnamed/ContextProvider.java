// Stand-in for kotlin.coroutines.Continuation (the completion of a suspend lambda); same type as CoroutineFrame.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContextProvider extends Continuation<Object> {
}

// Stand-in for a holder of a coroutine context (its `context` is searched for a parent handler).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ContextScope {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }
}

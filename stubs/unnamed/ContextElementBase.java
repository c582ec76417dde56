// Stand-in for kotlin's AbstractCoroutineContextElement (hands on to it).
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class ContextElementBase extends AbstractCoroutineContextElement implements ContextElement {
    public ContextElementBase(CoroutineContext.Key<?> key) {
        super(key);
    }
}

// Stand-in for kotlin.coroutines.CoroutineContext as the context given to a ContinuationBase.
package unnamed;

public interface Scope extends kotlin.coroutines.CoroutineContext {
}

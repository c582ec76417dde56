// Stand-in for kotlin.coroutines.CoroutineContext as a handleException parameter type.
package unnamed;

public interface ExecutionContext extends Scope {
}

// Stand-in for kotlin.coroutines.Continuation: every ContextProvider in use is a CoroutineFrame.
package unnamed;

public interface CoroutineFrame extends ContextProvider, SuspendContinuation {
}

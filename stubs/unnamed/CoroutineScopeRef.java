// Stand-in for the rememberCoroutineScope result under the name CoroutineScopeRef.
package unnamed;

public interface CoroutineScopeRef extends UiCoroutineScope {
}

// Stand-in for the rememberCoroutineScope result (a composition-scoped CoroutineScope).
package unnamed;

public interface UiCoroutineScope extends HostNavigator {
}

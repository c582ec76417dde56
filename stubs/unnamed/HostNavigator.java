// Stand-in for the rememberCoroutineScope result under the name HostNavigator (the add-host sheet's scope).
package unnamed;

public interface HostNavigator extends TaskScope {
}

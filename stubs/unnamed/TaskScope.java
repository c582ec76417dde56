// Stand-in for kotlinx.coroutines.CoroutineScope: the one scope type castable to every K scope alias.
package unnamed;

public interface TaskScope extends WorkScope {
}

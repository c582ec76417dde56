// Stand-in for kotlinx MainDispatcherLoader: the main dispatcher (Dispatchers.Main).
package unnamed;

public final class MainLoader {
    public static final MainDispatcher dispatcher = new MainDispatcher(kotlinx.coroutines.Dispatchers.getMain(), null);
}

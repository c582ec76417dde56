// Stand-in for kotlinx Dispatchers.IO holder.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher SHARED = Dispatchers.getIO();
}

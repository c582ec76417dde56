// Stand-in for kotlinx Mutex as the app's state machines call it: lock(continuation), unlock(owner).
// Parameters are typed Object so that Kotlin sees plain (non-suspend) methods.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SuspendMutex {
    public final Mutex mutex = MutexKt.Mutex(false);

    /** Unit when taken at once, else COROUTINE_SUSPENDED and the continuation resumes when taken. */
    public Object lock(Object continuation) {
        return mutex.lock(null, (Continuation<? super kotlin.Unit>) continuation);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}

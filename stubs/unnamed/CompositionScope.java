// Stand-in for the Compose runtime's composition-scoped coroutine scope (rememberCoroutineScope): runs on
// the main thread, cancelled when its group leaves the composition.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CompositionScope implements CoroutineScopeRef, RememberObserver {
    final Job job = JobKt.Job(null);
    final CoroutineContext context = Dispatchers.getMain().plus(job);

    public CoroutineContext getCoroutineContext() { return context; }

    @Override
    public void onRemembered() {
    }

    public void onForgotten() { job.cancel(null); }
}

// Stand-in for kotlinx Dispatchers.Default holder (as DefaultScheduler).
package unnamed;

public final class CoroutineDispatchers {
    public static final SchedulerDispatcher defaultDispatcher = new SchedulerDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
}

// Stand-in for animation-core's MutatorMutex: current mutator, mutex, and the priority claim.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Swaps in a mutation of equal or higher priority and cancels the displaced job with a null cause,
 * where foundation's MutatorMutex passes a MutationInterruptedException.
 */
public final class MutationGuard {
    public final AtomicReference<PendingMutation> current = new AtomicReference<>();
    public final SuspendMutex lock = new SuspendMutex();

    public static void install(MutationGuard guard, PendingMutation mutation) {
        while (true) {
            PendingMutation previous = guard.current.get();
            if (previous != null && mutation.priority.compareTo(previous.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (guard.current.compareAndSet(previous, mutation)) {
                if (previous != null) previous.job.cancel(null);
                return;
            }
        }
    }
}

// Stand-in for animation-core's MutatorMutex.Mutator: a mutation's priority and the job running it.
package unnamed;

import kotlinx.coroutines.Job;

public final class PendingMutation {
    public final MutationPriority priority;
    public final Job job;

    public PendingMutation(MutationPriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}

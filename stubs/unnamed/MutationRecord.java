// Stand-in for foundation's MutatorMutex.Mutator: a mutation's priority and the job running it.
package unnamed;

import kotlinx.coroutines.Job;

public final class MutationRecord {
    public final MutationPriority priority;
    public final Job job;

    public MutationRecord(MutationPriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}

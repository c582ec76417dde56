// Stand-in for foundation's MutatorMutex: the current mutator and the mutex its block runs under.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PriorityMutex {
    public final AtomicReference<MutationRecord> current = new AtomicReference<>();
    public final SuspendMutex lock = new SuspendMutex();
}

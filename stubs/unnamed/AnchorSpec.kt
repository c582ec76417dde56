// Stand-in for foundation MutatorMutex (the shared tooltip mutex, and an owner's `mutator`): one mutation at a
// time; a new one cancels the running one unless that one has a higher priority.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AnchorSpec {
    private val mutex = Mutex()
    private var current: Pair<MutationPriority, Job>? = null

    suspend fun <R> mutate(priority: MutationPriority, block: suspend () -> R): R {
        val job = coroutineContext[Job] ?: error("mutate needs a Job")
        val previous = synchronized(this) {
            val running = current
            if (running != null && running.first.ordinal > priority.ordinal) {
                throw CancellationException("Current mutation had a higher priority")
            }
            current = priority to job
            running
        }
        // The real MutatorMutex cancels the displaced job with a MutationInterruptedException;
        // this stub uses a plain CancellationException with the same message.
        previous?.second?.cancel(CancellationException("Mutation interrupted"))
        return mutex.withLock {
            try {
                block()
            } finally {
                synchronized(this) { if (current?.second === job) current = null }
            }
        }
    }

    /** mutate with an explicit continuation, for state-machine callers; body is a `suspend () -> Any?`. */
    @Suppress("UNCHECKED_CAST")
    fun run(priority: MutationPriority, body: Any, completion: Continuation<Any?>): Any? =
        (suspend { mutate(priority, body as suspend () -> Any?) }).startCoroutineUninterceptedOrReturn(completion)
}

// Stand-ins for the owner GuardedRunCoroutine works on (origin uncertain, built around a MutatorMutex):
// StreamController (running/pending flags, its run signal and mutator), StreamGate (opens once),
// StreamLock (a mutex), and GuardedRunBody, the body run under the mutator.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class StreamController {
    @JvmField var running = false
    @JvmField var pending = false
    @JvmField val runSignal = Signal()
    @JvmField val mutator = AnchorSpec()

    /** Completes once per run: true when the run was committed, false when it ended without; a cause fails it. */
    class Signal {
        val done = CompletableDeferred<Boolean>()
        private var committed = false

        fun commit() {
            committed = true
        }

        fun finish(cause: Throwable?) {
            if (cause != null) done.completeExceptionally(cause) else done.complete(committed)
        }
    }
}

class StreamGate {
    val opened = CompletableDeferred<Unit>()
}

class StreamLock {
    val mutex = Mutex()
}

/** Holding the lock, marks the owner pending and waits for the gate, at most timeoutMillis. */
class GuardedRunBody(
    @JvmField val gate: StreamGate,
    @JvmField val owner: StreamController,
    @JvmField val lock: StreamLock,
    @JvmField val timeoutMillis: Long,
    @JvmField val job: JobHandle?,
    @JvmField val completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        lock.mutex.withLock {
            owner.pending = true
            withTimeoutOrNull(timeoutMillis) { gate.opened.await() }
        }
    }
}

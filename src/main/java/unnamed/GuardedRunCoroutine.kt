/*
 * Runs a guarded body through the owner's mutator as a two-state machine. The first pass (label 0)
 * marks the owner running and hands a GuardedRunBody, carrying the scope's job, to mutator.run. A
 * later resume (label 1) only rethrows a failed result. Every exit finishes the run signal and
 * clears the running and pending flags, and only a successful end commits the signal before
 * finishing it.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs the guarded body through the owner's mutator and clears the owner's run flags
 * however it ends; a cancellation is handed to the run signal.
 */
class GuardedRunCoroutine(
    val owner: StreamController,
    val gate: StreamGate,
    val lock: StreamLock,
    val timeoutMillis: Long,
    completion: ContextProvider,
) : SuspendBlock(2, completion), SuspendFunction {
    /**
     * 0 means not yet started and 1 means the body was handed to the mutator; any other value is
     * rejected as an illegal resume.
     */
    var label = 0

    /**
     * Holds the WorkScope that create stores; it is read only on the first pass, to take its job.
     */
    var scope: Any? = null

    /**
     * Each call builds a fresh instance, so every run gets its own label and scope.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val workScope = scope as WorkScope
        return (create(completion as ContextProvider, workScope) as GuardedRunCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: ContextProvider, value: Any?): ContextProvider {
        val next = GuardedRunCoroutine(owner, gate, lock, timeoutMillis, completion)
        next.scope = value
        return next
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this.owner
        val signal = owner.runSignal
        val resumed = label != 0
        val job: JobHandle?
        if (resumed) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume the body already exists, so no job is needed.
            job = null
        } else {
            CoroutineSupport.throwOnFailure(result)
            job = CoroutineSupport.jobOf((scope as WorkScope).getContext())
        }
        try {
            if (resumed) {
                CoroutineSupport.throwOnFailure(result)
            } else {
                owner.running = true
                val mutator = owner.mutator
                val priority = MutationPriority.Default
                val body = GuardedRunBody(gate, owner, lock, timeoutMillis, job, null)
                // The label is set before the call so that a resume after suspension takes the
                // resumed branch.
                label = 1
                val outcome = mutator.run(priority, body, this)
                // Returning here skips the cleanup below, so running and pending stay set until
                // the resumed pass ends.
                if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
            // The commit happens only on a successful end; both catch branches skip it.
            signal.commit()
        } catch (e: CancellationException) {
            owner.running = false
            signal.finish(e)
            owner.pending = false
            throw e
        } catch (e: Throwable) {
            owner.running = false
            signal.finish(null)
            owner.pending = false
            throw e
        }
        owner.running = false
        signal.finish(null)
        owner.pending = false
        return Unit
    }
}

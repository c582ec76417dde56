package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class CollectCoroutine private constructor(
    val kind: Int,
    var currentFlow: Ref.ObjectRef<Any?>?,
    val session: s40
) {
    constructor(currentFlow: Ref.ObjectRef<Any?>, session: s40) : this(0, currentFlow, session)

    constructor(session: s40) : this(1, null, session)

    suspend fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val onDelta = result as (Any?) -> Any?
                // currentFlow holds the c40 event that started this run, so the first pass
                // forwards nothing.
                val eventRef = currentFlow!!
                // Pass b40 events to the handler until a d40 or a40 event arrives.
                while (true) {
                    val event = eventRef.element
                    // d40 or a40 ends the run; the caller reads the same eventRef afterwards to
                    // decide how to finish.
                    if (event is d40 || event is a40) {
                        break
                    }
                    if (event is b40) {
                        onDelta(event)
                    }
                    // A null channel leaves the event null, so the loop keeps polling until an
                    // ending event appears.
                    eventRef.element = session.z?.receive()
                }
                return Unit
            }
            else -> {
                val scope = result as CoroutineScope
                // For each received c40 event run Z0, then finish with X0 or V0; cancellation ends with V0.
                while (scope.isActive) {
                    val eventRef = Ref.ObjectRef<Any?>()
                    eventRef.element = session.z?.receive()
                    // Events other than c40 are skipped here without starting a session run.
                    val started = eventRef.element as? c40 ?: continue
                    s40.W0(session, started)
                    try {
                        session.Z0 { onDelta -> CollectCoroutine(eventRef, session).invoke(onDelta) }
                        val event = eventRef.element
                        if (event is d40) {
                            s40.X0(session, event)
                        } else if (event is a40) {
                            s40.V0(session)
                        }
                    } catch (_: CancellationException) {
                        // Cancellation still closes the run through V0 before the loop checks the
                        // scope again.
                        s40.V0(session)
                    }
                }
                return Unit
            }
        }
    }
}

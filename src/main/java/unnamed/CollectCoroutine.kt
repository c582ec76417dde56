package unnamed

import java.util.concurrent.CancellationException

class CollectCoroutine private constructor(
    val kind: Int,
    var currentFlow: xp1?,
    val session: s40
) {
    constructor(currentFlow: xp1, session: s40) : this(0, currentFlow, session)

    constructor(session: s40) : this(1, null, session)

    suspend fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val onDelta = result as cg0
                // currentFlow holds the c40 event that started this run, so the first pass
                // forwards nothing.
                val eventRef = currentFlow!!
                // Pass b40 events to the handler until a d40 or a40 event arrives.
                while (true) {
                    val event = eventRef.e
                    // d40 or a40 ends the run; the caller reads the same eventRef afterwards to
                    // decide how to finish.
                    if (event is d40 || event is a40) {
                        break
                    }
                    if (event is b40) {
                        onDelta.j(event)
                    }
                    val channel = session.z
                    // A null channel leaves the event null, so the loop keeps polling until an
                    // ending event appears.
                    eventRef.e = if (channel != null) wk.D(channel) as e40 else null
                }
                return qe2.a
            }
            else -> {
                val scope = result as ny
                // For each received c40 event run Z0, then finish with X0 or V0; cancellation ends with V0.
                while (jw.E(scope)) {
                    val eventRef = xp1()
                    val channel = session.z
                    eventRef.e = if (channel != null) wk.D(channel) as e40 else null
                    // Events other than c40 are skipped here without starting a session run.
                    val started = eventRef.e as? c40 ?: continue
                    s40.W0(session, started)
                    try {
                        session.Z0 { onDelta: cg0 -> CollectCoroutine(eventRef, session).invoke(onDelta) }
                        val event = eventRef.e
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
                return qe2.a
            }
        }
    }
}

// Stand-in for compose-ui's pointer input over a view (TouchScope, EventSource, samples) and the session's touch forwarding.
package unnamed

import android.view.MotionEvent
import android.view.View
import io.ralmevel.punktfunk.kit.NativeBridge
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** One pointer in one event: position in view pixels, time in ms, and whether it is down now and was before. */
class TouchSample(val id: Long, val x: Float, val y: Float, val timestamp: Long, val pressed: Boolean, val previousPressed: Boolean) {
    var consumed = false
        private set

    fun consume() {
        consumed = true
    }
}

class SampleBatch(val samples: List<TouchSample>)

enum class SourceThread { Initial, Main, Final }

typealias PointerSink = TouchScope

/** The touches of a view, one batch per MotionEvent. */
open class TouchScope(val view: View) {
    /**
     * Batches queue without bound until received, unlike Compose, which hands an event only to a
     * handler already waiting.
     */
    internal val events = Channel<SampleBatch>(Channel.UNLIMITED)
    private val down = HashSet<Long>()

    /** Width in the high 32 bits, height in the low 32 bits (pixels). */
    val size: Long
        get() = (view.width.toLong() shl 32) or (view.height.toLong() and 0xFFFFFFFFL)

    fun onTouch(e: MotionEvent) {
        val action = e.actionMasked
        val samples = (0 until e.pointerCount).map { i ->
            val id = e.getPointerId(i).toLong()
            val ending = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ||
                (action == MotionEvent.ACTION_POINTER_UP && i == e.actionIndex)
            TouchSample(id, e.getX(i), e.getY(i), e.eventTime, !ending, id in down)
        }
        for (s in samples) if (s.pressed) down.add(s.id) else down.remove(s.id)
        events.trySend(SampleBatch(samples))
    }

    suspend fun <R> await(block: suspend EventSource.() -> R): R = EventSource(this).block()
}

class EventSource internal constructor(private val scope: TouchScope) {
    val size: Long
        get() = scope.size

    /**
     * The pass is ignored and each call takes the next batch, unlike Compose, which delivers every
     * event to each pass in turn.
     */
    suspend fun receive(pass: SourceThread = SourceThread.Main): SampleBatch = scope.events.receive()
}

/** awaitFirstDown(requireUnconsumed = true): the first pointer that goes down unconsumed. */
suspend fun receiveSample(source: EventSource, defaults: Int): TouchSample {
    while (true) {
        val batch = source.receive(SourceThread.Main)
        batch.samples.firstOrNull { it.pressed && !it.previousPressed && !it.consumed }?.let { return it }
    }
}

fun sendAbsoluteMove(sink: PointerSink, handle: Long, x: Float, y: Float) = sink.sendPointerAbs(handle, x, y)

suspend fun EventSource.trackTouches(handle: Long, touches: LinkedHashMap<Long, Int>) {
    while (true) {
        val batch = receive(SourceThread.Main)
        val w = (size shr 32).toInt()
        val h = size.toInt()
        for (s in batch.samples) {
            val x = s.x.toInt().coerceIn(0, maxOf(w - 1, 0))
            val y = s.y.toInt().coerceIn(0, maxOf(h - 1, 0))
            val known = touches[s.id]
            when {
                s.pressed && known == null -> {
                    val free = generateSequence(0) { it + 1 }.first { it !in touches.values }
                    touches[s.id] = free
                    NativeBridge.nativeSendTouch(handle, free, 0, x, y, w, h)
                }
                s.pressed -> NativeBridge.nativeSendTouch(handle, known!!, 1, x, y, w, h)
                known != null -> {
                    touches.remove(s.id)
                    NativeBridge.nativeSendTouch(handle, known, 2, x, y, w, h)
                }
            }
            s.consume()
        }
    }
}

/** The session surface's touch input: a view's touches go to the session until the returned job is cancelled. */
object TouchInput {
    @JvmStatic
    fun attach(view: View, handle: Long, direct: Boolean, relative: Boolean, onFinished: kotlin.jvm.functions.Function0<*>): Job {
        val scope = TouchScope(view)
        view.setOnTouchListener { _, e -> scope.onTouch(e); true }
        val job = MainScope().launch(Dispatchers.Main.immediate) {
            if (direct) {
                scope.collectTouches(handle)
            } else {
                val tap = Ref.LongRef()
                val x = Ref.FloatRef()
                val y = Ref.FloatRef()
                scope.await { while (isActive) runPointerGestureLoop(tap, x, y, relative, handle, scope) { onFinished.invoke() } }
            }
        }
        job.invokeOnCompletion { view.setOnTouchListener(null) }
        return job
    }
}

/** A pointer-input node whose event handler runs for a pointer position (kind 0 of VideoStatsCoroutine). */
open class PointerEventNode(val handler: suspend (CoroutineScope, PointerPosition) -> Unit) {
    suspend fun onEvent(scope: CoroutineScope, position: PointerPosition) = handler(scope, position)
}

/** The toolkit's Offset value box: x in the high 32 bits, y in the low (float bits). */
class PointerPosition(val packed: Long)

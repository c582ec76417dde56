package unnamed

import io.ralmevel.punktfunk.kit.NativeBridge
import kotlin.math.abs
import kotlin.math.hypot

/**
 * Handles one pointer gesture, from the first finger down until the last finger goes up.
 *
 * - One finger: moves the pointer, relatively or absolutely; a tap without movement clicks button 1.
 *   Touching again near the last tap within 250 ms holds button 1 until the gesture ends (drag-lock).
 * - Two or more fingers: scroll from the change of the average finger position.
 * - A tap without movement or scrolling: two fingers click button 3, three or more call [onFinished].
 * - Lifting one finger does not end the gesture; only the last finger going up does.
 *
 * @param directMove whether a single-finger drag sends relative moves (otherwise absolute positions)
 */
internal suspend fun EventSource.runPointerGestureLoop(
    tapState: TapState,
    xPosition: PositionRef,
    yPosition: PositionRef,
    directMove: Boolean,
    displayId: Long,
    sink: PointerSink,
    onFinished: () -> Unit,
) {
    // --- initial event ---
    val first = receiveSample(this, 2)

    var x = first.x; var y = first.y; var id = first.id; var time = first.timestamp

    // second touch near the last tap within 250 ms: hold button 1 (drag-lock)
    val debounce = time - tapState.time < 250 &&
            (abs(x - xPosition.value) < 12 && abs(y - yPosition.value) < 12)
    // Cleared so that one tap can start at most one drag-lock.
    tapState.time = 0

    if (!directMove) sendAbsoluteMove(sink, displayId, x, y)
    if (debounce) NativeBridge.nativeSendPointerButton(displayId, 1, true)

    // Mutable per-gesture state (plain vars in the coroutine frame)
    var trackedId = id
    var scrollLastX = x; var scrollLastY = y
    var fingerCount = 1          // max number of fingers seen
    var downCount = 1            // fingers down in the previous batch
    var hasScrolled = false
    var anyMove = false
    var prevX = x; var prevY = y
    var remainX = 0f; var remainY = 0f
    var lastTime = time
    var dragTime = time          // timestamp of the last relative move

    // --- event loop ---
    while (true) {
        val batch = receive(SourceThread.Main)
        val events = batch.samples
        val down = events.filter { it.pressed }

        // No finger is down: the gesture ends here, and the tap outcome depends on the largest
        // finger count seen.
        if (down.isEmpty()) {
            lastTime = events.firstOrNull()?.timestamp ?: lastTime

            if (debounce) NativeBridge.nativeSendPointerButton(displayId, 1, false)
            else if (!anyMove) {
                when {
                    fingerCount >= 3 -> onFinished()
                    fingerCount == 2 -> {
                        NativeBridge.nativeSendPointerButton(displayId, 3, true)
                        NativeBridge.nativeSendPointerButton(displayId, 3, false)
                    }
                    else -> {
                        NativeBridge.nativeSendPointerButton(displayId, 1, true)
                        NativeBridge.nativeSendPointerButton(displayId, 1, false)
                        // Recording this tap lets the next gesture within 250 ms and 12 px start a
                        // drag-lock.
                        tapState.time = lastTime
                        xPosition.value = x; yPosition.value = y
                    }
                }
            }
            return
        }

        if (down.size > fingerCount) fingerCount = down.size

        if (down.size >= 2) {
            // Touch-scroll: synthesize scroll from avg position change of all down fingers
            val avgX = (down.sumOf { it.x.toDouble() } / down.size).toFloat()
            val avgY = (down.sumOf { it.y.toDouble() } / down.size).toFloat()
            // The first multi-finger batch, and each one where a finger lands or lifts, sets the
            // baseline, so a change of fingers does not scroll by the jump in the average.
            if (!hasScrolled || down.size != downCount) { scrollLastX = avgX; scrollLastY = avgY; hasScrolled = true }

            // One scroll step (120) per 4 px of average movement.
            val scrollY = ((scrollLastY - avgY) / 4f).toInt()
            val scrollX = ((avgX - scrollLastX) / 4f).toInt()

            // The baseline advances only after a whole step is sent, so movements under 4 px
            // accumulate instead of being lost.
            if (scrollY != 0) { NativeBridge.nativeSendScroll(displayId, 0, scrollY * 120); anyMove = true; scrollLastY = avgY }
            if (scrollX != 0) { anyMove = true; NativeBridge.nativeSendScroll(displayId, 1, scrollX * 120); scrollLastX = avgX }
        } else if (!hasScrolled) {
            // Single finger: relative or absolute pointer movement
            val primary = down.firstOrNull { it.id == id } ?: down.first()
            val mx = primary.x; val my = primary.y; val pid = primary.id; val mt = primary.timestamp

            // Moving more than 12 px from the first touch cancels the tap click.
            if (abs(mx - x) > 12 || abs(my - y) > 12) anyMove = true

            if (directMove) {
                // A new finger takes over tracking from its own position, so switching fingers
                // does not jump the pointer.
                if (pid != trackedId) { trackedId = pid; prevX = mx; prevY = my; dragTime = mt }
                val dx = mx - prevX; val dy = my - prevY
                // At least 1 ms, so two samples with the same timestamp cannot divide by zero.
                val dt = maxOf(mt - dragTime, 1L)
                prevX = mx; prevY = my; dragTime = mt
                // Pixels per millisecond above 0.3 raise the gain linearly, capped at 3x; e.g. 30
                // px in 10 ms gives speed 2.7 and accel 2.62.
                val speed = (hypot(dx.toDouble(), dy.toDouble()).toFloat() / dt - 0.3f).coerceAtLeast(0f)
                val accel = (1f + speed * 0.6f).coerceAtMost(3f)
                remainX += dx * 1.3f * accel
                remainY += dy * 1.3f * accel
                val ix = remainX.toInt(); val iy = remainY.toInt()
                // Only whole pixels are sent; the fractional remainder carries into the next event
                // so slow drags still add up.
                if (ix != 0 || iy != 0) { NativeBridge.nativeSendPointerMove(displayId, ix, iy); remainX -= ix.toFloat(); remainY -= iy.toFloat() }
            } else {
                sendAbsoluteMove(sink, displayId, mx, my)
            }
        }
        downCount = down.size
        // Consumed in every non-final batch so these samples are not handled again elsewhere.
        for (event in events) event.consume()
    }
}

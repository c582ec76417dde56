/*
 * Turns pointer and touch input into native bridge calls: absolute positions are clamped to the
 * scope's packed size, and touch collection releases every touch still tracked when it ends.
 */
package unnamed

import io.ralmevel.punktfunk.kit.NativeBridge
import kotlin.math.roundToInt
import org.xmlpull.v1.XmlPullParser

/**
 * Masking y's bits stops its sign extension from overwriting x in the high half.
 */
fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

fun TouchScope.sendPointerAbs(pointerId: Long, x: Float, y: Float) {
    // Width comes from the high 32 bits of size and height from the low 32; if either side is zero
    // or negative, the event is dropped.
    val width = (size shr 32).toInt()
    val height = size.toInt()
    if (width <= 0 || height <= 0) return
    // Example: with width 1920, x = 2000 is clamped to 1919 before rounding.
    val ix = x.coerceIn(0f, (width - 1).toFloat()).roundToInt()
    val iy = y.coerceIn(0f, (height - 1).toFloat()).roundToInt()
    NativeBridge.nativeSendPointerAbs(pointerId, ix, iy, width, height)
}

fun XmlPullParser.hasAndroidAttribute(name: String): Boolean =
    getAttributeValue("http://schemas.android.com/apk/res/android", name) != null

// Maps a single-bit type flag to its index.
fun Int.typeToIndex(): Int = when (this) {
    1 -> 0
    2 -> 1
    4 -> 2
    8 -> 3
    16 -> 4
    32 -> 5
    64 -> 6
    128 -> 7
    256 -> 8
    512 -> 9
    else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$this")
}

suspend fun TouchScope.collectTouches(pointerId: Long) {
    val activeTouches = LinkedHashMap<Long, Int>()
    try {
        await { trackTouches(pointerId, activeTouches) }
    } finally {
        // every touch still tracked when collection ends gets action 2
        for (touchId in activeTouches.values) {
            NativeBridge.nativeSendTouch(pointerId, touchId, 2, 0, 0, 1, 1)
        }
    }
}

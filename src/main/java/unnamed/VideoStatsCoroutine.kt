/*
 * Runs either a pointer event delivery or a video stats poller, chosen by which constructor set
 * kind. The stats branch tells the native side whether stats are enabled and clears the stats when
 * they are disabled. Otherwise it writes fresh native stats into the state every second until its
 * coroutine is cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.ralmevel.punktfunk.kit.NativeBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class VideoStatsCoroutine : suspend (CoroutineScope) -> Unit {
    val kind: Int
    val argument: Long
    val state: Any?
    val target: Any

    constructor(handle: Long, enabled: MutableState<Boolean>, stats: MutableState<Any?>) {
        kind = 1
        // Here argument holds the native handle, but in the other constructor it holds a packed
        // pointer position.
        argument = handle
        state = enabled
        target = stats
    }

    constructor(node: PointerEventNode, position: Long) {
        kind = 0
        target = node
        argument = position
        state = null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val node = target as PointerEventNode
                // The packed position Long is wrapped back into a PointerPosition before the node
                // receives it.
                node.onEvent(scope, PointerPosition(argument))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val enabled = state as State<Boolean>
                @Suppress("UNCHECKED_CAST")
                val stats = target as MutableState<Any?>
                NativeBridge.nativeSetVideoStatsEnabled(argument, enabled.value)
                if (!enabled.value) {
                    stats.value = null
                    return
                }
                // polls the native stats once a second until cancelled
                while (true) {
                    delay(1000L)
                    stats.value = NativeBridge.nativeVideoStats(argument)
                }
            }
        }
    }
}

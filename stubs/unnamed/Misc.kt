// Stand-ins, small ones, origin mostly unclear (fragments.md): RenderPlatform's PlatformImpl choices and SdkInfo;
// KeyedSlot's registry (key -> entry -> state -> lifecycle); NodeStateChecks' NodeState/CompatibleContent;
// IndexedKey's KeyNode; PackedValues (Constraints packing); TablePlacer's Placer/LayoutTarget; LazyList nested
// prefetch (PrefetchStrategy = LazyListState, PrefetchState = its strategy, PrefetchRequestScope); ViewRef (a View);
// HostEntry's BaseEntry/EntryRecord/HostRecord/FallbackEntry; ClientConnectionPair's ClientInfo/SessionInfo.
// PathNode (vector path node base). Types with no members are ones whose members nobody calls.
package unnamed

import android.content.Context
import android.os.Build
import android.view.View

interface PlatformImpl
class LegacyPlatformImpl : PlatformImpl
class CurrentPlatformImpl : PlatformImpl

object SdkInfo {
    /** The running API level (null if unknown). */
    @JvmField val level: Int? = Build.VERSION.SDK_INT.takeIf { it > 0 }
}

class SlotEntry

class LifecycleHandle(@JvmField var started: Boolean) {
    fun isVisible() = started
}

class SlotState(@JvmField var lifecycle: LifecycleHandle?)

class SlotRegistry {
    @JvmField val slotsByKey = HashMap<Any?, SlotEntry>()
    @JvmField val statesBySlot = HashMap<SlotEntry, SlotState>()
}

open class CompatibleContent

class NodeState(@JvmField var status: Status, @JvmField var content: Any?) {
    enum class Status { Inactive, Active, Pending }

    class Link(@JvmField var target: Any? = null)

    @JvmField val parentLink = Link()
}

abstract class KeyNode

/** Constraints: min/max width and height, 16 bits each (0xFFFF = Infinity); mask bits 1/2/4/8 default
 *  minWidth/maxWidth/minHeight/maxHeight (0 / Infinity). */
object PackedValues {
    const val INFINITY = 0xFFFF

    @JvmStatic
    fun pack(minW: Int, maxW: Int, minH: Int, maxH: Int, mask: Int): Long {
        val a = if (mask and 1 != 0) 0 else minW
        val b = if (mask and 2 != 0) INFINITY else maxW
        val c = if (mask and 4 != 0) 0 else minH
        val d = if (mask and 8 != 0) INFINITY else maxH
        // A size above 0xFFFE can't be packed except as Infinity; Compose's Constraints take
        // larger ones and use Int.MAX_VALUE as Infinity. Example: pack(0, 100, 0, 0, 8) gives
        // 0x000000640000FFFF.
        require(a in 0..b && c in 0..d && b <= INFINITY && d <= INFINITY) { "bad constraints $a..$b x $c..$d" }
        return (a.toLong() shl 48) or (b.toLong() shl 32) or (c.toLong() shl 16) or d.toLong()
    }
}

open class LayoutTarget

fun interface Placer {
    fun place(target: LayoutTarget, first: Any?, second: Any?, third: Int)
}

open class PrefetchState

open class PrefetchStrategy(@JvmField val state: PrefetchState)

open class PrefetchRequestScope(@JvmField val itemCount: Int) {
    @JvmField val scheduled = ArrayList<Int>()

    fun schedule(index: Int) {
        scheduled.add(index)
    }
}

open class ViewRef(context: Context) : View(context)

abstract class BaseEntry {
    abstract fun getDurationMillis(): Long
    abstract fun getHostRecord(): EntryRecord?
    abstract fun getFallback(): FallbackEntry?
}

interface EntryRecord
open class HostRecord : EntryRecord
abstract class FallbackEntry : BaseEntry()
open class ClientInfo
open class SessionInfo

/** Vector PathNode base; the int is the defaults mask (isCurve and isQuad default to false). */
abstract class PathNode(@JvmField val isCurve: Boolean, @JvmField val isQuad: Boolean) {
    constructor(defaults: Int) : this(false, false)
}

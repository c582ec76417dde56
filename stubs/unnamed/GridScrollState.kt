// Stand-in for foundation LazyGridState: first visible item and offset, the last layout's info, and scroll
// under a MutatorMutex.
package unnamed

class GridScrollState(@JvmField var info: LayoutInfo) {
    /** Last measured layout: viewport packed as width (high 32 bits) and height (low 32 bits). */
    class LayoutInfo(
        @JvmField val orientation: Axis,
        private val viewport: Long,
        @JvmField val beforeContentPadding: Int,
        @JvmField val afterContentPadding: Int,
        @JvmField val totalItemsCount: Int,
    ) {
        fun viewportSize() = viewport
    }

    class Position {
        @JvmField val index = IntState(0)
        @JvmField val scrollOffset = IntState(0)
    }

    @JvmField val scrollPosition = Position()
    private val mutex = AnchorSpec()
    private val scope = object : OffsetScope {
        /** Moves the first item's offset (not below 0); returns the pixels used. */
        override fun scrollBy(pixels: Float): Float {
            val before = scrollPosition.scrollOffset.getIntValue()
            // Only the offset moves and nothing caps it at the content's end, unlike
            // LazyGridState, which moves across items and stops there.
            val after = maxOf(0, before + pixels.toInt())
            scrollPosition.scrollOffset.setIntValue(after)
            return (after - before).toFloat()
        }
    }

    fun layoutInfo() = info

    fun canScrollForward() = scrollPosition.index.getIntValue() < info.totalItemsCount - 1

    fun snapToItem(index: Int, offset: Int) {
        scrollPosition.index.setIntValue(index.coerceIn(0, maxOf(0, info.totalItemsCount - 1)))
        scrollPosition.scrollOffset.setIntValue(offset)
    }

    suspend fun scroll(priority: MutationPriority, block: suspend OffsetScope.() -> Unit) {
        mutex.mutate(priority) { scope.block() }
    }
}

/** LazyLayoutSemanticState: what scroll semantics read from a lazy layout. */
interface ScrollSemantics {
    fun viewportSize(): Int
    fun scrollOffset(): Float
    fun maxScrollOffset(): Float
    fun collectionInfo(): TableCollectionInfo
    fun scrollToItem(index: Int, continuation: SuspendContinuation): Any?
    fun contentPaddingDelta(): Int
}

/** LazyGridState.scrollToItem's block (a suspend ScrollScope.() -> Unit): snaps to the item. */
class ScrollToItemBlock(@JvmField val state: GridScrollState, @JvmField val index: Int, @JvmField val completion: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.snapToItem(index, 0)
        return Unit
    }
}

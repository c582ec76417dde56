// Stand-in for compose-ui text TextRange: a selection or cursor; min/max order a reversed range.
package androidx.compose.ui.text

data class TextRange(val start: Int, val end: Int) {
    val min get() = minOf(start, end)
    val max get() = maxOf(start, end)
}

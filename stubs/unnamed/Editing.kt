// Stand-ins for compose-ui text editing: EditCommand/EditOperation (one role, apply = applyTo) and
// EditBuffer/TextEditBuffer (EditingBuffer: text and selection; `text` is the same builder as `content`).
package unnamed

interface EditCommand {
    fun apply(editor: EditBuffer)
}

interface EditOperation : EditCommand {
    fun applyTo(buffer: TextEditBuffer)

    override fun apply(editor: EditBuffer) = applyTo(editor as TextEditBuffer)
}

open class EditBuffer(text: String) {
    @JvmField val content = StringBuilder(text)
    @JvmField var selectionStart = text.length
    @JvmField var selectionEnd = text.length

    private fun check(start: Int, end: Int) {
        if (start < 0 || end > content.length || start > end) throw IndexOutOfBoundsException("($start, $end) on length ${content.length}")
    }

    /** Replaces the range; the cursor goes after the new text. */
    fun replace(start: Int, end: Int, text: String) {
        check(start, end)
        content.replace(start, end, text)
        selectionStart = start + text.length
        selectionEnd = selectionStart
    }

    fun setSelection(start: Int, end: Int) {
        check(start, end)
        selectionStart = start
        selectionEnd = end
    }
}

class TextEditBuffer(text: String) : EditBuffer(text) {
    @JvmField val text: StringBuilder = content
}

/*
 * An edit operation that clamps a start and end to the buffer's text and sets the selection in
 * ascending order. equals, hashCode and toString use the two raw, unclamped ints.
 */
package unnamed;

public final class SetSelectionCommand implements EditOperation {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        // Both ends are clamped to 0..text length. For example, start 8 and end -3 on a
        // 5-character text become 5 and 0.
        int m = Utils.coerceIn(start, 0, buffer.text.length());
        int m2 = Utils.coerceIn(end, 0, buffer.text.length());
        // The smaller bound is always passed first, so clamped values 5 and 0 select 0..5. Equal
        // ends go through the else branch with the same result.
        if (m < m2) {
            buffer.setSelection(m, m2);
        } else {
            buffer.setSelection(m2, m);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SetSelectionCommand)) return false;
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return start == setSelectionCommand.start && end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        // For example, start 2 and end 7 give 2 * 31 + 7 = 69.
        return (start * 31) + end;
    }

    @Override
    public final String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}

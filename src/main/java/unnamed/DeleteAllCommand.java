/*
 * Edit command that replaces the whole buffer content with an empty string; any two instances are
 * equal.
 */
package unnamed;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public final void apply(EditBuffer editor) {
        // The length is read when the command runs, so the whole current content is replaced, even
        // if it changed after the command was built.
        int end = editor.content.length();
        editor.replace(0, end, "");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        // Hashes the class reference, so every instance has the same hash, which agrees with
        // equals.
        return ClassRefs.of(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}

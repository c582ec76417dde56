// Stand-in for the Compose runtime's Updater (set / init) acting on the node being emitted.
package unnamed;

import java.util.Objects;

public final class NodeUpdater {
    /** Applies setter with value to the current node when inserting or when value differs from the last one. */
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        // Applied now; Compose defers it to applying changes.
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            setter.apply(composer.currentNode(), value);
        }
    }

    /** Runs action on the current node once, when it is inserted. */
    public static void update(UiComposer composer, NodeSetter action) {
        if (composer.inserting) action.apply(composer.currentNode(), kotlin.Unit.INSTANCE);
    }

    public static void run(UiComposer composer, NodeSetter action) { update(composer, action); }
}

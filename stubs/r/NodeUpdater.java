// Stand-in for the Compose runtime's Updater (set / init) acting on the node being emitted.
package unnamed;

import java.util.Objects;

public final class NodeUpdater {
    /** Applies setter with value to the current node when inserting or when value differs from the last one. */
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        UiComposer c = (UiComposer) composer;
        if (c.inserting || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            setter.apply(c.currentNode(), value);
        }
    }

    /** Runs action on the current node once, when it is inserted. */
    public static void update(UiComposer composer, NodeSetter action) {
        UiComposer c = (UiComposer) composer;
        if (c.inserting) action.apply(c.currentNode(), kotlin.Unit.INSTANCE);
    }

    public static void run(UiComposer composer, NodeSetter action) { update(composer, action); }
}

// Stand-in for the Compose outlined key-hash updates of a node being emitted.
package unnamed;

import java.util.Objects;

public final class NodeHelpers {
    /** Stores hash in the next slot and applies value with setter to the current node. */
    public static void updateKeyHash(int hash, UiComposer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        setter.apply(composer.currentNode(), value);
    }

    /** Sets the key hash (when inserting or changed) then runs init once on insertion. */
    public static void setKeyHashAndInit(int hash, UiComposer composer, NodeSetter setter, UiComposer composer2, NodeSetter init) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), hash)) updateKeyHash(hash, composer, hash, setter);
        NodeUpdater.update(composer2, init);
    }
}

// Stand-in for the Compose outlined key-hash update under the name CompositionHelper (see NodeHelpers).
package unnamed;

public final class CompositionHelper {
    public static void updateKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer composer2, NodeSetter init) { NodeHelpers.setKeyHashAndInit(hash, composer, setter, composer2, init); }
}

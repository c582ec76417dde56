// Stand-in for the Compose outlined key-hash update under the name NodeHashUpdates (see NodeHelpers).
package unnamed;

public final class NodeHashUpdates {
    public static void updateHash(int hash, UiComposer composer, NodeSetter setter, UiComposer composer2, NodeSetter init) { NodeHelpers.setKeyHashAndInit(hash, composer, setter, composer2, init); }
}

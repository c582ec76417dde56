// Stand-in for the Compose outlined key-hash update under the name NodeHashUpdates (see NodeHelpers).
package unnamed;

public final class NodeHashUpdates {
    public static void updateHash(int hash, ej0 composer, NodeSetter setter, ej0 composer2, NodeSetter init) { NodeHelpers.setKeyHashAndInit(hash, composer, setter, composer2, init); }
}

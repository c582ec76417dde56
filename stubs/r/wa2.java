// Stand-in for the Compose runtime's Updater (obfuscated: i = set, h = init).
package unnamed;

public final class wa2 {
    public static void i(NodeSetter setter, ej0 composer, Object value) { NodeUpdater.set(setter, composer, value); }
    public static void h(ej0 composer, NodeSetter action) { NodeUpdater.update(composer, action); }
}

// Stand-in for the Compose runtime's Updater under the name NodeUpdates (set / apply = NodeUpdater set / update).
package unnamed;

public final class NodeUpdates {
    public static void set(NodeSetter setter, UiComposer composer, Object value) { NodeUpdater.set(setter, composer, value); }
    public static void apply(UiComposer composer, NodeSetter action) { NodeUpdater.update(composer, action); }
}

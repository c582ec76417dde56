// Stand-in for the Compose runtime's mutableStateOf under the name SnapshotStates.mutableStateOf.
package unnamed;

public final class SnapshotStates {
    public static StateHolder mutableStateOf(Object value) { return new StateHolder(value); }
}

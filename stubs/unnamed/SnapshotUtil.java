// Stand-in for the Compose runtime's Snapshot.withoutReadObservation helpers (current, makeCurrentNonObservable,
// restoreNonObservable).
package unnamed;

public final class SnapshotUtil {
    public static StateSnapshot currentSnapshot() { return StateSnapshot.CURRENT.get(); }

    /** Makes a copy of snapshot without read observer current; returns it. */
    public static StateSnapshot enter(StateSnapshot snapshot) {
        StateSnapshot plain = new StateSnapshot(null);
        StateSnapshot.CURRENT.set(plain);
        return plain;
    }

    /** Leaves entered and makes snapshot (with its observer) current again. */
    public static void restore(StateSnapshot snapshot, StateSnapshot entered, Callback readObserver) {
        StateSnapshot.CURRENT.set(snapshot == null ? null : snapshot.readObserver == readObserver
                ? snapshot : new StateSnapshot(readObserver));
    }
}

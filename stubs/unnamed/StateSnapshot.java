// Stand-in for the Compose runtime's Snapshot: here one global snapshot per thread whose read observer
// (if any) is told of every state read.
package unnamed;

public final class StateSnapshot {
    static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();
    final Callback readObserver;

    public StateSnapshot(Callback readObserver) { this.readObserver = readObserver; }
    public Callback readObserver() { return readObserver; }

    static void observeRead(Object state) {
        StateSnapshot s = CURRENT.get();
        if (s != null && s.readObserver != null) s.readObserver.invoke(state);
    }
}

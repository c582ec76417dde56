// Stand-in for Composer.Empty: the one "slot never written" marker (also typed EmptySlot and tm).
package unnamed;

public final class EmptyMarker implements EmptySlot, tm {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    public String toString() { return "Empty"; }
}

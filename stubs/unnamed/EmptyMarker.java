// Stand-in for Composer.Empty: the one "slot never written" marker (also typed EmptySlot).
package unnamed;

public final class EmptyMarker implements EmptySlot {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    public String toString() { return "Empty"; }
}

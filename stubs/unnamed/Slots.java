// Stand-in for Composer.Companion holding Composer.Empty, under the name Slots.
package unnamed;

public final class Slots {
    public static final EmptySlot EMPTY = EmptyMarker.INSTANCE;
}

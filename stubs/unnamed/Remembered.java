// Stand-in for Composer.Companion holding Composer.Empty, under the name Remembered.
package unnamed;

public final class Remembered {
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;
}

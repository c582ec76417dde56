// Stand-in for Composer.Companion holding Composer.Empty, under the name ComposerMarkers.
package unnamed;

public final class ComposerMarkers {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
}

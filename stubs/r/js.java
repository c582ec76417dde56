// Stand-in for Composer.Companion holding Composer.Empty, under the name js.
package unnamed;

public final class js {
    public static final tm a = EmptyMarker.INSTANCE;
}

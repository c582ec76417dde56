// Stand-in for kotlin's EmptyList under the name NoItems (the same list as EmptyItems).
package unnamed;

public final class NoItems {
    public static final EmptyItems INSTANCE = EmptyItems.INSTANCE;
}

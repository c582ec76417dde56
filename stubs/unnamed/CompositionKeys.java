// Stand-in for the Compose runtime's currentCompositeKeyHash.
package unnamed;

public final class CompositionKeys {
    public static int currentKeyHash(UiComposer composer) { return Long.hashCode(composer.compoundKeyHash); }
}

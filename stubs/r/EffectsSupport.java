// Stand-in for the Compose runtime's rememberCoroutineScope helper (createCompositionCoroutineScope).
package unnamed;

public final class EffectsSupport {
    public static CompositionScope createCoroutineScope(ej0 composer) { return Effects.rememberScope(composer); }
}

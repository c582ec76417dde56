// Stand-in for the Compose runtime's rememberCoroutineScope helper (createCompositionCoroutineScope).
package unnamed;

public final class EffectsSupport {
    public static CompositionScope createCoroutineScope(UiComposer composer) { return Effects.rememberScope(composer); }
}

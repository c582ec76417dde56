// Stand-in for the Compose runtime's rememberComposableLambda (remember, rememberLambda, create).
package unnamed;

public final class ComposableLambdas {
    /** The ComposableBlock kept in the caller's next slot, holding this pass's block. */
    public static ComposableBlock remember(int key, Object block, UiComposer composer) {
        Object v = composer.rememberedValue();
        if (v == EmptyMarker.INSTANCE) {
            v = new ComposableBlock(key, block, true);
            composer.updateRememberedValue(v);
        } else {
            ((ComposableBlock) v).update(block);
        }
        return (ComposableBlock) v;
    }

    public static ComposableBlock rememberLambda(int key, Object block, UiComposer composer) { return remember(key, block, composer); }
    public static ComposableBlock create(int key, Object block, GroupComposer composer) { return remember(key, block, (UiComposer) composer); }
}

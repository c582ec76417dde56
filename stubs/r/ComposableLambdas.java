// Stand-in for the Compose runtime's rememberComposableLambda (remember, rememberLambda, create).
package unnamed;

public final class ComposableLambdas {
    /** The ComposableBlock kept in the caller's next slot, holding this pass's block. */
    public static ComposableBlock remember(int key, Object block, ej0 composer) {
        UiComposer c = (UiComposer) composer;
        Object v = c.rememberedValue();
        if (v == EmptyMarker.INSTANCE) {
            v = new ComposableBlock(key, block, true);
            c.updateRememberedValue(v);
        } else {
            ((ComposableBlock) v).update(block);
        }
        return (ComposableBlock) v;
    }

    public static ComposableBlock rememberLambda(int key, Object block, ej0 composer) { return remember(key, block, composer); }
    public static ComposableBlock create(int key, Object block, ej0 composer) { return remember(key, block, composer); }
}

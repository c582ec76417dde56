// Stand-in for the Compose runtime's ComposableLambdaImpl: runs its block inside a restart group keyed by key.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableBlock implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, ComposableContent, SlotContent, ComposableSlot,
        Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    /**
     * Update only assigns the new block; the Compose runtime also records a write, so scopes that
     * ran the old block recompose.
     */
    Object block;

    public ComposableBlock(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Takes the block of the current pass (the remembered lambda object stays the same). */
    public void update(Object block) { this.block = block; }

    /** args: the block's own arguments, then composer and changed flags. */
    @SuppressWarnings("unchecked")
    Object run(Object... args) {
        int n = args.length;
        UiComposer c = (UiComposer) args[n - 2];
        c.startRestartGroup(key);
        Object result;
        // The changed flags reach the block as given, with no bit for a changed lambda, unlike the
        // runtime; tracked is never read.
        if (n == 2) result = ((Function2<Object, Object, Object>) block).invoke(args[0], args[1]);
        else if (n == 3) result = ((Function3<Object, Object, Object, Object>) block).invoke(args[0], args[1], args[2]);
        else result = ((Function4<Object, Object, Object, Object, Object>) block).invoke(args[0], args[1], args[2], args[3]);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            int changed = ChangedFlags.update(((Number) args[n - 1]).intValue()) | 1;
            scope.updateBlock = (Function2<Object, Object, Object>) (nc, nf) -> {
                Object[] again = args.clone();
                again[n - 2] = nc;
                again[n - 1] = changed;
                return run(again);
            };
        }
        return result;
    }

    public Object invoke(Object composer, Object changed) { return run(composer, changed); }
    public Object invoke(Object p1, Object composer, Object changed) { return run(p1, composer, changed); }
    public Object invoke(Object p1, Object p2, Object composer, Object changed) { return run(p1, p2, composer, changed); }
}

/*
 * Forwards a composer call to one of two providers chosen by kind: kind 0 goes to
 * StyledContent.provide, any other kind to ThemedContent.provide. Both receive the same stored
 * flags, owner and content.
 */
package unnamed;

public final class KindedInvoker implements Lambda2 {
    public final int kind;
    public final long flags;
    public final StyleSpec owner;
    public final Lambda2 content;
    public final int key;

    public KindedInvoker(long flags, StyleSpec owner, Lambda2 content, int key, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.owner = owner;
        this.content = content;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                // key | 1 forces the low bit on, so key 4 becomes 5 and key 5 stays 5; changedArg
                // is never read.
                int intValue = ChangedFlags.update(key | 1);
                StyledContent.provide(flags, owner, content, composer, intValue);
                return UnitValue.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) composerArg;
                int intValue2 = ChangedFlags.update(key | 1);
                ThemedContent.provide(flags, owner, content, composer2, intValue2);
                return UnitValue.INSTANCE;
        }
    }
}

// Stand-in for an R8-merged two-capture lambda; kind 8 hands an exception to its owner.
package unnamed;

public final class PairLambda implements Lambda1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind != 8) {
            throw new IllegalStateException("PairLambda kind " + kind);
        }
        ((HandlerOwner) first).record((Throwable) arg, (ContextScope) second);
        return UnitValue.INSTANCE;
    }
}

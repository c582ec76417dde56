// Stand-in for merged capture-free lambdas: 7 no-op action, 9 empty rulers block, 15 visitor that keeps visiting.
package unnamed;

import kotlin.Unit;

public final class SimpleLambda implements Lambda0, Lambda1 {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return kind == 15 ? Boolean.TRUE : Unit.INSTANCE;
    }
}

// Stand-in for a kotlin Lambda(arity) base class: apply(target, current, previous) and countOf(target, current).
package unnamed;

public abstract class PlacementStep extends kotlin.jvm.internal.Lambda<Object> {
    public PlacementStep(int arity) {
        super(arity);
    }

    public abstract void apply(Object target, Object current, Object previous);

    public abstract int countOf(Object target, Object current);
}

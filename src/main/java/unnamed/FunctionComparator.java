/*
 * Compares two objects in a way chosen by kind. Kind 0 applies an array of UnaryCallback selectors
 * to both objects and compares the results with MiscUtils.compareNullable. Any other kind calls a
 * BinaryCallback and uses its Number result as the order.
 */
package unnamed;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final int kind;
    public final Object payload;

    @Override
    public final int compare(Object object1, Object object2) {
        switch (this.kind) {
            case 0: {
                // The first selector that tells the two apart decides the order.
                int i = 0;
                for (UnaryCallback selector : (UnaryCallback[]) this.payload) {
                    i = MiscUtils.compareNullable((Comparable) selector.apply(object1), (Comparable) selector.apply(object2));
                    if (i != 0) {
                        break;
                    }
                }
                // An empty selector array, or selectors that all tie, yields 0, meaning the two
                // objects are equal.
                return i;
            }

            default: {
                BinaryCallback compare = ((BinaryCallback) this.payload);
                Object obj1 = object1;
                Object obj2 = object2;

                // The Number is narrowed with intValue, so a Double of 2.7 becomes 2.
                return ((Number) compare.call(obj1, obj2)).intValue();
            }
        }
    }

    public FunctionComparator(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}

// Stand-in for kotlin Function2 (alias BinaryCallback).
package unnamed;

public interface BinaryCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object p1, Object p2);

    default Object call(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}

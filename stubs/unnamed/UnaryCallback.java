// Stand-in for kotlin Function1 (alias UnaryCallback).
package unnamed;

public interface UnaryCallback extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object p1);

    default Object apply(Object p1) {
        return invoke(p1);
    }
}

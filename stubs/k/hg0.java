// Stand-in for kotlin Function3 (obfuscated name); f is invoke.
package unnamed;

public interface hg0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object p1, Object p2, Object p3);

    default Object f(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}

// Stand-in for kotlin Function1 (obfuscated name); j is invoke.
package unnamed;

public interface cg0 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object p1);

    default Object j(Object p1) {
        return invoke(p1);
    }
}

// Stand-in for kotlin Function1 (alias UnaryFunction).
package unnamed;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object p1);
}

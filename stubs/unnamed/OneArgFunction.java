// Stand-in for kotlin Function1 (alias OneArgFunction).
package unnamed;

public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object p1);
}

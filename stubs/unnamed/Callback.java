// Stand-in for kotlin Function1 (alias Callback).
package unnamed;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object p1);
}

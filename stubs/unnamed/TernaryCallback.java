// Stand-in for kotlin Function3 under the name TernaryCallback.
package unnamed;

public interface TernaryCallback extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object p1, Object p2, Object p3);
}

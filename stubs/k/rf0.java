// Stand-in for kotlin Function0 (alias rf0).
package unnamed;

public interface rf0 extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}

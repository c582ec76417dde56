// Stand-in for kotlin Function0 (alias NullaryFunction).
package unnamed;

public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}

// Stand-in for kotlin Function0 (alias Action).
package unnamed;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}

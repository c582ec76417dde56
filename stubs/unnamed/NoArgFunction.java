// Stand-in for kotlin Function0 (alias NoArgFunction).
package unnamed;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}

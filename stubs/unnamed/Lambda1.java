// Stand-in for kotlin Function1: the one arity-1 type castable to every Function1 alias.
package unnamed;

public interface Lambda1 extends Callback, OneArgFunction, UnaryFunction, UnaryCallback, kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object p1);
}

// Stand-in for kotlin Function0 under the name Completion; execute() is a second name for invoke().
package unnamed;

public interface Completion extends NoArgCallback, NoArgFunction, NullaryFunction, kotlin.jvm.functions.Function0<Object> {
    /**
     * Function0's invoke is abstract, but here both methods have bodies that call each other, so
     * an implementation must override one or calls never end.
     */
    @Override
    default Object invoke() {
        return execute();
    }

    default Object execute() {
        return invoke();
    }
}

// Stand-in for kotlin Function0 under the name Completion; execute() is a second name for invoke().
package unnamed;

public interface Completion extends NoArgCallback, NoArgFunction, NullaryFunction, rf0 {
    @Override
    default Object invoke() {
        return execute();
    }

    default Object execute() {
        return invoke();
    }
}

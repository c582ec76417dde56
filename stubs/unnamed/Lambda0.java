// Stand-in for kotlin Function0: the one arity-0 type castable to every Function0 alias.
package unnamed;

public interface Lambda0 extends Completion {
    @Override
    Object invoke();
}

// Stand-in for kotlin Function2: castable to every Function2 alias.
package unnamed;

public interface Lambda2 extends TwoArgFunction, BinaryFunction, BinaryCallback, Callback2, SuspendFunction {
    @Override
    Object invoke(Object p1, Object p2);
}

// Stand-in for the Compose runtime's Composer interface under its obfuscated name (fields S = inserting,
// T = compoundKeyHash); UiComposer is the one implementation.
package unnamed;

public abstract class ej0 {
    public boolean S;
    public long T;

    public abstract void c0(int key);
    public abstract boolean S(int forced, boolean changed);
    public abstract void V();
    public abstract cp1 t();
    public abstract void a0(int key);
    public abstract void p(boolean isNode);
    public abstract void e0();
    public abstract void k(NodeFactory factory);
    public abstract void n0();
    public abstract Object P();
    public abstract void k0(Object value);
    public abstract Object H();
    public abstract void l0(Object value);
    public abstract boolean f(Object value);
    public abstract boolean h(Object value);
    public abstract boolean g(boolean value);
    public abstract boolean c(float value);
    public abstract boolean e(long value);
    public abstract Object j(LocalKey key);
    public abstract qi1 l();
}

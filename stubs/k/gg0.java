// Stand-in for kotlin Function2 (obfuscated name); h is invoke. Below Lambda2, so castable to all.
package unnamed;

public interface gg0 extends Lambda2 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}

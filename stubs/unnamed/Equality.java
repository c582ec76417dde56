// Stand-in for kotlin's Intrinsics.areEqual.
package unnamed;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return Checks.areEqual(a, b);
    }
}

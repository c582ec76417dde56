// Stand-in for kotlin's Intrinsics.areEqual under the name EqualityChecks.
package unnamed;

public final class EqualityChecks {
    public static boolean areEqual(Object a, Object b) {
        return Checks.areEqual(a, b);
    }
}

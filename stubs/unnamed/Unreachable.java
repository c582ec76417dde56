// Stand-in for kotlin's NoWhenBranchMatchedException thrower under the name Unreachable.
package unnamed;

public final class Unreachable {
    public static void fail() {
        BranchErrors.noWhenBranchMatched();
    }
}

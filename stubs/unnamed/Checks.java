// Stand-in for kotlin's Intrinsics / precondition helpers (areEqual, check, require).
package unnamed;

public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void illegalState(String message) {
        Errors.illegalState(message);
    }

    public static void throwIllegalArgument(String message) {
        Errors.illegalArgument(message);
    }
}

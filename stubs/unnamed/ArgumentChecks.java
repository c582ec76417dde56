// Stand-in for kotlin's require(): fail throws IllegalArgumentException.
package unnamed;

public final class ArgumentChecks {
    public static void fail(String message) {
        Errors.illegalArgument(message);
    }
}

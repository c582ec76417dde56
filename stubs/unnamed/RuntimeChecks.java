// Stand-in for the Compose runtime's composeImmediateRuntimeError.
package unnamed;

public final class RuntimeChecks {
    public static void reportError(String message) { throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ")."); }
}

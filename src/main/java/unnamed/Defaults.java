/*
 * Holds a zero default constant, and its static initializer calls PackedValues.pack once,
 * discarding the result.
 */
package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        PackedValues.pack(0, 0, 0, 0, 5);
    }
}

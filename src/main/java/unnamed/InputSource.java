/*
 * Value object for an input kind code, where TOUCH and KEYBOARD have names and any other code
 * prints "Error". Equality and the hash both use only the code, so instances with equal codes are
 * interchangeable as map keys.
 */
package unnamed;

public final class InputSource {
    public static final int TOUCH = 1;
    public static final int KEYBOARD = 2;

    public final int kind;

    public InputSource(int n) {
        this.kind = n;
    }

    @Override
    public final String toString() {
        if (kind == TOUCH) {
            return "Touch";
        } else if (kind == KEYBOARD) {
            return "Keyboard";
        } else {
            return "Error";
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InputSource)) {
            return false;
        }
        return kind == ((InputSource) obj).kind;
    }

    @Override
    public final int hashCode() {
        return kind;
    }
}

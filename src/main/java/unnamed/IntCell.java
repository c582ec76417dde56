/*
 * Mutable int holder whose toString prints the value and the identity hash in hexadecimal.
 */
package unnamed;

public final class IntCell {
    public int value = 0;

    @Override
    public final String toString() {
        int value = this.value;
        int i = hashCode();
        RadixChecks.checkRadix(16);
        String integerToString = Integer.toString(i, 16);
        String key = "IntRef(element = " + value + ")@" + integerToString;
        return key;
    }
}

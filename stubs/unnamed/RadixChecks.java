// Stand-in for kotlin's CharsKt.checkRadix.
package unnamed;

public final class RadixChecks {
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}

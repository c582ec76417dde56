// Stand-in for kotlin's StringsKt.equals(a, b, ignoreCase = true).
package unnamed;

public final class StringMatching {
    public static boolean equalsIgnoreCase(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, true);
    }
}

// Stand-in for kotlin's StringsKt.isBlank under the name TextUtil.
package unnamed;

public final class TextUtil {
    public static boolean isBlank(CharSequence text) {
        return StringChecks.isBlank(text);
    }
}

// Stand-in for kotlin's StringsKt.trimMargin (margin prefix "|").
package unnamed;

public final class TextIndent {
    public static String trimMargin(String text) {
        return kotlin.text.StringsKt.trimMargin(text, "|");
    }
}

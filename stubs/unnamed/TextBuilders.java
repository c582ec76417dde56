// Stand-in for R8's StringBuilder outline: appends an int or a float and a closing char, returns the text.
package unnamed;

public final class TextBuilders {
    public static String appendClosing(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendClosing(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}

// Stand-in for R8's StringBuilder outline: appends an int and a closing char, returns the text.
package unnamed;

public final class TextBuilders {
    public static String appendClosing(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}

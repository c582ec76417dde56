// Stand-in for the toolkit's TextStyle (also TextAppearance, TextStyle): colour, size, weight, letter spacing, line height.
package unnamed;

public class TextStyleSpec {
    public final long color, fontSize, letterSpacing, lineHeight;
    public final FontWeightSpec fontWeight;

    public TextStyleSpec(long color, long fontSize, FontWeightSpec fontWeight, long letterSpacing, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    /** This style with other's specified values on top (TextStyle.merge). */
    public TextStyleSpec merge(TextStyleSpec other) {
        if (other == null) return this;
        return new TextStyle(other.color != 0 ? other.color : color, other.fontSize != 0 ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.letterSpacing != 0 ? other.letterSpacing : letterSpacing, other.lineHeight != 0 ? other.lineHeight : lineHeight);
    }
}

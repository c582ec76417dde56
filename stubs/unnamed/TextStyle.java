// Stand-in for the toolkit's TextStyle; TextStyleSpec does the work. Build styles as TextStyle to fit every name.
package unnamed;

public class TextStyle extends TextAppearance {
    public TextStyle(long color, long fontSize, FontWeightSpec fontWeight, long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, letterSpacing, lineHeight);
    }

    /** size sp, weight. */
    public TextStyle(float sizeSp, int weight) {
        this(0L, TextUnits.sp(sizeSp), new FontWeightSpec(weight), 0L, 0L);
    }
}

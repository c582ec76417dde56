// Stand-in for the toolkit's TextStyle (obfuscated); TextStyleSpec does the work. Build styles as ha2 to fit every name.
package unnamed;

public class ha2 extends TextAppearance {
    public ha2(long color, long fontSize, FontWeightSpec fontWeight, long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, letterSpacing, lineHeight);
    }

    /** size sp, weight. */
    public ha2(float sizeSp, int weight) {
        this(0L, TextUnits.sp(sizeSp), new FontWeightSpec(weight), 0L, 0L);
    }
}

// Stand-in for the toolkit's FontWeight (also gf0) and TextAlign (p62).
package unnamed;

public class FontWeightSpec {
    public static final FontWeightSpec bold = new FontWeightSpec(700);
    public final int weight;

    public FontWeightSpec(int weight) {
        this.weight = weight;
    }
}

final class gf0 extends FontWeightSpec {
    public static final gf0 l = new gf0(600);

    public gf0(int weight) {
        super(weight);
    }
}

final class p62 {
    public final int value;

    public p62(int value) {
        this.value = value;
    }

    int gravity() {
        switch (value) {
            case 1: return android.view.Gravity.LEFT;
            case 2: return android.view.Gravity.RIGHT;
            case 3: return android.view.Gravity.CENTER_HORIZONTAL;
            case 6: return android.view.Gravity.END;
            default: return android.view.Gravity.START;
        }
    }
}

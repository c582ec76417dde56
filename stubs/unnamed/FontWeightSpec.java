// Stand-in for the toolkit's FontWeight and TextAlign.
package unnamed;

public class FontWeightSpec {
    public static final FontWeightSpec bold = new FontWeightSpec(700);
    public final int weight;

    public FontWeightSpec(int weight) {
        this.weight = weight;
    }
}

final class FontWeight extends FontWeightSpec {
    public static final FontWeight SEMI_BOLD = new FontWeight(600);

    public FontWeight(int weight) {
        super(weight);
    }
}

final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    int gravity() {
        switch (value) {
            case 1: return android.view.Gravity.LEFT;
            case 2: return android.view.Gravity.RIGHT;
            case 3: return android.view.Gravity.CENTER_HORIZONTAL;
            case 6: return android.view.Gravity.END;
            // Justify (4) and Start (5) have no case of their own, so like any other value they
            // fall to START.
            default: return android.view.Gravity.START;
        }
    }
}

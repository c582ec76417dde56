// Stand-in for the toolkit's Alignment constants (also j3) and Alignment.Vertical under its obfuscated name (ci).
package unnamed;

import android.view.Gravity;

public final class Alignments {
    public static final UiAlign START = new UiAlign(Gravity.START), start = START, horizontalStart = START,
            centerHorizontally = new UiAlign(Gravity.CENTER_HORIZONTAL), horizontalCenter = centerHorizontally,
            top = new UiAlign(Gravity.TOP), verticalStart = top, verticalEnd = new UiAlign(Gravity.BOTTOM),
            centerVertically = new UiAlign(Gravity.CENTER_VERTICAL),
            topStart = new UiAlign(Gravity.TOP | Gravity.START), boxStart = topStart,
            boxEnd = new UiAlign(Gravity.BOTTOM | Gravity.END), center = new UiAlign(Gravity.CENTER);
}

final class j3 {
    public static final UiAlign f = Alignments.topStart, j = Alignments.center, p = Alignments.centerVertically;
}

interface ci extends VerticalAlignment {
}

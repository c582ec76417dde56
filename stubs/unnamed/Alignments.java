// Stand-in for the toolkit's Alignment constants.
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

// Stand-in for the toolkit's Arrangement (Top/Start/Center/End, spacedBy = Spacing): gravity and spacing.
package unnamed;

import android.view.Gravity;

public class Arrangement implements HorizontalArrangement {
    /** 0 start, 1 center, 2 end. */
    final int place;
    final float space;
    final Object alignment;

    /** spacedBy(space, alignment): rtlMirror is the toolkit's flag, the alignment a lambda placing the group. */
    public Arrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.alignment = alignment;
        this.place = 0;
    }

    Arrangement(int place) {
        this.place = place;
        this.space = 0f;
        this.alignment = null;
    }

    @Override
    public int mainGravity(boolean horizontal) {
        if (place == 1) return horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
        if (place == 2) return horizontal ? Gravity.END : Gravity.BOTTOM;
        return horizontal ? Gravity.START : Gravity.TOP;
    }
}

final class Spacing extends Arrangement {
    public Spacing(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}

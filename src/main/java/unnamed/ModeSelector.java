package unnamed;

import android.view.Display;

/** Ranking keys for display modes: kind 19 the refresh rate, kind 20 the resolution (pixel count). */
public final class ModeSelector implements Lambda1 {
    public final int kind;

    public ModeSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object mode) {
        Display.Mode m = (Display.Mode) mode;
        // Any kind other than 19 ranks by pixel count, e.g. 1920 × 1080 gives 2,073,600.
        if (kind == 19) {
            return m.getRefreshRate();
        }
        return m.getPhysicalWidth() * m.getPhysicalHeight();
    }
}

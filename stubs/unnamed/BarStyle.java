// Stands in for androidx.activity SystemBarStyle.auto(TRANSPARENT, TRANSPARENT, detectDarkMode).
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;

public final class BarStyle {
    public final int lightScrim = Color.TRANSPARENT;
    public final int darkScrim = Color.TRANSPARENT;
    /** UI_MODE_NIGHT_UNDEFINED: follows the system. */
    public final int nightMode = Configuration.UI_MODE_NIGHT_UNDEFINED;
    public final BarStyleCallback detectDarkMode;

    public BarStyle(BarStyleCallback detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** From API 29 the system keeps the contrast of auto styles itself, so their scrim is transparent. */
    public int getScrimWithEnforcedContrast(boolean isDark) {
        return nightMode == Configuration.UI_MODE_NIGHT_UNDEFINED ? Color.TRANSPARENT : getScrim(isDark);
    }
}

// Stands in for androidx.activity EdgeToEdgeApi35: from API 35 the bars are transparent by
// themselves, so only their contrast is set.
package unnamed;

import android.app.UiModeManager;
import android.view.Window;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
    @Override
    protected void setColors(BarStyle status, BarStyle navigation, Window window, boolean statusDark, boolean navigationDark) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigation.nightMode == UiModeManager.MODE_NIGHT_AUTO);
    }
}

// Stands in for androidx.activity EdgeToEdgeApi29: the system enforces the bars' contrast.
package unnamed;

import android.app.UiModeManager;
import android.view.Window;

public class EdgeToEdgeApi29 extends EdgeToEdgeBase {
    @Override
    protected void setColors(BarStyle status, BarStyle navigation, Window window, boolean statusDark, boolean navigationDark) {
        window.setStatusBarColor(status.getScrimWithEnforcedContrast(statusDark));
        window.setNavigationBarColor(navigation.getScrimWithEnforcedContrast(navigationDark));
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigation.nightMode == UiModeManager.MODE_NIGHT_AUTO);
    }
}

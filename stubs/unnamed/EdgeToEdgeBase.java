// Stands in for androidx.activity EdgeToEdgeApi23/26/28 (below API 29): bar colours and
// system-UI-visibility flags.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

public class EdgeToEdgeBase implements EdgeToEdgeImpl {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        fitDecor(window, view);
        setColors(statusBarStyle, navigationBarStyle, window, statusBarIsDark, navigationBarIsDark);
        lightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }

    protected void setColors(BarStyle status, BarStyle navigation, Window window, boolean statusDark, boolean navigationDark) {
        window.setStatusBarColor(status.getScrim(statusDark));
        // Below API 26 the navigation bar icons can't turn dark, so the bar keeps the dark scrim.
        window.setNavigationBarColor(Build.VERSION.SDK_INT >= 26 ? navigation.getScrim(navigationDark) : navigation.darkScrim);
    }

    @Override
    public void adjustWindow(Window window) {
        if (Build.VERSION.SDK_INT >= 28) {
            setCutoutMode(window, LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
    }

    protected final void setCutoutMode(Window window, int mode) {
        LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = mode;
        window.setAttributes(attributes);
    }

    /** Lays the content out behind the bars (the decor no longer fits system windows). */
    protected void fitDecor(Window window, View view) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Dark icons on light bars. */
    protected void lightBars(Window window, View view, boolean lightStatus, boolean lightNavigation) {
        // WindowInsetsControllerCompat changes these window flags only when it makes a bar light,
        // whereas here they change on every call, dark bars included.
        window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS | LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        flags |= lightStatus ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
        if (Build.VERSION.SDK_INT >= 26) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            flags |= lightNavigation ? View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : 0;
        }
        view.setSystemUiVisibility(flags);
    }
}

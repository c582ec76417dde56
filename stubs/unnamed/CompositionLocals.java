// Stand-in for compose-ui's locals: LocalDensity, LocalLayoutDirection, and LocalContext (AndroidLocals).
package unnamed;

import android.content.res.Resources;

public class CompositionLocals {
    /**
     * Defaults to system metrics, where compose-ui throws without a provider.
     */
    public static final LocalKey localDensity = new LocalKey(() -> new ScreenDensity(
            Resources.getSystem().getDisplayMetrics().density, Resources.getSystem().getConfiguration().fontScale));
    public static final LocalKey layoutDirection = new LocalKey(() ->
            android.text.TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault()) == 1 ? Direction.Rtl : Direction.Ltr);
    public static final LocalKey context = LocalKey.CONTEXT;
}

class AndroidLocals extends CompositionLocals {
}

// Stands in for SystemBarStyle's detect-dark-mode lambda (merged lambda, kind 22): Resources -> is night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class BarStyleCallback implements Function1<Object, Object> {
    public final int kind;

    public BarStyleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        if (kind != 22) {
            throw new IllegalStateException("unknown lambda kind " + kind);
        }
        int uiMode = ((Resources) resources).getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}

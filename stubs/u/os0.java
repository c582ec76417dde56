// Stand-in for a merged static host (obfuscated): Modifier.clip (l), Arrangement.Start (a) and Center (c_2), and
// kotlinx launch (t).
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class os0 {
    public static final de a = Arrangements.start;
    public static final tj1 c_2 = Arrangements.center;

    public static UiModifier l(j61 m, Object shape) {
        return UiModifier.of(m).then(new UiDeco(2, 0L, 0f, shape));
    }

    /** launch(scope, context, block) with defaults mask (bit 1: context). */
    public static Job t(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int defaults) {
        return Launcher.launch(scope, context, (kotlin.jvm.functions.Function2) block, defaults);
    }
}

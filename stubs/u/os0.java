// Stand-in for kotlinx launch (t) under its obfuscated name, called from the Kotlin fragments.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class os0 {
    /** launch(scope, context, block) with defaults mask (bit 1: context). */
    public static Job t(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int defaults) {
        return Launcher.launch(scope, context, (kotlin.jvm.functions.Function2) block, defaults);
    }
}

// Stand-in for merged hosts: tween() and BackHandler (UiSupport), currentValueOf/launch (Toolkit), shared keys (SharedConstants).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class UiSupport {
    /** tween(durationMillis, delayMillis = 0, easing); defaults bit 1: delay. */
    public static TweenAnimation tween(int durationMillis, int defaults, EasingFunction easing) {
        return new TweenAnimation(durationMillis, 0, easing);
    }

    /** BackHandler(enabled, onBack); defaults bit 0: enabled (true). */
    public static void backHandler(boolean enabled, Function0 onBack, UiComposer composer, int changed, int defaults) {
        BackHandling.handle(enabled, onBack, composer, changed, defaults);
    }
}

final class Toolkit {
    /** The local's value where the node sits (its locals map), else the local's default. */
    public static Object currentValue(ModifierNodeBase node, LocalKey local) {
        return node.locals != null ? node.locals.get(local) : local.defaultValue(null);
    }

    public static Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int defaults) {
        return Launcher.launch(scope, context, (kotlin.jvm.functions.Function2) block, defaults);
    }
}

final class SharedConstants implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final Object traversalKey = "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    public static final UiAlign centerVertically = Alignments.centerVertically;
    /**
     * This is a new key object, so lookups with it do not find a handler stored under kotlinx's
     * own key.
     */
    public static final SharedConstants exceptionHandlerKey = new SharedConstants();
}

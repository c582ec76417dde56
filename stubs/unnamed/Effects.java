// Stand-in for the Compose runtime's LaunchedEffect, DisposableEffect and rememberCoroutineScope.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class Effects {
    /** Launches block (a suspend (CoroutineScope) lambda) after the pass; restarted when key changes, cancelled when the group leaves. */
    public static void launchedEffect(Object block, UiComposer composer, Object key) {
        boolean changed = composer.changed(key);
        if (changed | composer.rememberedValue() == EmptyMarker.INSTANCE) composer.updateRememberedValue(new Launched(composer, block));
    }

    public static void launched(Object block, UiComposer composer, Object key) { launchedEffect(block, composer, key); }

    /** Runs effect (a Function1 of DisposableScope returning its disposer) after the pass; disposed on key change or when the group leaves. */
    public static void disposable(Object key, Object effect, UiComposer composer) {
        boolean changed = composer.changed(key);
        if (changed | composer.rememberedValue() == EmptyMarker.INSTANCE) composer.updateRememberedValue(new Disposable(effect));
    }

    /** A new composition coroutine scope (main thread); the caller remembers it, so it is cancelled when its group leaves. */
    public static CompositionScope rememberScope(UiComposer composer) {
        return new CompositionScope();
    }

    /**
     * Besides an EffectDisposer this also runs a Runnable or Function0 and ignores anything else,
     * null included; Compose's DisposableEffect takes only an onDispose result.
     */
    static void runDisposer(Object d) {
        if (d instanceof EffectDisposer) ((EffectDisposer) d).dispose();
        else if (d instanceof Runnable) ((Runnable) d).run();
        else if (d instanceof Function0) ((Function0<?>) d).invoke();
    }

    static final class Launched implements RememberObserver {
        final UiComposer composer;
        final Object block;
        Job job;

        Launched(UiComposer composer, Object block) {
            this.composer = composer;
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            job = Launcher.launch(composer.effectScope, null, (Function2) block, 1);
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel(null);
        }
    }

    static final class Disposable implements RememberObserver {
        final Object effect;
        Object disposer;

        Disposable(Object effect) {
            this.effect = effect;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            disposer = ((Function1<Object, Object>) effect).invoke(DisposableScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            runDisposer(disposer);
        }
    }
}

// Stands in for activity-compose BackHandler(enabled, onBack): while its group is in the composition
// and enabled, onBack handles Back through the activity's back dispatcher.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackHandling implements Runnable, RememberObserver {
    private Function0<?> onBack;
    private BaseActivity.BackDispatcher dispatcher;
    private boolean enabled;
    private boolean registered;

    /** Bit 1 of defaults means enabled was left out: it is then true. */
    public static void handle(boolean enabled, Function0<?> onBack, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-361453782);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof BackHandling)) {
            remembered = new BackHandling();
            composer.updateRememberedValue(remembered);
        }
        BackHandling handler = (BackHandling) remembered;
        handler.onBack = onBack;
        handler.dispatcher = ((BaseActivity) composer.consume(LocalKey.CONTEXT)).getBackHost().getDispatcher();
        handler.enabled = (defaults & 1) != 0 || enabled;
        handler.onRemembered();
        composer.end(false);
    }

    @Override
    public void run() {
        onBack.invoke();
    }

    @Override
    public void onRemembered() {
        if (enabled != registered) {
            if (enabled) {
                dispatcher.addCallback(this);
            } else {
                dispatcher.removeCallback(this);
            }
            registered = enabled;
        }
    }

    @Override
    public void onForgotten() {
        enabled = false;
        onRemembered();
    }
}

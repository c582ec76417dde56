package unnamed;

import kotlin.jvm.functions.Function0;

/** A Runnable that invokes a Function0 (posted to a view by MainActivity). */
public final class ActionRunnable implements Runnable {
    public final Function0 action;
    public final int kind;

    public ActionRunnable(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs on whichever thread runs this Runnable; the action's result is discarded.
        action.invoke();
    }
}

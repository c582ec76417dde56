/*
 * Coroutine body for the input test's idle timeout. invokeSuspend returns at once unless active is
 * true. Otherwise it waits 10 000 ms with delay, then empties pressed and sets active to false.
 * label records that the delay has started, so a resume goes straight to the reset.
 */
package unnamed;

import kotlinx.coroutines.DelayKt;

/** While the input test is active: after 10 s, releases keys left pressed and turns the test idle. */
public final class StateTask extends SuspendBlock {
    public final ObservableList pressed;
    public final MutableValue active;
    public final MutableValue seen;
    public final int kind;
    private int label;

    public StateTask(ObservableList pressed, MutableValue active, MutableValue seen, CoroutineFrame frame, int kind) {
        super(2, frame);
        this.pressed = pressed;
        this.active = active;
        this.seen = seen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object frame) {
        return ((StateTask) create((CoroutineFrame) frame, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public CoroutineFrame create(CoroutineFrame frame, Object scope) {
        return new StateTask(pressed, active, seen, frame, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSupport.throwOnFailure(result);
        if (label == 0) {
            // Only Boolean.TRUE starts the wait; null or false ends the task and leaves pressed
            // untouched.
            if (!Boolean.TRUE.equals(active.getValue())) {
                return UnitValue.INSTANCE;
            }
            label = 1;
            Object r = DelayKt.delay(10_000L, this);
            if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        // This is reached when delay returns without suspending and on resume after it. active is
        // not checked again, so the reset happens even if the test went idle meanwhile.
        pressed.clear();
        active.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}

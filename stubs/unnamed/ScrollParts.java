// Stand-ins for a foundation scroll modifier's parts: delta lambda, scrollable state, connection, Modifier.scrollable.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ScrollableState: consumes scroll deltas. */
interface ScrollableHandle {
    float dispatchRawDelta(float delta);
}

/** { delta -> latest consumer(delta) } over a remembered-updated state (kind 20). */
final class ScrollDeltaLambda implements Lambda1 {
    final StateRef consumer;
    final int kind;

    ScrollDeltaLambda(StateRef consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        return ((Function1) consumer.getValue()).invoke(delta);
    }
}

/** ScrollableState(consumeScrollDelta). */
final class ScrollableAdapter implements ScrollableHandle {
    final Function1 consume;

    ScrollableAdapter(Function1 consume) {
        this.consume = consume;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return ((Number) consume.invoke(delta)).floatValue();
    }
}

/** NestedScrollConnection around a scrollable state. */
final class ScrollConnection {
    /**
     * Only the scrollable and the area are held, with none of NestedScrollConnection's pre- and
     * post-scroll or fling callbacks.
     */
    final ScrollableHandle scrollable;
    final ScrollAreaState area;

    ScrollConnection(ScrollableHandle scrollable, ScrollAreaState area) {
        this.scrollable = scrollable;
        this.area = area;
    }
}

/** MutableInteractionSource passed to a scrollable; RecordedInteractionSource holds the interactions. */
final class InteractionHandle extends RecordedInteractionSource {
}

final class ScrollModifiers {
    /** Modifier.scrollable(state, orientation, enabled, reverseDirection, interactionSource). */
    public static UiModifier scrollable(ScrollConnection state, ScrollAxis axis, boolean enabled, boolean reverse, InteractionHandle interactions) {
        // Here reverse and interactions are ignored, unlike Modifier.scrollable, which inverts
        // deltas when reverseDirection is true and reports drag interactions to the interaction
        // source.
        return enabled ? new UiScroll(axis == ScrollAxis.Vertical ? 1 : 2, state) : ModifierCompanion.INSTANCE;
    }
}

final class ScrollAreaState {
    public final ValueHolder orientationState;
    public final UiFloatState offset = new UiFloatState();
    public float max = Float.MAX_VALUE;

    public ScrollAreaState(ScrollAxis axis) {
        orientationState = new ValueHolder(axis);
    }

    /** Moves the offset by delta as far as it can go; returns the part used. */
    public float dispatchRawDelta(float delta) {
        float old = offset.getFloatValue();
        float next = Math.max(0f, Math.min(max, old + delta));
        offset.setFloatValue(next);
        return next - old;
    }
}

final class UiFloatState extends StateHolder {
    public UiFloatState() {
        setValue(0f);
    }

    public float getFloatValue() {
        return (Float) getValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}

final class StateLambda implements Lambda1 {
    final int kind;
    final Object target;

    public StateLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public StateLambda(Object target, int kind) {
        this(kind, target);
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 13) return ((ScrollAreaState) target).dispatchRawDelta(((Number) value).floatValue());
        ((MutableState) target).setValue(value);
        return Unit.INSTANCE;
    }
}

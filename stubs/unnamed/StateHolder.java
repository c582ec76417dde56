// Stand-in for the Compose runtime's SnapshotMutableState: a write of a different value schedules one
// recomposition (of the compositions that read it) on the main looper.
package unnamed;

import java.util.Objects;

public class StateHolder implements MutableValue, MutableValueState, MutableState, StateRef,
        androidx.compose.runtime.MutableState<Object> {
    private volatile Object value;

    public StateHolder() {
    }

    public StateHolder(Object value) { this.value = value; }

    @Override
    public Object getValue() {
        UiComposer.recordRead(this);
        StateSnapshot.observeRead(this);
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        UiComposer.stateChanged(this);
    }

    /** Sets the value without asking for a recomposition (rememberUpdatedState, during a pass). */
    void put(Object value) { this.value = value; }
    public String toString() { return "MutableState(value=" + value + ")"; }
}

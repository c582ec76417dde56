// Stand-in for the Compose runtime's rememberUpdatedState.
package unnamed;

public final class StateHelpers {
    /** A remembered state that holds value, set again on every pass. */
    public static StateRef rememberUpdated(Object value, UiComposer composer) {
        UiComposer c = (UiComposer) composer;
        Object v = c.rememberedValue();
        if (v == EmptyMarker.INSTANCE) {
            v = new StateHolder(value);
            c.updateRememberedValue(v);
        }
        ((StateHolder) v).put(value);
        return (StateRef) v;
    }
}

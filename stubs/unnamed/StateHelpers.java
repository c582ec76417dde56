// Stand-in for the Compose runtime's rememberUpdatedState.
package unnamed;

public final class StateHelpers {
    /** A remembered state that holds value, set again on every pass. */
    public static StateRef rememberUpdated(Object value, UiComposer composer) {
        Object v = composer.rememberedValue();
        if (v == EmptyMarker.INSTANCE) {
            v = new StateHolder(value);
            composer.updateRememberedValue(v);
        }
        ((StateHolder) v).put(value);
        return (StateRef) v;
    }
}

// Stand-in for the Compose runtime's CompositionLocal (a key with a default, read with composer.consume).
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey {
    /** The local context (compose-ui LocalContext): by default the context of the composition's host. */
    public static final LocalKey CONTEXT = new LocalKey(null) {
        @Override
        Object defaultValue(UiComposer composer) {
            // Where unprovided, compose-ui's LocalContext throws; this gives the composer's
            // context, or null.
            return composer != null ? composer.getContext() : null;
        }
    };

    final Function0<?> defaultFactory;
    Object defaultValue;
    boolean made;

    public LocalKey(Function0<?> defaultFactory) { this.defaultFactory = defaultFactory; }
    public static LocalKey of(Object defaultValue) { return new LocalKey(() -> defaultValue); }

    synchronized Object defaultValue(UiComposer composer) {
        if (!made) {
            defaultValue = defaultFactory.invoke();
            made = true;
        }
        return defaultValue;
    }
}

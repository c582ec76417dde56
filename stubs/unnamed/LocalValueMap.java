// Stand-in for the Compose runtime's PersistentCompositionLocalMap: an immutable map of provided locals.
package unnamed;

import java.util.HashMap;

public final class LocalValueMap implements LocalsMap, LocalMap {
    public static final LocalValueMap EMPTY = new LocalValueMap(new HashMap<>());
    final HashMap<LocalKey, Object> values;

    LocalValueMap(HashMap<LocalKey, Object> values) {
        this.values = values;
    }

    public LocalValueMap plus(LocalKey key, Object value) {
        HashMap<LocalKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new LocalValueMap(copy);
    }


    /** The provided value of key, else its default (outside a composition). */
    public Object get(LocalKey key) { return read(key, null); }

    /** The provided value of key (a LocalValueHolder is computed against this map), else its default. */
    Object read(LocalKey key, UiComposer composer) {
        if (!values.containsKey(key)) return key.defaultValue(composer);
        Object v = values.get(key);
        return v instanceof LocalValueHolder ? ((LocalValueHolder) v).compute(this) : v;
    }
}

// Stand-in for kotlin's emptyMap() holder.
package unnamed;

import java.util.Map;

public final class EmptyMaps {
    public static final Map<Object, Object> EMPTY = kotlin.collections.MapsKt.emptyMap();
}

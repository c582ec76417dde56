// Stand-in for kotlin's CollectionsKt.getOrNull.
package unnamed;

import java.util.List;

public final class Lists {
    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}

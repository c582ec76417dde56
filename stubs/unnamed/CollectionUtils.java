// Stand-in for an R8-merged static host: kotlin's listOf/lastIndex, kotlinx's unboxState,
// and a default Shape (the rectangle) of the UI toolkit.
package unnamed;

import java.util.List;

public final class CollectionUtils {
    public static final RectangleShape defaultShape = Shapes.RECTANGLE;

    public static List<Object> listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** A job state as its value: a boxed incomplete state is unwrapped (kotlinx unboxState). */
    public static Object unboxed(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}

// Stand-in for kotlin's listOf(vararg) and buildList helpers (createListBuilder / build).
package unnamed;

import java.util.List;

public final class CollectionUtil {
    public static List<Object> listOf(Object[] elements) {
        // An empty array gives an array view here, not Kotlin's emptyList().
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static ListAccumulator newListBuilder() {
        return new ListAccumulator(kotlin.collections.CollectionsKt.createListBuilder());
    }

    public static ListAccumulator build(ListAccumulator builder) {
        return new ListAccumulator(kotlin.collections.CollectionsKt.build(builder.list));
    }
}

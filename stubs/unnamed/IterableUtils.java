// Stand-in for kotlin's CollectionsKt.toList and joinToString.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IterableUtils {
    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return IterableExtensions.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}

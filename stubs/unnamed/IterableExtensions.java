// Stand-in for kotlin's joinToString$default: bits of mask mark arguments left at their defaults
// (2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IterableExtensions {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // The limit and truncated arguments are fixed at -1 and "...".
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}

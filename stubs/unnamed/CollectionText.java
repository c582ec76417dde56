// Stand-in for kotlin's joinToString under the name CollectionText.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CollectionText {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return IterableExtensions.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}

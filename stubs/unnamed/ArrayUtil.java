// Stand-in for kotlin's ArraysKt.asIterable.
package unnamed;

public final class ArrayUtil {
    public static Iterable<Integer> asIterable(int[] array) {
        return kotlin.collections.ArraysKt.asIterable(array);
    }
}

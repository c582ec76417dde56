// Stand-in for an R8-merged host: kotlin's getProgressionLastElement; also the base class of TimedEntry.
package unnamed;

public class PairArrays {
    public static int progressionLastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}

/*
 * Runtime exception for a failed op, carrying two Operation values, the plan and the index of the
 * failing op, with the underlying exception as its cause. getMessage builds a header naming the
 * index and gathers detail lines lazily from FailureDetails. It keeps only the last 50 lines,
 * joins them with newlines and runs the margin-prefixed text through TextIndent.trimMargin.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class OpFailedException extends RuntimeException {
    public final Operation first;
    public final Operation second;
    public final OpPlan plan;
    public final int opIndex;

    public OpFailedException(Operation first, Operation second, OpPlan plan, int i, Exception exc) {
        super(exc);
        this.first = first;
        this.second = second;
        this.plan = plan;
        this.opIndex = i;
    }

    @Override
    public final String getMessage() {
        StringBuilder sb = new StringBuilder("\n            |Failed to execute op number ").append(this.opIndex)
                .append(":\n            |");
        LazyIterator lines = SequenceBuilders.iteratorOf(new FailureDetails(this, null));
        List allLines;
        // Drains the lazy iterator into a list, with shortcuts for zero lines and one line.
        if (!lines.hasNext()) {
            allLines = NoItems.INSTANCE;
        } else {
            Object line = lines.next();
            if (!lines.hasNext()) {
                allLines = CollectionUtils.listOf(line);
            } else {
                ArrayList list = new ArrayList<>();
                list.add(line);
                while (lines.hasNext()) {
                    list.add(lines.next());
                }
                allLines = list;
            }
        }
        // Only the last 50 lines are reported.
        int size = allLines.size();
        List lastLines;
        // Lists of 50 lines or fewer are kept whole; e.g. with 120 lines only indices 70 to 119
        // are kept.
        if (50 >= size) {
            lastLines = IterableUtils.toList(allLines);
        } else {
            ArrayList tail = new ArrayList<>(50);
            // Random-access lists are indexed directly, and other lists are walked once with a
            // listIterator that starts at size - 50.
            if (allLines instanceof RandomAccess) {
                for (int i = size - 50; i < size; i++) {
                    tail.add(allLines.get(i));
                }
            } else {
                Iterator iterator = allLines.listIterator(size - 50);
                while (iterator.hasNext()) {
                    tail.add(iterator.next());
                }
            }
            lastLines = tail;
        }
        StringBuilder sb2 = sb.append(IterableUtils.joinToString(lastLines, "\n", null, null, null, 62));
        sb2.append("\n            ");
        return TextIndent.trimMargin(sb2.toString());
    }
}

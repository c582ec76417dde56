// Stand-in for the sequence-builder lambda (suspend SequenceScope.() -> Unit) behind OpFailedException's
// message: the diagnostic lines (the failed operation, the one before it, the plan with the failed index marked).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

public final class FailureDetails implements Function2<Object, Object, Object> {
    final OpFailedException error;

    public FailureDetails(OpFailedException error, Continuation<?> completion) { this.error = error; }

    /** Runs when the sequence is first read: yields every line, then completes. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        List<String> lines = new ArrayList<>();
        lines.add("Failed operation: " + error.first);
        if (error.second != null) lines.add("Previous operation: " + error.second);
        if (error.plan != null) {
            for (int i = 0; i < error.plan.operations.size(); i++) {
                lines.add((i == error.opIndex ? "> " : "  ") + i + ": " + error.plan.operations.get(i));
            }
        }
        return ((SequenceScope<String>) scope).yieldAll(lines, (Continuation<kotlin.Unit>) completion);
    }
}

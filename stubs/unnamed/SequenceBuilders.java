// Stand-in for kotlin's SequencesKt.iterator { } builder: block is a suspend SequenceScope body.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SequenceBuilders {
    public static LazyIterator iteratorOf(Function2 block) {
        return new LazyIterator(kotlin.sequences.SequencesKt.iterator((Function2) SuspendBlock.adapt(block)));
    }
}

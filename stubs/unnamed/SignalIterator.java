// Stand-in for kotlinx ChannelIterator as the app's state machines call it: hasNext(continuation), next().
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class SignalIterator {
    final ChannelIterator<?> iterator;

    public SignalIterator(ReceiveChannel<?> channel) {
        this.iterator = channel.iterator();
    }

    /** Boolean when known at once, else COROUTINE_SUSPENDED and the continuation resumes with it. */
    public Object hasNext(Object continuation) {
        return iterator.hasNext((Continuation<? super Boolean>) continuation);
    }

    public Object next() {
        return iterator.next();
    }
}

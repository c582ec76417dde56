// Stand-in for kotlinx MainCoroutineDispatcher: dispatches and delays on Dispatchers.Main; has its immediate twin.
package unnamed;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher extends SchedulerDispatcher implements DelaySupport {
    public final MainDispatcher immediate;

    public MainDispatcher(MainCoroutineDispatcher main, MainDispatcher twin) {
        super(main);
        // Here immediate.immediate is this dispatcher; kotlinx's immediate dispatcher returns
        // itself.
        this.immediate = twin != null ? twin : new MainDispatcher(main.getImmediate(), this);
    }

    @Override
    public Delay delayTarget() {
        return (Delay) target;
    }
}

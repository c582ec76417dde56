// Stand-in for kotlin's SynchronizedLazyImpl (lazy { }): hands on to kotlin's lazy().
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SyncLazy implements LazyValue {
    final Lazy<Object> lazy;

    public SyncLazy(Function0<?> initializer) {
        this.lazy = kotlin.LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}

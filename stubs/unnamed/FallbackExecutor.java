// Stand-in for kotlinx DefaultExecutor (the fallback Delay).
package unnamed;

public final class FallbackExecutor {
    public static final DelaySupport instance = () -> kotlinx.coroutines.DefaultExecutor.INSTANCE;
}

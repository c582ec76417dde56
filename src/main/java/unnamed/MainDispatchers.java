/*
 * Chooses the DelaySupport stored in dispatcher when the class loads. It stays
 * FallbackExecutor.instance unless the system property is "true" and MainLoader provides a
 * dispatcher.
 */
package unnamed;

public abstract class MainDispatchers {
    public static final DelaySupport dispatcher;

    static {
        int i = CoroutineSettings.value;
        DelaySupport delaySupport = FallbackExecutor.instance;
        String property = null;
        // If reading the property throws SecurityException, property stays null and the fallback
        // is kept.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        // The main dispatcher is only used when explicitly opted in
        if (property != null ? Boolean.parseBoolean(property) : false) {
            SchedulerDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            MainDispatcher main = MainLoader.dispatcher;
            MainDispatcher immediate = main != null ? main.immediate : null;
            // A missing main dispatcher keeps the fallback even when the property is set.
            if (main != null) {
                delaySupport = main;
            }
        }
        dispatcher = delaySupport;
    }
}

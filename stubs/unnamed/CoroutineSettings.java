// Stand-in for kotlinx's SystemProps holder (read for its static initialisation): the processor count.
package unnamed;

public final class CoroutineSettings {
    public static final int value = Runtime.getRuntime().availableProcessors();
}

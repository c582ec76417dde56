/*
 * Provides a default local map, set to the empty map at class load.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final LocalValueMap defaultColors;

    static {
        defaultColors = LocalValueMap.EMPTY;
    }
}

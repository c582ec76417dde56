// Stand-in for the toolkit's Arrangement.Horizontal; Arrangement is the one arrangement class.
package unnamed;

public interface HorizontalArrangement {
    /** Gravity along the main axis. */
    int mainGravity(boolean horizontal);
}

// Stand-in for the toolkit's Arrangement.Horizontal (obfuscated); de is the one arrangement class.
package unnamed;

public interface tj1 {
    /** Gravity along the main axis. */
    int mainGravity(boolean horizontal);
}

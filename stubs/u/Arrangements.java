// Stand-in for the toolkit's Arrangement constants (Top, Start, Center).
package unnamed;

public final class Arrangements {
    public static final de TOP = new de(0), top = TOP, start = TOP, center = new de(1), end = new de(2);
}

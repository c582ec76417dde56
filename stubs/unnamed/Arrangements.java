// Stand-in for the toolkit's Arrangement constants (Top, Start, Center).
package unnamed;

public final class Arrangements {
    public static final Arrangement TOP = new Arrangement(0), top = TOP, start = TOP, center = new Arrangement(1), end = new Arrangement(2);
}

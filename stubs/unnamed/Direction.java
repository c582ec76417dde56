// Stand-in for the toolkit's LayoutDirection.
package unnamed;

public enum Direction {
    Ltr, Rtl
}

// Stand-in for the toolkit's Orientation (scroll axis).
package unnamed;

public enum ScrollAxis implements ValueRef {
    Vertical, Horizontal
}

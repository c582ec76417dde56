// Stand-in for the toolkit's Alignment.Vertical; every alignment object is a UiAlign (an Android gravity).
package unnamed;

public interface VerticalAlignment {
    int gravity();
}

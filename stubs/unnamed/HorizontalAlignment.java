// Stand-in for the toolkit's Alignment.Horizontal; every alignment object is a UiAlign (an Android gravity).
package unnamed;

public interface HorizontalAlignment {
    int gravity();
}

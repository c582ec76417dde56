// Stand-in for the toolkit's two-axis Alignment; every alignment object is a UiAlign (an Android gravity).
package unnamed;

public interface BoxAlignment {
    int gravity();
}

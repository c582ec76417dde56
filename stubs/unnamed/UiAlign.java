// Stand-in for the toolkit's alignment objects (Alignment, .Horizontal, .Vertical): one class, an Android gravity.
package unnamed;

public final class UiAlign implements HorizontalAlign, VerticalAlignment, VerticalAlign, BoxAlign {
    final int gravity;

    public UiAlign(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int gravity() {
        return gravity;
    }
}

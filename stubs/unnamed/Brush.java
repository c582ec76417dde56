// Stand-in for the toolkit's Brush; a brush paints one colour here (SolidBrush is SolidColor).
package unnamed;

public class Brush {
    public final long color;

    public Brush(long color) {
        this.color = color;
    }
}

// Stand-in for the toolkit's Brush; a brush paints one colour here (SolidBrush is SolidColor).
package unnamed;

public class rl0 {
    public final long color;

    public rl0(long color) {
        this.color = color;
    }
}

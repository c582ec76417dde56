// Stand-in for the toolkit's PaddingValues (also PaddingValues): start, top, end, bottom in dp.
package unnamed;

public class ContentPadding {
    public final float start, top, end, bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

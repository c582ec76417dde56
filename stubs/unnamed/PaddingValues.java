// Stand-in for the toolkit's PaddingValues; ContentPadding does the work.
package unnamed;

public final class PaddingValues extends ContentPadding {
    public PaddingValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}

// Stand-in for the toolkit's PaddingValues (obfuscated); ContentPadding does the work.
package unnamed;

public final class mf1 extends ContentPadding {
    public mf1(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}

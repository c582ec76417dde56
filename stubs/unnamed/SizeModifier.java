// Stand-in for foundation layout SizeElement (size/width/height/sizeIn/requiredSizeIn), dp, NaN = unspecified;
// the toolkit's UiSize sets it on the view.
package unnamed;

public final class SizeModifier extends UiSize {
    public final boolean enforceIncoming;

    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        super(minWidth, minHeight, maxWidth, maxHeight);
        this.enforceIncoming = enforceIncoming;
    }

    /** Defaults mask: bits 1, 2, 4, 8 leave minWidth, minHeight, maxWidth, maxHeight unspecified. */
    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        this((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight, true);
    }
}

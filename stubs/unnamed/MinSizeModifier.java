// Stand-in for foundation layout UnspecifiedConstraintsElement (defaultMinSize), dp; the toolkit's UiSize sets it.
package unnamed;

public final class MinSizeModifier extends UiSize {
    public MinSizeModifier(float minWidth, float minHeight) {
        super(minWidth, minHeight, Float.NaN, Float.NaN);
    }
}

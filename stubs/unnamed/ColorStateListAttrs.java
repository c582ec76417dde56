// Stands in for AndroidX core R.styleable.ColorStateListItem: ids sorted (obtainAttributes needs it), indices.
package unnamed;

public final class ColorStateListAttrs {
    public static final int[] ColorStateListItem = {
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
            CustomColorAttrs.alpha, CustomColorAttrs.lStar};
    public static final int ColorStateListItem_android_color = 0;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_lStar = 2;
    public static final int ColorStateListItem_alpha = 3;
    public static final int ColorStateListItem_lStar = 4;
}

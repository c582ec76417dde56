// Stands in for AndroidX core R.attr (alpha, lStar): the app's own attributes from res/values/attrs.xml.
package unnamed;

public final class CustomColorAttrs {
    public static final int alpha = io.ralmevel.punktfunk.R.attr.alpha;
    public static final int lStar = io.ralmevel.punktfunk.R.attr.lStar;
}

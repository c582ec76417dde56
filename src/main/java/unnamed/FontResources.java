/*
 * Static, non-final int identifiers for four font weights, numbered consecutively.
 */
package unnamed;

public abstract class FontResources {
    public static int geist_bold = 2131034112;
    public static int geist_medium = 2131034113;
    public static int geist_regular = 2131034114;
    public static int geist_semibold = 2131034115;
}

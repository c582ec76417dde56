/*
 * Republishes nine percent values from PercentDefaults as static constants, then checks that the
 * percent value 100 lies in the range [0, 100].
 */
package unnamed;

public abstract class PercentConstants {
    public static final PercentUnit percentPrimary;
    public static final PercentUnit percentSecondary;
    public static final PercentUnit percentTertiary;
    public static final PercentUnit percentQuaternary;
    public static final PercentUnit percentQuinary;
    public static final PercentUnit percentSenary;
    public static final PercentUnit percentSeptenary;
    public static final PercentUnit percentOctonary;
    public static final PercentStyleType percentStyle;

    static {
        percentPrimary = PercentDefaults.primary;
        percentSecondary = PercentDefaults.secondary;
        percentTertiary = PercentDefaults.tertiary;
        percentQuaternary = PercentDefaults.quaternary;
        percentQuinary = PercentDefaults.quinary;
        percentSenary = PercentDefaults.senary;
        percentSeptenary = PercentDefaults.septenary;
        percentOctonary = PercentDefaults.octonary;
        percentStyle = PercentDefaults.style;
        // Because 100 lies inside [0, 100], the condition is false and ArgumentChecks.fail is not
        // called during class initialisation.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            ArgumentChecks.fail("The percent should be in the range of [0, 100]");
        }
    }
}

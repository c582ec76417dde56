// Stand-in for Material3's Typography (display, headline, title, body and label styles) and its local (MaterialTypographyLocal.LOCAL).
package unnamed;

public final class MaterialTypography {
    /**
     * Each style takes only two values; Material3's also set line height and letter spacing.
     */
    public final TextStyle displayLarge = new TextStyle(57, 400), displayMedium = new TextStyle(45, 400), displaySmall = new TextStyle(36, 400),
            headlineLarge = new TextStyle(32, 400), headlineMedium = new TextStyle(28, 400), headlineSmall = new TextStyle(24, 400),
            titleLarge = new TextStyle(22, 400), titleMedium = new TextStyle(16, 500), titleSmall = new TextStyle(14, 500),
            bodyLarge = new TextStyle(16, 400), bodyMedium = new TextStyle(14, 400), bodySmall = new TextStyle(12, 400),
            labelLarge = new TextStyle(14, 500), labelMedium = new TextStyle(12, 500), labelSmall = new TextStyle(11, 500);
}

final class MaterialTypographyLocal {
    public static final LocalKey LOCAL = LocalKey.of(new MaterialTypography());
}

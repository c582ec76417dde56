// Stand-in for the material icon Filled.Info.
package unnamed;

public final class MaterialIcons {
    static ImageVector info;

    public static ImageVector info() {
        if (info == null) {
            // Traces only the disc; the material icon also cuts out an 'i'.
            PathCommands p = new PathCommands(1);
            p.moveTo(12f, 2f);
            p.curveToRelative(-5.52f, 0f, -10f, 4.48f, -10f, 10f);
            p.reflectiveCurveToRelative(4.48f, 10f, 10f, 10f);
            p.reflectiveCurveToRelative(10f, -4.48f, 10f, -10f);
            p.close();
            info = VectorImageBuilder.addPath(new VectorImageBuilder("Filled.Info", 24f, 24f, 24f, 24f, 0L, 0, false, 96),
                    p.nodes, new SolidBrush(ColorValues.black)).build();
        }
        return info;
    }
}

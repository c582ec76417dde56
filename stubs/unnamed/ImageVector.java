// Stand-in for the toolkit's ImageVector (also VectorImage): name, default size (dp), viewport and its paths.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImageVector {
    public final String name;
    public final float width, height, viewportWidth, viewportHeight;
    /** Each path: its nodes (PathCommands.nodes) and its fill brush. */
    public final List<Object[]> paths = new ArrayList<>();

    public ImageVector(String name, float width, float height, float viewportWidth, float viewportHeight) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }
}

final class VectorImage extends ImageVector {
    public VectorImage(String name, float width, float height, float viewportWidth, float viewportHeight) {
        super(name, width, height, viewportWidth, viewportHeight);
    }
}

final class VectorImageBuilder {
    final VectorImage image;

    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror). */
    public VectorImageBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
                              int blendMode, boolean autoMirror, int defaults) {
        // This stub drops tint, blend mode and auto-mirror, unlike Compose's ImageVector.Builder,
        // whose built image keeps them.
        image = new VectorImage(name, width, height, viewportWidth, viewportHeight);
    }

    public static VectorImageBuilder addPath(VectorImageBuilder builder, List nodes, Brush fill) {
        builder.image.paths.add(new Object[]{nodes, fill});
        return builder;
    }

    /**
     * Here each call hands back the same image, whereas Compose's builder throws when it is built
     * or added to a second time.
     */
    public VectorImage build() {
        return image;
    }
}

final class PathCommands {
    public final List<Object[]> nodes = new ArrayList<>();

    public PathCommands(int defaults) {
    }

    void add(char command, float... values) {
        nodes.add(new Object[]{command, values});
    }

    public void moveTo(float x, float y) {
        add('M', x, y);
    }

    public void curveToRelative(float x1, float y1, float x2, float y2, float dx, float dy) {
        add('c', x1, y1, x2, y2, dx, dy);
    }

    public void reflectiveCurveToRelative(float x1, float y1, float dx, float dy) {
        add('s', x1, y1, dx, dy);
    }

    public void close() {
        add('Z');
    }
}

final class VectorDefaults {
    public static final int defaultTint = 5;
}

final class IconCache {
    public static VectorImage moreVert;
}

final class AppIcons {
    static VectorImage add;

    public static VectorImage defaultIcon() {
        if (add == null) {
            VectorImageBuilder b = new VectorImageBuilder("Filled.Add", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            // A plus: a vertical and a horizontal bar, 2 wide, centred.
            PathCommands p = new PathCommands(1);
            p.moveTo(11f, 5f);
            p.add('h', 2f);
            p.add('v', 14f);
            p.add('h', -2f);
            p.close();
            p.moveTo(5f, 11f);
            p.add('h', 14f);
            p.add('v', 2f);
            p.add('h', -14f);
            p.close();
            add = VectorImageBuilder.addPath(b, p.nodes, new SolidBrush(ColorValues.black)).build();
        }
        return add;
    }
}

final class SolidBrush extends Brush {
    public SolidBrush(long color) {
        super(color);
    }
}

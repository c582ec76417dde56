// Stand-in for a merged static host: the Compose runtime's currentCompositeKeyHash (z), kotlin listOf (I)
// and compose-ui's RectangleShape (y).
package unnamed;

import java.util.List;

public final class cp {
    public static final qm0 y = Shapes.RECTANGLE;

    public static int z(ej0 composer) { return CompositionKeys.currentKeyHash(composer); }
    public static List I(Object[] items) { return java.util.Arrays.asList(items); }
}

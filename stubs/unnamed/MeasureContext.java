// Stand-in for the toolkit's measure types: MeasureScope, Placeable, Measurable, placement lambdas, Dp, BoxWithConstraintsScope.
package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * Holds only a density; the toolkit's Density also carries a fontScale, which this lacks.
 */
public final class MeasureContext implements LayoutScope {
    final float density;

    public MeasureContext(float density) {
        this.density = density;
    }

    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    /** layout(width, height, alignmentLines, rulers, placement): rulers are not provided here. */
    public UiMeasureResult layoutWithRules(int width, int height, Object alignmentLines, Object rulers, Object placement) {
        return layout(width, height, alignmentLines, placement);
    }
}

class PlacedItem {
    public final int width, height;
    final View view;
    public int x, y;

    public PlacedItem(View view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    /** Places the view at (x, y) in its parent's coordinates. */
    public void place(int x, int y) {
        this.x = x;
        this.y = y;
        if (view != null) view.layout(x, y, x + width, y + height);
    }
}

final class PlaceableRef extends PlacedItem {
    public PlaceableRef(android.view.View view, int width, int height) {
        super(view, width, height);
    }
}

interface MeasurableItem {
    PlacedItem measure(long constraints);
}

interface MeasurableNode extends MeasurableItem {
    @Override
    PlaceableRef measure(long constraints);
}

final class UiMeasureResult {
    public final int width, height;
    final Object placement;

    UiMeasureResult(int width, int height, Object placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }
}

final class PlacementLambda implements Lambda1 {
    final int amount, kind;
    final PlacedItem placeable;

    public PlacementLambda(int amount, int kind, PlacedItem placeable) {
        this.amount = amount;
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        placeable.place(kind == 1 ? -amount : 0, kind == 0 ? -amount : 0);
        return Unit.INSTANCE;
    }
}

class PlaceableLambda implements Lambda1 {
    final PlacedItem placeable;
    final int kind;

    PlaceableLambda(PlacedItem placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        placeable.place(0, 0);
        return Unit.INSTANCE;
    }
}

final class PlaceLambda extends PlaceableLambda {
    PlaceLambda(PlacedItem placeable, int kind) {
        super(placeable, kind);
    }
}

/**
 * Unlike the toolkit's Dp, equals is not overridden, so two equal sizes are still unequal objects.
 */
final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(value, other.value);
    }
}

final class DpMath {
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}

/**
 * Offers only the maximum sizes; BoxWithConstraintsScope also gives minimum sizes and the
 * constraints.
 */
final class ConstraintsScope implements LayoutScope {
    final float maxWidth, maxHeight;

    public ConstraintsScope(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public float maxWidth() {
        return maxWidth;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public float getMaxHeight() {
        return maxHeight;
    }
}

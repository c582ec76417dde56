// Stand-in for the toolkit's LayoutWeightElement (RowScope/ColumnScope.weight): the LinearLayout weight.
package unnamed;

import android.widget.LinearLayout;

public final class WeightModifier extends UiModifier {
    final float weight;
    final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    protected void apply(Target t) {
        // Unlike Compose, without fill LinearLayout adds leftover space to the content size.
        t.lp.weight = weight;
        // With fill the child takes exactly its share: zero along the parent's axis.
        if (fill && t.view.getParent() instanceof LinearLayout) {
            if (((LinearLayout) t.view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) t.lp.width = 0;
            else t.lp.height = 0;
        }
    }
}

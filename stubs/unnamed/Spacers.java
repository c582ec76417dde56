// Stand-in for the toolkit's Spacer: an empty view sized by its modifier, zero along a side it leaves unset.
package unnamed;

import android.content.Context;
import android.view.View;

public final class Spacers {
    static final class Space extends View {
        Space(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            setMeasuredDimension(side(widthSpec, getSuggestedMinimumWidth()), side(heightSpec, getSuggestedMinimumHeight()));
        }

        static int side(int spec, int min) {
            return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : min;
        }
    }

    public static void spacer(UiComposer composer, Modifier modifier) {
        Ui.node(composer, Space::new, modifier);
        composer.end(true);
    }
}

// Stand-in for Material3's CircularProgressIndicator (indeterminate) as a spinning ProgressBar.
package unnamed;

import android.widget.ProgressBar;
import kotlin.jvm.functions.Function0;

/**
 * Shows Android ProgressBars and ignores every colour, stroke and gap argument that the Material3
 * indicators apply; linear progress is clamped to 0..1 in steps of a thousandth.
 */
public final class ProgressIndicator {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                                UiComposer composer, int changed, int defaults) {
        ProgressBar bar = (ProgressBar) Ui.node(composer, ProgressBar::new, modifier).view;
        bar.setIndeterminate(true);
        composer.end(true);
    }
}

final class ProgressBars {
    public static void linear(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
                              Object stopIndicator, UiComposer composer, int changed) {
        ProgressBar bar = (ProgressBar) Ui.node(composer,
                ctx -> new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal), modifier).view;
        bar.setMax(1000);
        float p = ((Number) progress.invoke()).floatValue();
        bar.setProgress(Math.round(Math.max(0f, Math.min(1f, p)) * 1000f));
        composer.end(true);
    }
}

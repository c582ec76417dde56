/*
 * Static wrappers that build or query platform font, text-shaping and scroll-capture objects, each
 * a single direct call.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

public abstract class TextUtils {

    public static Font.Builder toFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font firstFont(PositionedGlyphs positionedGlyphs) {
        // Takes the font of glyph 0, so the glyphs must not be empty.
        return positionedGlyphs.getFont(0);
    }

    public static ScrollCaptureTarget createScrollTarget(ViewRef viewRef, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(viewRef, rect, point, scrollCaptureCallback);
    }

    public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
        // Shapes the single-space string left to right at offset 0,0 with the given paint, using
        // the whole string as context.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0, 0, false, paint);
    }

}

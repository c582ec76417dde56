// Stand-in for Material3's Text (also TextRenderer, TextComposables) and ProvideTextStyle: a TextView node.
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViews {
    /** LocalTextStyle and LocalContentColor (a colour long). */
    public static final LocalKey LOCAL_STYLE = LocalKey.of(new TextStyle(0L, TextUnits.sp(14), null, 0L, 0L)),
            LOCAL_COLOR = LocalKey.of(ColorValues.color(0xFFE6E1E9));

    TextViews() {
    }

    /**
     * Unlike Material3's Text, this stub ignores fontFamily and lineHeight, and the only overflow
     * it ellipsizes is at the end.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightSpec fontWeight, Object fontFamily,
                            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, TextStyleSpec style, UiComposer composer, int changed, int changed1, int defaults) {
        TextStyleSpec s = ((TextStyleSpec) composer.consume(LOCAL_STYLE)).merge((defaults & (1 << 17)) != 0 ? null : style);
        long c = color != 0 ? color : s.color != 0 ? s.color : (Long) composer.consume(LOCAL_COLOR);
        UiNode n = Ui.node(composer, TextView::new, modifier);
        TextView v = (TextView) n.view;
        if (!TextUtils.equals(v.getText(), text)) v.setText(text);
        v.setTextColor(ColorValues.toArgb(c));
        long size = fontSize != 0 ? fontSize : s.fontSize;
        if (size != 0) v.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUnits.value(size));
        FontWeightSpec w = fontWeight != null ? fontWeight : s.fontWeight;
        // Any weight of 600 or more becomes bold and every other weight normal, where Compose
        // draws each weight as given.
        v.setTypeface(Typeface.create(Typeface.DEFAULT, w != null && w.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL));
        long spacing = letterSpacing != 0 ? letterSpacing : s.letterSpacing;
        if (spacing != 0) v.setLetterSpacing(TextUnits.value(spacing) / Math.max(1f, TextUnits.value(size)));
        if (textAlign != null) v.setGravity(textAlign.gravity());
        boolean wrap = (defaults & (1 << 13)) != 0 || softWrap;
        int max = (defaults & (1 << 14)) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        v.setHorizontallyScrolling(!wrap);
        v.setMaxLines(wrap ? max : 1);
        v.setMinLines((defaults & (1 << 15)) != 0 || minLines <= 0 ? 1 : minLines);
        v.setEllipsize((defaults & (1 << 12)) == 0 && overflow == 2 ? TextUtils.TruncateAt.END : null);
        composer.end(true);
    }

    /** ProvideTextStyle(style) { content }: the content's texts merge this style. */
    public static void provideStyle(TextStyleSpec style, Object content, UiComposer composer) {
        composer.startProviding(LOCAL_STYLE, ((TextStyleSpec) composer.consume(LOCAL_STYLE)).merge(style));
        Ui.slot(content, composer);
        composer.endProviding();
    }
}

final class TextRenderer extends TextViews {
}

final class TextComposables extends TextViews {
}

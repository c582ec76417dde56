// Stand-in for Material3's OutlinedTextField: label, placeholder, and an EditText that reports typing.
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function1;

public final class TextFields {
    /** An EditText that reports user edits to the latest callback; edits made from value are not reported. */
    static final class Field extends EditText implements TextWatcher {
        Function1<Object, ?> onChange;
        boolean updating;

        Field(Context ctx) {
            super(ctx);
            addTextChangedListener(this);
        }

        void show(String value) {
            if (getText().toString().equals(value)) return;
            updating = true;
            setText(value);
            setSelection(value.length());
            updating = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating && onChange != null) onChange.invoke(s.toString());
        }
    }

    /**
     * textStyle, leadingIcon, trailingIcon, keyboardActions, maxLines, minLines, interactionSource
     * and shape are ignored here, unlike Material3, which draws the icons and applies the style,
     * line limits and shape.
     */
    public static void outlined(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                                Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
                                KeyboardConfig keyboard, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                                Object interactionSource, Object shape, UiComposer composer, int changed, int changed1, int defaults) {
        Ui.line(composer, false, modifier);
        if (label != null) {
            Ui.node(composer, FrameLayout::new, null);
            Ui.slot(label, composer);
            composer.end(true);
        }
        View hint = Ui.node(composer, FrameLayout::new, null).view;
        if (value.isEmpty()) Ui.slot(placeholder, composer);
        hint.setVisibility(value.isEmpty() && placeholder != null ? View.VISIBLE : View.GONE);
        composer.end(true);
        Field f = (Field) Ui.node(composer, Field::new, Sizing.fillWidth).view;
        f.onChange = onValueChange;
        f.show(value);
        f.setEnabled((defaults & 8) != 0 || enabled);
        // Here readOnly makes the field unfocusable, while a Material3 read-only field can still
        // take focus and select text, only blocking edits.
        f.setFocusable(!((defaults & 16) == 0 && readOnly));
        boolean single = (defaults & (1 << 17)) == 0 && singleLine;
        int type = keyboard != null ? keyboard.inputType() : android.text.InputType.TYPE_CLASS_TEXT;
        if (!single) type |= android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        if (f.getInputType() != type) f.setInputType(type);
        composer.end(true);
        composer.end(true);
    }
}

final class KeyboardConfig {
    public final int keyboardType;

    /** (keyboardType, defaults mask): the other options keep their defaults. */
    public KeyboardConfig(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }

    int inputType() {
        switch (keyboardType) {
            case 3: return InputType.TYPE_CLASS_NUMBER;
            case 4: return InputType.TYPE_CLASS_PHONE;
            case 5: return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
            case 6: return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case 7: return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case 8: return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            case 9: return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            default: return InputType.TYPE_CLASS_TEXT;
        }
    }
}

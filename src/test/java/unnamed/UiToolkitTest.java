package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UiToolkitTest {
    final BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    final StateHolder name = States.mutable("");
    final StateHolder clicks = States.mutable(0);

    static void label(String text, UiComposer c) {
        TextViews.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
    }

    void compose(Lambda2 content) {
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent(content);
        ShadowLooper.idleMainLooper();
    }

    <T extends View> T find(Class<T> type, String text) {
        return find(activity.findViewById(android.R.id.content), type, text);
    }

    static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || ((TextView) v).getText().toString().equals(text))) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    void click(String label) {
        ((View) find(TextView.class, label).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A greeting, a name field, and a button counting clicks, enabled once a name is typed. */
    @Test
    public void columnOfTextFieldAndButtonTakesTypingAndClicks() {
        compose((comp, ch) -> {
            UiComposer c = (UiComposer) comp;
            c.startReusableNode();
            if (c.inserting) c.createNode(NodeSetters.CONSTRUCTOR); else c.useNode();
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, c, ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, c, 0));
            label("Hello " + name.getValue(), c);
            TextFields.outlined((String) name.getValue(), (Lambda1) v -> { name.setValue(v); return Unit.INSTANCE; }, null,
                    false, false, null, null, null, null, null, null, null, true, 0, 0, null, null, c, 0, 0, 8257464);
            Buttons.button(() -> { clicks.setValue((Integer) clicks.getValue() + 1); return Unit.INSTANCE; }, null,
                    !name.getValue().equals(""), null, null, null, null, null,
                    (TriFunction) (s, c2, ch2) -> { label("Clicked " + clicks.getValue(), (UiComposer) c2); return Unit.INSTANCE; },
                    c, 0, 504);
            c.end(true);
            return Unit.INSTANCE;
        });
        click("Clicked 0");
        assertNotNull(find(TextView.class, "Clicked 0"));
        find(EditText.class, null).setText("Ann");
        ShadowLooper.idleMainLooper();
        assertNotNull(find(TextView.class, "Hello Ann"));
        click("Clicked 0");
        assertNotNull(find(TextView.class, "Clicked 1"));
        name.setValue("Bo");
        ShadowLooper.idleMainLooper();
        assertEquals("Bo", find(EditText.class, null).getText().toString());
    }

    @Test
    public void dialogShowsAboveTheScreenAndBackAsksItsDismissCallback() {
        StateHolder open = States.mutable(true);
        compose((c, ch) -> {
            label("Screen", (UiComposer) c);
            if ((Boolean) open.getValue()) {
                ComposeDefaults.alertDialog(() -> { open.setValue(false); return Unit.INSTANCE; }, null, null, null,
                        (Lambda2) (c2, ch2) -> { label("Trust this host?", (UiComposer) c2); return Unit.INSTANCE; }, null,
                        null, 0L, 0L, 0L, 0L, null, (UiComposer) c, 0);
            }
            return Unit.INSTANCE;
        });
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNotNull(find(content.getChildAt(1), TextView.class, "Trust this host?"));
        activity.getBackHost().getDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(false, open.getValue());
        assertNull(find(TextView.class, "Trust this host?"));
        assertNotNull(find(TextView.class, "Screen"));
    }
}

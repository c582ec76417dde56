/*
 * Robolectric tests for two Android pieces: a colour selector inflated from an XML resource, and
 * an activity's back dispatcher. The dispatcher runs the most recently added callback on a back
 * press, or finishes the activity when no callback is left.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.R.attr;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;

import io.ralmevel.punktfunk.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {
    @Test
    public void selectorInflatesWithAlphaAndLStar() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // A null theme is passed, so every colour asserted below must resolve from the resource
        // without one.
        ColorStateList list = ColorStateListInflater.createFromXml(res, res.getXml(R.color.state_probe), null);
        assertEquals(0x800000FF, list.getColorForState(new int[] {attr.state_pressed}, 0));
        // The colour for an empty state set and the default colour differ, so the test tells these
        // two lookups apart.
        assertEquals(0x4000FF00, list.getColorForState(new int[0], 0));
        assertEquals(0x80FF0000, list.getDefaultColor());
        // lStar 70 sets the tone (CIE L*) of #3366CC and keeps it blue.
        int toned = list.getColorForState(new int[] {attr.state_enabled, attr.state_focused}, 0);
        // This turns relative luminance Y into CIE L* with 116 × cbrt(Y) − 16. For example, Y ≈
        // 0.4075 gives cbrt ≈ 0.7413 and 116 × 0.7413 − 16 ≈ 70. The 0.5 tolerance covers rounding
        // to 8-bit channels.
        assertEquals(70.0, 116.0 * Math.cbrt(Color.luminance(toned)) - 16.0, 0.5);
        // Blue above green above red is the order of #3366CC itself (0xCC > 0x66 > 0x33), so the
        // hue survives the tone change.
        assertTrue(Color.blue(toned) > Color.green(toned) && Color.green(toned) > Color.red(toned));
    }

    @Test
    public void backRunsTheLastCallbackElseFinishes() {
        // setup() moves the activity through create, start and resume, so back presses reach a
        // live activity.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BaseActivity.BackDispatcher dispatcher = activity.getBackHost().getDispatcher();
        List<String> calls = new ArrayList<>();
        Runnable first = () -> calls.add("first"), second = () -> calls.add("second");
        dispatcher.addCallback(first);
        dispatcher.addCallback(second);
        // Only the newest callback runs, and the activity does not finish because a callback
        // handled the press.
        activity.onBackPressed();
        assertEquals(List.of("second"), calls);
        assertFalse(activity.isFinishing());
        dispatcher.removeCallback(second);
        dispatcher.removeCallback(first);
        // With both callbacks removed, the press falls through to finishing the activity. The list
        // still holds one entry because neither removed callback ran.
        dispatcher.onBackPressed();
        assertEquals(1, calls.size());
        assertTrue(activity.isFinishing());
    }
}

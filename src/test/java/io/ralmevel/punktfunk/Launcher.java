package io.ralmevel.punktfunk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (not a test; not in package unnamed, whose Launcher is the coroutine launcher): runs MainActivity, prints the screen as a user reads it, carries out the
 * actions of -Dactions (separated by ';'), printing the screen after each:
 * tap:TEXT  type:LABEL=VALUE  key:NAME (e.g. key:DPAD_DOWN)  pad:A|B|X|Y|START|SELECT|L1|R1  stick:X,Y  wait:MS
 * back  png:FILE. -Dgamepad=true starts with the forced gamepad UI; -Dqualifiers=QUALIFIERS (Robolectric's device
 * qualifiers, e.g. w820dp-h480dp-land) sets the window's size before the activity starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    public static MainActivity activity;
    public static ActivityController<MainActivity> controller;

    @Test
    public void run() throws Exception {
        start(Boolean.getBoolean("gamepad"));
        System.out.println(screen());
        for (String action : System.getProperty("actions", "").split(";")) {
            // Empty entries, from a trailing ';' or no -Dactions at all, are skipped.
            if (action.isBlank()) continue;
            act(action.trim());
            System.out.println("> " + action.trim() + "\n" + screen());
        }
    }

    public static MainActivity start(boolean gamepad) {
        // MainActivity asks its context for the display, so the activity gets a display-bound context.
        System.setProperty("robolectric.createActivityContexts", "true");
        // Discovery and Wake-on-LAN stay on this machine.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("discovery_address", "127.0.0.1").putString("wol_address", "127.0.0.1").commit();
        Intent intent = new Intent().putExtra("pf_force_gamepad_ui", gamepad);
        String qualifiers = System.getProperty("qualifiers", "");
        if (!qualifiers.isBlank()) RuntimeEnvironment.setQualifiers(qualifiers);
        // A second start tears down the previous activity first, so only one MainActivity is live.
        if (controller != null) controller.pause().stop().destroy();
        // The window has focus, as a device's window has when its app is in front: keys then reach it.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup().windowFocusChanged(true);
        activity = controller.get();
        // Lets the first frames and early background work land before the first screen is printed.
        settle(300);
        return activity;
    }

    /** Runs the main looper for ms of real time, so work on other threads can come back. */
    public static void settle(long ms) {
        // Real time is measured, not the looper's clock, since background threads run on real
        // time. The loop runs at least once, even for 0 ms.
        long end = System.nanoTime() + ms * 1_000_000L;
        do {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                // Sleeping lets other threads post their results, which the next idle pass then
                // runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.nanoTime() < end);
    }

    public static void act(String action) throws Exception {
        // Only the first ':' splits, so the argument may hold more colons.
        String arg = action.contains(":") ? action.substring(action.indexOf(':') + 1) : "";
        switch (action.contains(":") ? action.substring(0, action.indexOf(':')) : action) {
            case "tap": {
                View v = clickableAncestor(find(arg));
                if (v == null) throw new IllegalArgumentException("nothing to tap: " + arg);
                v.performClick();
                break;
            }
            case "type": {
                // The limit of 2 lets a value hold '=': "type:Name=a=b" sets Name to "a=b". An
                // argument without '=' throws.
                String[] kv = arg.split("=", 2);
                EditText field = field(kv[0]);
                if (field == null) throw new IllegalArgumentException("no field " + kv[0]);
                field.setText(kv[1]);
                break;
            }
            case "key":
                key(KeyEvent.keyCodeFromString("KEYCODE_" + arg), InputDevice.SOURCE_KEYBOARD);
                break;
            case "pad":
                key(KeyEvent.keyCodeFromString("KEYCODE_BUTTON_" + arg), InputDevice.SOURCE_GAMEPAD);
                break;
            case "stick": {
                String[] xy = arg.split(",");
                stick(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                break;
            }
            // wait and png return without the closing settle; every other action settles for
            // -Dsettle ms, 1500 by default.
            case "wait":
                settle(Long.parseLong(arg));
                return;
            case "back":
                activity.onBackPressed();
                break;
            case "png":
                png(arg);
                return;
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
        settle(Long.getLong("settle", 1500));
    }

    /** A key press and release through the window's input path, as a device's key arrives (focus moves on the D-pad). */
    static void key(int code, int source) {
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            // Dispatching through the view root sends the key along the window's own path, so
            // D-pad focus search runs; idling after each half lets the press be handled before the
            // release.
            activity.getWindow().getDecorView().getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, action, code, 0, 0, 0, 0, 0, source));
            ShadowLooper.idleMainLooper();
        }
    }

    static void stick(float x, float y) {
        MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
        p.id = 0;
        p.toolType = MotionEvent.TOOL_TYPE_UNKNOWN;
        MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
        c.setAxisValue(MotionEvent.AXIS_X, x);
        c.setAxisValue(MotionEvent.AXIS_Y, y);
        long now = SystemClock.uptimeMillis();
        // One ACTION_MOVE with only X and Y set, from a joystick source, so the activity's generic
        // motion handling sees it as a stick.
        activity.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, new MotionEvent.PointerProperties[]{p},
                new MotionEvent.PointerCoords[]{c}, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_JOYSTICK, 0));
    }

    /** Every window's root view, main window first (dialogs and sheets are windows of their own). */
    @SuppressWarnings("unchecked")
    static List<View> roots() {
        List<View> roots = new ArrayList<>();
        try {
            // The window list is read through reflection to include dialog and sheet windows; on
            // any failure only the main window is used.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // Roots not shown are skipped, so dismissed dialogs drop out.
            for (View v : (List<View>) views.get(instance)) if (v.isShown()) roots.add(v);
        } catch (ReflectiveOperationException e) {
            roots.add(activity.getWindow().getDecorView());
        }
        return roots;
    }

    /** What a user can reach: every window, each as far as a modal dialog or sheet in it leaves. */
    static List<View> all() {
        List<View> out = new ArrayList<>();
        for (View root : roots()) walk(modal(root), out);
        return out;
    }

    /** A dialog or sheet over the content (a scrim that takes every touch) leaves only itself in reach. */
    static View modal(View root) {
        View content = root.findViewById(android.R.id.content);
        if (!(content instanceof ViewGroup)) return root;
        ViewGroup layers = (ViewGroup) content;
        // Searched from the top layer down; index 0, the page itself, is never taken as modal.
        for (int i = layers.getChildCount() - 1; i > 0; i--) {
            View layer = layers.getChildAt(i);
            // A visible, clickable layer above the page is taken as a scrim that takes every
            // touch.
            if (layer.getVisibility() == View.VISIBLE && layer.isClickable()) return layer;
        }
        return root;
    }

    static void walk(View v, List<View> out) {
        // A view that is not visible hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The screen as a user reads it, one item a line: what is in view (scrolled-off items are counted), focus marked. */
    public static String screen() {
        StringBuilder sb = new StringBuilder();
        Rect shown = new Rect();
        int away = 0;
        for (View v : all()) {
            String line = describe(v);
            if (line == null) continue;
            // Items without a visible area are only counted, not printed.
            if (!v.getGlobalVisibleRect(shown)) {
                away++;
                continue;
            }
            // Compares the visible area with the view's size, so clipped items are marked.
            boolean part = shown.width() < v.getWidth() || shown.height() < v.getHeight();
            View target = clickableAncestor(v);
            boolean focused = v.isFocused() || target != null && target.isFocused();
            sb.append(line).append(part ? " (partly in view)" : "").append(focused ? " (focused)" : "").append('\n');
        }
        if (away > 0) sb.append("(").append(away).append(" more out of view)\n");
        return sb.toString();
    }

    static String describe(View v) {
        if (v instanceof EditText) {
            CharSequence hint = label((EditText) v);
            return "[field " + (hint != null ? hint : "") + ": " + ((EditText) v).getText() + "]" + (v.isEnabled() ? "" : " (disabled)");
        }
        if (v instanceof CompoundButton) {
            return "[switch " + ((CompoundButton) v).getText() + ": " + (((CompoundButton) v).isChecked() ? "on" : "off") + "]";
        }
        if (v instanceof Button) {
            return "[button " + ((Button) v).getText() + "]" + (v.isEnabled() ? "" : " (disabled)");
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Empty text and a field's own label or placeholder are left out; the field's line
            // already shows them.
            if (t.length() == 0 || inField(v)) return null;
            View b = clickableAncestor(v);
            return b == null ? t.toString() : "[button " + t + "]" + (b.isEnabled() ? "" : " (disabled)");
        }
        if (v instanceof ProgressBar) return "[progress]";
        if (v instanceof ImageView && v.getContentDescription() != null) return "[image " + v.getContentDescription() + "]";
        if (v.getContentDescription() != null && !(v instanceof ViewGroup)) {
            return (clickableAncestor(v) != null ? "[button " : "[icon ") + v.getContentDescription() + "]";
        }
        return null;
    }

    static View clickableAncestor(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            // The nearest clickable view decides: clickable without a click listener, unless it is
            // a switch, counts as not tappable, and views further out are not tried.
            if (p.isClickable()) return p.hasOnClickListeners() || p instanceof CompoundButton ? p : null;
        }
        return null;
    }

    /** A text field's label: its hint, or the text of a label view that shares its parent. */
    static CharSequence label(EditText e) {
        if (e.getHint() != null && e.getHint().length() > 0) return e.getHint();
        if (!(e.getParent() instanceof ViewGroup)) return null;
        List<View> around = new ArrayList<>();
        walk((View) e.getParent(), around);
        // The first TextView under the parent, in walk order, is taken as the label.
        for (View v : around) if (v instanceof TextView && !(v instanceof EditText)) return ((TextView) v).getText();
        return null;
    }

    /** Whether v is a field's label or placeholder (shown with the field). */
    static boolean inField(View v) {
        // Looks at the parent and the grandparent only.
        for (int up = 0; up < 2 && v.getParent() instanceof ViewGroup; up++) {
            ViewGroup p = (ViewGroup) v.getParent();
            for (int i = 0; i < p.getChildCount(); i++) if (p.getChildAt(i) instanceof EditText) return true;
            v = p;
        }
        return false;
    }

    static View find(String text) {
        View partial = null;
        for (View v : all()) {
            CharSequence t = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
            if (t == null) continue;
            // An exact match returns at once; otherwise the first view containing the text, in
            // walk order, is used.
            if (t.toString().equals(text)) return v;
            if (partial == null && t.toString().contains(text)) partial = v;
        }
        return partial;
    }

    static EditText field(String label) {
        for (View v : all()) {
            // String.valueOf turns a missing label into "null", so such a field only matches the
            // label "null".
            if (v instanceof EditText && label.contentEquals(String.valueOf(label((EditText) v)))) return (EditText) v;
        }
        return null;
    }

    static void png(String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Width and height are at least 1, since createBitmap refuses zero sizes, as before
        // layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

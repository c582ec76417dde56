package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import host.StreamHost;
import io.ralmevel.punktfunk.Launcher;
import io.ralmevel.punktfunk.kit.NativeBridge;
import io.ralmevel.punktfunk.kit.security.ClientIdentity;
import io.ralmevel.punktfunk.kit.security.IdentityStore;
import io.ralmevel.punktfunk.kit.security.IdentityStoreKt;
import io.ralmevel.punktfunk.kit.security.KnownHost;
import io.ralmevel.punktfunk.kit.security.KnownHostStore;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's jobs (issues 11 and 12) through its own screens, with the host stand-in in-process. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * Collects everything the host prints. awaitHostLine and the fingerprint lookup in the library
     * test read it as a string.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Reads the same saved known hosts the app writes, so tests can check what connecting, editing
     * and forgetting stored.
     */
    private final KnownHostStore store = new KnownHostStore(context);
    private StreamHost host;
    private int port;

    @Before
    public void setUp() {
        // commit() writes synchronously, so both addresses are persisted before the test goes on
        // to start the app.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("discovery_address", "127.0.0.1").putString("wol_address", "127.0.0.1").commit();
    }

    @After
    public void tearDown() {
        // Pauses, stops and destroys the launched activity in that order, then clears the static
        // reference so the next test starts without it.
        if (Launcher.controller != null) Launcher.controller.pause().stop().destroy();
        Launcher.controller = null;
        // host stays null in tests that never call startHost.
        if (host != null) host.close();
    }

    private void startHost(String... extra) throws Exception {
        // Binding port 0 lets the system pick a free loopback port. The socket is closed before
        // the host starts so the host can bind that port itself.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = s.getLocalPort();
        }
        // The fixed arguments come first and the extras are appended. For example, connectWithPin
        // yields --port N --name Test host --library stubs/host/games.json --pin 1234 --mgmt-port
        // 0.
        String[] args = new String[]{"--port", "" + port, "--name", "Test host", "--library", "stubs/host/games.json"};
        String[] all = new String[args.length + extra.length];
        System.arraycopy(args, 0, all, 0, args.length);
        System.arraycopy(extra, 0, all, args.length, extra.length);
        // Autoflush makes each printed line show up in output right away, where awaitHostLine
        // looks for it.
        host = StreamHost.start(all, new PrintStream(output, true));
    }

    private static void await(String what, BooleanSupplier ok) {
        // Tries up to 150 times with settle(100) between tries. The check runs once more after the
        // loop, so a success on the last settle still passes.
        for (int i = 0; i < 150 && !ok.getAsBoolean(); i++) Launcher.settle(100);
        if (!ok.getAsBoolean()) fail("no " + what + " on:\n" + Launcher.screen());
    }

    private static void awaitText(String text) {
        await(text, () -> Launcher.screen().contains(text));
    }

    private void awaitSession() {
        // A nonzero sessionHandle on the activity marks an open session. tap:Disconnect sets it
        // back to 0 in the first input test.
        await("session", () -> Launcher.activity.sessionHandle != 0L);
    }

    private void awaitHostLine(String line) {
        await(line, () -> output.toString().contains(line));
    }

    private static void act(String... actions) throws Exception {
        for (String a : actions) Launcher.act(a);
    }

    private void connectWithPin() throws Exception {
        startHost("--pin", "1234", "--mgmt-port", "0");
        Launcher.start(false);
        // Each action is a verb:argument string, and type: takes Field=value for the field with
        // that label.
        act("tap:Add host", "type:Address=127.0.0.1:" + port, "type:PIN=1234", "tap:Connect");
        awaitSession();
    }

    @Test
    public void startsOnTheHomeScreen() {
        Launcher.start(false);
        String screen = Launcher.screen();
        assertTrue(screen, screen.contains("Discovered on the network") && screen.contains("Add host"));
    }

    @Test
    public void addingAHostWithItsPinConnectsAndSendsInput() throws Exception {
        connectWithPin();
        // Connecting with the right PIN saves the host as paired.
        assertTrue(store.list().get(0).getPaired());
        act("pad:A", "key:A");
        // The host prints one input line for each event, and the trailing 1 is checked on both the
        // pad button line and the key line.
        awaitHostLine("input button 4096 1");
        awaitHostLine("input key 65 1");
        act("stick:0.5,0");
        // stick:0.5,0 appears as 16384 on the first axis, which is 0.5 × 32768. The trailing space
        // ends the match after the second axis value.
        awaitHostLine("input gamepad 0 16384 0 ");
        // Key-down events from source 1025 (InputDevice.SOURCE_GAMEPAD) for Start, Select, L1 and
        // R1 (key codes 108, 109, 102, 103). After all four, the screen must offer Disconnect.
        for (int code : new int[]{108, 109, 102, 103}) {
            Launcher.activity.dispatchKeyEvent(new android.view.KeyEvent(0, 0, 0, code, 0, 0, 0, 0, 0, 1025));
        }
        awaitText("Disconnect");
        act("tap:Disconnect");
        assertEquals(0L, Launcher.activity.sessionHandle);
    }

    @Test
    public void aFirstConnectWithoutPinAsksForTrust() throws Exception {
        startHost("--mgmt-port", "0");
        Launcher.start(false);
        awaitText("Test host");
        act("tap:Test host");
        awaitText("Trust this host?");
        act("tap:Trust (TOFU)");
        awaitSession();
        // Trusting on first use stores the host's fingerprint, so the saved fingerprint is no
        // longer empty.
        assertNotEquals("", store.list().get(0).getFpHex());
    }

    @Test
    public void aGamepadReachesADiscoveredHostWithTheDpadAndA() throws Exception {
        startHost("--mgmt-port", "0");
        Launcher.start(true);
        awaitText("Test host");
        // The first press focuses Settings, the second moves down to the host; A opens the focused host.
        act("key:DPAD_DOWN", "key:DPAD_DOWN", "pad:A");
        awaitText("Trust this host?");
    }

    @Test
    public void pairingWithAWrongPinFailsAndWithTheRightOnePairs() throws Exception {
        // With --require-pairing, tapping the unpaired host leads to the pairing prompt rather
        // than to a session.
        startHost("--pin", "1234", "--require-pairing", "--mgmt-port", "0");
        Launcher.start(false);
        awaitText("Test host");
        act("tap:Test host");
        awaitText("Pairing required");
        act("tap:Use a PIN", "type:PIN=9999", "tap:Pair");
        awaitText("Pairing failed");
        // The pairing screen stays open after a failure, so the second PIN is typed and sent from
        // the same place.
        act("type:PIN=1234", "tap:Pair");
        awaitSession();
    }

    /** One touch event with a finger (ids 0, 1, ...) at each x, y pair. */
    private static void touch(int action, long at, float... xy) {
        // xy holds x, y pairs, so half its length is the finger count. Integer division drops any
        // odd trailing value.
        android.view.MotionEvent.PointerProperties[] fingers = new android.view.MotionEvent.PointerProperties[xy.length / 2];
        android.view.MotionEvent.PointerCoords[] places = new android.view.MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < fingers.length; i++) {
            fingers[i] = new android.view.MotionEvent.PointerProperties();
            fingers[i].id = i;
            places[i] = new android.view.MotionEvent.PointerCoords();
            places[i].x = xy[2 * i];
            places[i].y = xy[2 * i + 1];
        }
        // Every event shares downTime 1000, so at alone spaces events in time. Meta state, button
        // state, device, edge flags and flags are all 0, precision is 1, and the source is the
        // touchscreen.
        android.view.MotionEvent e = android.view.MotionEvent.obtain(1000, 1000 + at, action, fingers.length, fingers, places,
                0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
        // Dispatching to the decor view sends the event down the whole view tree, as a real touch
        // would. recycle returns it to the pool once dispatch is done.
        Launcher.activity.getWindow().getDecorView().dispatchTouchEvent(e);
        e.recycle();
        // Settling after every event lets the app handle each one before the next arrives.
        Launcher.settle(50);
    }

    @Test
    public void touchOnTheSessionSurfaceClicksAndMovesThePointer() throws Exception {
        connectWithPin();
        touch(android.view.MotionEvent.ACTION_DOWN, 0, 100, 100);
        // A down and an up 40 ms apart at the same spot make a tap. The host sees it as mouse
        // button 1 pressed, then released.
        touch(android.view.MotionEvent.ACTION_UP, 40, 100, 100);
        awaitHostLine("input mouse-button 1 1");
        awaitHostLine("input mouse-button 1 0");
        touch(android.view.MotionEvent.ACTION_DOWN, 1000, 100, 100);
        // Moving 60 px to the right between down and up makes a drag, which reaches the host as a
        // move line.
        touch(android.view.MotionEvent.ACTION_MOVE, 1020, 160, 100);
        touch(android.view.MotionEvent.ACTION_UP, 1040, 160, 100);
        awaitHostLine("input move ");
        // A three-finger tap whose fingers land and lift one by one opens the session menu.
        int pointerDown = android.view.MotionEvent.ACTION_POINTER_DOWN, pointerUp = android.view.MotionEvent.ACTION_POINTER_UP;
        touch(android.view.MotionEvent.ACTION_DOWN, 2000, 100, 100);
        // OR-ing index << 8 puts the pointer index into the action's index bits
        // (ACTION_POINTER_INDEX_SHIFT is 8). So 1 << 8 marks the second finger, id 1, as the one
        // going down.
        touch(pointerDown | 1 << 8, 2020, 100, 100, 200, 100);
        touch(pointerDown | 2 << 8, 2040, 100, 100, 200, 100, 300, 400);
        touch(pointerUp | 2 << 8, 2060, 100, 100, 200, 100, 300, 400);
        touch(pointerUp | 1 << 8, 2080, 100, 100, 200, 100);
        touch(android.view.MotionEvent.ACTION_UP, 2100, 100, 100);
        awaitText("Resume");
    }

    @Test
    public void editSavesTheNameAndForgetRemovesTheHost() throws Exception {
        // The port and the empty fingerprint are only saved data, because this test edits and
        // forgets the entry without connecting.
        store.save(new KnownHost("127.0.0.1", 47989, "Old name", "", false));
        Launcher.start(false);
        // More opens the menu of the only saved host. Edit then replaces its name, which the store
        // must reflect after Save.
        act("tap:More", "tap:Edit", "type:Name=New name", "tap:Save");
        assertEquals("New name", store.list().get(0).getName());
        act("tap:More", "tap:Forget");
        assertTrue(store.list().isEmpty());
    }

    @Test
    public void gamepadBGoesBack() throws Exception {
        Launcher.start(false);
        act("tap:Controllers");
        awaitText("Input test");
        act("pad:B");
        awaitText("Discovered on the network");
    }

    @Test
    public void aChangedSettingPersistsAndTakesEffect() throws Exception {
        startHost("--pin", "1234", "--mgmt-port", "0");
        Launcher.start(false);
        act("tap:Settings");
        awaitText("Connection");
        act("tap:Display", "tap:Video stats overlay");
        // The toggle writes video_stats as soon as it is tapped, before the settings screens are
        // left.
        assertTrue(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("video_stats", false));
        // The two back actions leave the Display page and then the settings screen, returning to
        // Add host.
        act("back", "back", "tap:Add host", "type:Address=127.0.0.1:" + port, "type:PIN=1234", "tap:Connect");
        awaitSession();
        // Overlay text containing frames shows that the saved setting took effect in the new
        // session.
        awaitText("frames");
    }

    @Test
    @Config(qualifiers = "w820dp-h480dp-land")
    public void onAWideWindowThePageChosenFromTheSettingsListIsInViewBesideIt() throws Exception {
        Launcher.start(false);
        act("tap:Settings", "tap:Input");
        String screen = Launcher.screen();
        // The screen must show the Input list entry and a setting from its page at once, with
        // nothing reported out of view.
        assertTrue(screen, screen.contains("[button ▸ Input]") && screen.contains("Controller type") && !screen.contains("out of view"));
    }

    @Test
    public void theInputTestShowsAPressedButtonAndAMovedStick() throws Exception {
        Launcher.start(false);
        act("tap:Controllers");
        awaitText("Input test");
        // Key code 96 is KEYCODE_BUTTON_A and 1025 is the gamepad source. The input test must show
        // it as [A].
        Launcher.activity.dispatchKeyEvent(new android.view.KeyEvent(0, 0, 0, 96, 0, 0, 0, 0, 0, 1025));
        Launcher.settle(300);
        act("stick:0.5,0");
        String screen = Launcher.screen();
        // +0.50 is the stick's x value from stick:0.5,0, printed with a sign and two decimals.
        assertTrue(screen, screen.contains("[A]") && screen.contains("+0.50"));
    }

    @Test
    public void theLibraryShowsPairingMessageThenGames() throws Exception {
        startHost("--pin", "1234");
        // Pulls the fingerprint from the host's startup output. (?s) lets .* span lines, and the
        // regex keeps only the word characters after fingerprint=.
        String fp = output.toString().replaceAll("(?s).*fingerprint=(\\w+).*", "$1").trim();
        // Saved with its fingerprint but not paired, so the library screen asks for pairing first.
        store.save(new KnownHost("127.0.0.1", port, "Test host", fp, false));
        Launcher.start(false);
        act("tap:More", "tap:Game library");
        awaitText("Pair with the host first");
        ClientIdentity id = IdentityStoreKt.obtainIdentity(new IdentityStore(context));
        // Pairs through NativeBridge with the app's own identity and PIN 1234, outside the UI. A
        // non-empty return is what the test accepts.
        assertNotEquals("", NativeBridge.INSTANCE.nativePair("127.0.0.1", port, id.getCertPem(), id.getPrivateKeyPem(), "1234", "test", 5000));
        // Try Again reloads the library now that this client is paired.
        act("tap:Try Again");
        awaitText("Sample Racer");
        // Both the title text and its image entry must appear.
        awaitText("[image Sample Racer]");
    }
}

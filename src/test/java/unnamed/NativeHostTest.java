package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import host.StreamHost;
import io.ralmevel.punktfunk.kit.NativeBridge;
import io.ralmevel.punktfunk.kit.discovery.HostDiscovery;
import io.ralmevel.punktfunk.kit.security.ClientIdentity;
import io.ralmevel.punktfunk.kit.security.IdentityStore;
import io.ralmevel.punktfunk.kit.security.IdentityStoreKt;
import io.ralmevel.punktfunk.kit.security.KnownHostStore;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host stand-in in-process: connect through ConnectCoroutine and NativeBridge, then input. */
@RunWith(RobolectricTestRunner.class)
public class NativeHostTest {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final Context context = RuntimeEnvironment.getApplication();
    private final KnownHostStore store = new KnownHostStore(context);
    private final HostDiscovery discovery = new HostDiscovery(context);
    private final StateHolder status = new StateHolder();
    private StreamHost host;
    private int port;

    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return socket.getLocalPort();
        }
    }

    /** The host's output line starting with prefix, waiting up to 5 s. */
    static String awaitLine(ByteArrayOutputStream output, String prefix) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (String line : output.toString().split("\n")) {
                if (line.startsWith(prefix)) {
                    return line;
                }
            }
            Thread.sleep(50);
        }
        fail("host printed no line " + prefix + " in:\n" + output);
        return null;
    }

    /** Runs ConnectCoroutine to the end; returns the handle it hands on (0: none). */
    static long connect(Context context, KnownHostStore store, HostDiscovery discovery, StateHolder status, int port, String pin) throws Exception {
        long[] handle = {0};
        ClientIdentity identity = IdentityStoreKt.obtainIdentity(new IdentityStore(context));
        ConnectCoroutine connect = new ConnectCoroutine(identity, "127.0.0.1", port, pin, store, "Test host",
                (Lambda1) h -> {
                    handle[0] = (Long) h;
                    return kotlin.Unit.INSTANCE;
                },
                discovery, (CoroutineScopeRef) () -> EmptyCoroutineContext.INSTANCE, context, 0, 0, 0, new StateHolder(), status);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> connect.invoke(null, c));
        return handle[0];
    }

    @Before
    public void startHost() throws Exception {
        context.getSharedPreferences("settings", 0).edit().putString("discovery_address", "127.0.0.1").commit();
        port = freePort();
        host = StreamHost.start(new String[] {"--port", "" + port, "--mgmt-port", "" + freePort(), "--pin", "1234",
                "--require-pairing", "--announce", "127.0.0.1:" + freePort()}, new PrintStream(output, true));
    }

    @After
    public void stopHost() {
        host.close();
        discovery.stop();
    }

    @Test
    public void rightPinConnectsAndInputReachesTheHost() throws Exception {
        long handle = connect(context, store, discovery, status, port, "1234");
        assertNotEquals(0L, handle);
        assertTrue(store.list().isEmpty());
        String fingerprint = awaitLine(output, "host ").replaceAll(".* fingerprint=", "");
        NativeBridge bridge = NativeBridge.INSTANCE;
        assertEquals(fingerprint, bridge.nativeHostFingerprint(handle));

        GamepadState pad = new GamepadState(handle);
        pad.setAxis(0, GamepadState.toAxisValue(0.5f));
        pad.setButton(4096, true);
        bridge.nativeSendKey(handle, 65, true, 0);
        bridge.nativeSendPointerButton(handle, 3, false);
        bridge.nativeSendScroll(handle, 0, -120);
        bridge.nativeSendPointerMove(handle, 5, -7);
        bridge.nativeSendPointerAbs(handle, 10, 20, 1920, 1080);
        bridge.nativeSendTouch(handle, 1, 0, 30, 40, 1920, 1080);
        awaitLine(output, "input touch 1 0 30 40 1920 1080");
        assertTrue(output.toString().contains("input gamepad 0 16384 0 0 0 0 0\ninput button 4096 1\ninput key 65 1 0\n"
                + "input mouse-button 3 0\ninput scroll 0 -120\ninput move 5 -7\ninput abs 10 20 1920 1080\n"));

        bridge.nativeSetVideoStatsEnabled(handle, true);
        Thread.sleep(300);
        assertTrue(String.valueOf(bridge.nativeVideoStats(handle)).matches("[1-9][0-9]* frames .*"));
        bridge.nativeClose(handle);
    }

    @Test
    public void wrongPinFails() throws Exception {
        assertEquals(0L, connect(context, store, discovery, status, port, "0000"));
        assertEquals("Connection failed \u2014 check host/port, PIN, and logcat", status.getValue());
    }
}

/*
 * Tests the app kit against a StreamHost started before each test on a free port, with PIN 1234
 * and one MAC address, logging into an in-memory stream. Cases cover a first connect that saves
 * the host's fingerprint, a failed connect that leaves a status message and restarts discovery,
 * finding the host by discovery over loopback, and the packet sent when waking by MAC. Connecting
 * goes through NativeHostTest.connect with this class's store, discovery and status holder.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import host.StreamHost;
import io.ralmevel.punktfunk.kit.WakeOnLan;
import io.ralmevel.punktfunk.kit.discovery.HostDiscovery;
import io.ralmevel.punktfunk.kit.security.KnownHost;
import io.ralmevel.punktfunk.kit.security.KnownHostStore;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app kit's jobs against the host stand-in: connect, pair, discovery, Wake-on-LAN. */
@RunWith(RobolectricTestRunner.class)
public class KitTest {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final Context context = RuntimeEnvironment.getApplication();
    private final KnownHostStore store = new KnownHostStore(context);
    private final HostDiscovery discovery = new HostDiscovery(context);
    private final StateHolder status = new StateHolder();
    private StreamHost host;
    private int port;

    @Before
    public void startHost() throws Exception {
        // Mode 0 is MODE_PRIVATE. Both addresses point at loopback so discovery and waking reach
        // the local host and receiver.
        context.getSharedPreferences("settings", 0).edit().putString("discovery_address", "127.0.0.1")
                .putString("wol_address", "127.0.0.1").commit();
        port = NativeHostTest.freePort();
        host = StreamHost.start(new String[] {"--port", "" + port, "--mgmt-port", "" + NativeHostTest.freePort(), "--pin", "1234",
                "--mac", "aa:bb:cc:dd:ee:0f"}, new PrintStream(output, true));
    }

    @After
    public void stopHost() {
        host.close();
        // stop runs even in tests that never started discovery.
        discovery.stop();
    }

    @Test
    public void firstConnectWithoutPinStoresTheHostFingerprint() throws Exception {
        assertNotEquals(0L, NativeHostTest.connect(context, store, discovery, status, port, null));
        // Takes the first host line and cuts everything up to fingerprint=, leaving the
        // fingerprint to compare with the stored one.
        String fingerprint = NativeHostTest.awaitLine(output, "host ").replaceAll(".* fingerprint=", "");
        assertEquals(List.of(new KnownHost("127.0.0.1", port, "Test host", fingerprint, false)), store.list());
    }

    @Test
    public void closedPortSetsFailureAndRestartsDiscovery() throws Exception {
        // A freshly picked free port has no listener, so connect returns 0.
        assertEquals(0L, NativeHostTest.connect(context, store, discovery, status, NativeHostTest.freePort(), null));
        assertEquals("Connection failed \u2014 check host/port, PIN, and logcat", status.getValue());
        assertTrue(discovery.isRunning());
        assertTrue(store.list().isEmpty());
    }

    @Test
    public void discoveryFindsTheHost() throws Exception {
        discovery.start();
        KnownHost expected = new KnownHost("127.0.0.1", port, "Test host", "", false, List.of("aa:bb:cc:dd:ee:0f"));
        // Polls up to 40 times, 100 ms apart, for an entry equal to expected, MAC list included.
        for (int i = 0; i < 40 && !discovery.getHosts().contains(expected); i++) {
            Thread.sleep(100);
        }
        assertTrue(discovery.getHosts().contains(expected));
    }

    @Test
    public void wakeOnLanSendsTheMagicPacket() throws Exception {
        // The receiver is bound on loopback port 9 before waking. The 3 s timeout makes receive
        // fail rather than hang.
        try (DatagramSocket receiver = new DatagramSocket(new InetSocketAddress("127.0.0.1", 9))) {
            receiver.setSoTimeout(3000);
            assertEquals(1, WakeOnLan.wake(context, List.of("aa:bb:cc:dd:ee:0f")));
            DatagramPacket packet = new DatagramPacket(new byte[200], 200);
            receiver.receive(packet);
            // A wake packet is 6 bytes of 0xff followed by the MAC 16 times: 6 + 16 × 6 = 102
            // bytes.
            byte[] expected = new byte[102];
            Arrays.fill(expected, 0, 6, (byte) 0xff);
            for (int i = 6; i < 102; i += 6) {
                System.arraycopy(new byte[] {(byte) 0xaa, (byte) 0xbb, (byte) 0xcc, (byte) 0xdd, (byte) 0xee, 0x0f}, 0, expected, i, 6);
            }
            // Only the received length is compared, so the rest of the 200-byte buffer does not
            // matter.
            assertArrayEquals(expected, Arrays.copyOf(packet.getData(), packet.getLength()));
        }
    }
}

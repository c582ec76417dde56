package io.ralmevel.punktfunk.kit.discovery

import android.content.Context
import io.ralmevel.punktfunk.kit.security.KnownHost
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Finds hosts that announce themselves ("host-announce name=.. port=.. mac=.. id=..") by UDP datagrams on
 * port 47999, listening on the address of the setting "discovery_address". A host not heard for 5 s is dropped.
 */
class HostDiscovery(private val context: Context) {
    /**
     * Keyed by the announced id, or "address:port" when there is none. Insertion order is kept,
     * and the Long is the time the host was last heard, in ms.
     */
    private val found = LinkedHashMap<String, Pair<KnownHost, Long>>()
    @Volatile private var socket: DatagramSocket? = null

    /** Called on the discovery thread with the new list whenever it changes. */
    @Volatile var listener: ((List<KnownHost>) -> Unit)? = null

    /** The hosts found (address, port, name, MAC list; no fingerprint). */
    val hosts: List<KnownHost> get() = synchronized(found) { found.values.map { it.first } }

    val isRunning: Boolean get() = socket != null

    @Synchronized
    fun start() {
        // Idempotent while running. After stop() a new socket and thread are made; the old thread
        // exits on its own closed socket.
        if (socket != null) return
        val address = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("discovery_address", "0.0.0.0")
        // Created unbound so that reuseAddress can be set before bind, where it takes effect.
        val s = DatagramSocket(null).apply {
            reuseAddress = true
            // receive() returns at least once a second, so stale hosts still expire when nothing
            // arrives.
            soTimeout = 1000
            bind(InetSocketAddress(address, PORT))
        }
        socket = s
        // A daemon thread, so it never keeps the process alive.
        Thread({ listen(s) }, "host-discovery").apply { isDaemon = true }.start()
    }

    @Synchronized
    fun stop() {
        socket?.close()
        socket = null
    }

    private fun listen(s: DatagramSocket) {
        val buf = ByteArray(1024)
        // stop() closing the socket makes receive() throw; the catch below swallows it and this
        // check ends the loop.
        while (!s.isClosed) {
            var changed = false
            try {
                val packet = DatagramPacket(buf, buf.size)
                s.receive(packet)
                val words = String(packet.data, 0, packet.length, Charsets.UTF_8).trim().split(' ')
                if (words[0] != "host-announce") continue
                // A word without '=' becomes a key equal to its value; words without port are
                // dropped by the next line.
                val f = words.drop(1).associate { it.substringBefore('=') to it.substringAfter('=') }
                val port = f["port"]?.toIntOrNull() ?: continue
                val host = KnownHost(packet.address.hostAddress ?: continue, port, URLDecoder.decode(f["name"] ?: "", "UTF-8"),
                    mac = listOfNotNull(f["mac"]?.takeIf { it.isNotEmpty() }))
                synchronized(found) {
                    // Only a host that differs from the previous entry counts as a change; a
                    // repeat announcement just refreshes its time.
                    changed = found.put(f["id"] ?: "${host.address}:$port", host to System.currentTimeMillis())?.first != host
                }
            } catch (e: Exception) {
                // A timeout, a malformed datagram or the socket closed by stop().
            }
            synchronized(found) {
                // Expiry runs after every datagram or timeout. A host last heard more than 5000 ms
                // ago is removed.
                changed = found.values.removeAll { System.currentTimeMillis() - it.second > 5000 } || changed
            }
            // hosts takes a fresh copy under the lock, and the listener runs on this thread.
            if (changed) listener?.invoke(hosts)
        }
    }

    companion object {
        const val PORT = 47999
    }
}

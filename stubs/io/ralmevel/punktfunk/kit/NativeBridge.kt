// Stand-in for the app's native streaming core (the JNI library behind NativeBridge): plain Kotlin
// sessions over TLS to the host, speaking the host stand-in's line protocol (stubs/host/).
package io.ralmevel.punktfunk.kit

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.InetSocketAddress
import java.security.KeyFactory
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

object NativeBridge {
    private class Session(val socket: SSLSocket, val out: PrintWriter, val fingerprint: String) {
        @Volatile var statsOn = false
        @Volatile var frames = 0L
        @Volatile var bytes = 0L
        @Volatile var since = System.nanoTime()
    }

    private val sessions = ConcurrentHashMap<Long, Session>()
    private val nextHandle = AtomicLong(1)

    /** Accepts any host certificate; the caller pins by fingerprint. */
    private object AnyCert : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    private fun open(host: String, port: Int, certPem: String, keyPem: String, timeoutMs: Int): SSLSocket {
        val cert = CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(certPem.toByteArray()))
        val der = Base64.getMimeDecoder().decode(keyPem.replace(Regex("-----[A-Z ]+-----"), ""))
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(der))
        val ks = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        ks.setKeyEntry("client", key, CharArray(0), arrayOf(cert))
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, CharArray(0)) }
        val ctx = SSLContext.getInstance("TLS")
        ctx.init(kmf.keyManagers, arrayOf(AnyCert), null)
        val socket = ctx.socketFactory.createSocket() as SSLSocket
        try {
            socket.connect(InetSocketAddress(host, port), timeoutMs)
            socket.soTimeout = timeoutMs
            socket.startHandshake()
        } catch (e: Exception) {
            socket.close()
            throw e
        }
        return socket
    }

    private fun fingerprintOf(socket: SSLSocket): String =
        MessageDigest.getInstance("SHA-256").digest(socket.session.peerCertificates[0].encoded)
            .joinToString("") { "%02x".format(it) }

    private class Reply(val socket: SSLSocket, val reader: BufferedReader, val out: PrintWriter, val line: String, val fingerprint: String)

    /** Opens a connection and sends one request line; null when unreachable. */
    private fun request(host: String, port: Int, certPem: String, keyPem: String, timeoutMs: Int, line: String): Reply? =
        try {
            val socket = open(host, port, certPem, keyPem, timeoutMs)
            val out = PrintWriter(socket.outputStream, true)
            out.println(line)
            val reader = BufferedReader(InputStreamReader(socket.inputStream))
            Reply(socket, reader, out, reader.readLine() ?: "", fingerprintOf(socket))
        } catch (e: Exception) {
            null
        }

    fun nativeProbe(host: String, port: Int, certPem: String, keyPem: String, timeoutMs: Int): String {
        val r = request(host, port, certPem, keyPem, timeoutMs, "PROBE") ?: return ""
        r.socket.close()
        return if (r.line.startsWith("OK ")) r.fingerprint + " " + r.line.substring(3).trim() else ""
    }

    fun nativeConnect(host: String, port: Int, certPem: String, keyPem: String, hostType: Int, transport: Int, timeoutMs: Int): Long {
        val r = request(host, port, certPem, keyPem, timeoutMs, "CONNECT $hostType $transport") ?: return 0
        if (!r.line.startsWith("OK ")) {
            r.socket.close()
            return 0
        }
        r.socket.soTimeout = 0
        val session = Session(r.socket, r.out, r.fingerprint)
        val handle = nextHandle.getAndIncrement()
        sessions[handle] = session
        Thread({
            // Frame lines from the host: "frame <n> <bytes>".
            try {
                while (true) {
                    val parts = (r.reader.readLine() ?: break).split(' ')
                    if (parts.size == 3 && parts[0] == "frame") {
                        session.frames++
                        session.bytes += parts[2].toLongOrNull() ?: 0
                    }
                }
            } catch (e: Exception) {
            }
            sessions.remove(handle, session)
        }, "native-session-$handle").apply { isDaemon = true }.start()
        return handle
    }

    fun nativePair(host: String, port: Int, certPem: String, keyPem: String, pin: String, deviceName: String, timeoutMs: Int): String {
        val r = request(host, port, certPem, keyPem, timeoutMs, "PAIR $pin $deviceName") ?: return ""
        r.socket.close()
        return if (r.line.startsWith("OK ")) r.line.substring(3).trim() else ""
    }

    fun nativeClose(handle: Long) {
        sessions.remove(handle)?.socket?.close()
    }

    fun nativeHostFingerprint(handle: Long): String = sessions[handle]?.fingerprint ?: ""

    private fun send(handle: Long, line: String) {
        sessions[handle]?.out?.println(line)
    }

    private fun flag(down: Boolean) = if (down) 1 else 0

    fun nativeSendGamepadButton(handle: Long, button: Int, down: Boolean) = send(handle, "button $button ${flag(down)}")

    fun nativeSendGamepadState(handle: Long, buttons: Int, lx: Int, ly: Int, rx: Int, ry: Int, lt: Int, rt: Int) =
        send(handle, "gamepad $buttons $lx $ly $rx $ry $lt $rt")

    fun nativeSendKey(handle: Long, vk: Int, down: Boolean, flags: Int) = send(handle, "key $vk ${flag(down)} $flags")

    fun nativeSendPointerButton(handle: Long, button: Int, down: Boolean) = send(handle, "mouse-button $button ${flag(down)}")

    fun nativeSendScroll(handle: Long, axis: Int, delta: Int) = send(handle, "scroll $axis $delta")

    fun nativeSendPointerMove(handle: Long, dx: Int, dy: Int) = send(handle, "move $dx $dy")

    fun nativeSendPointerAbs(handle: Long, x: Int, y: Int, w: Int, h: Int) = send(handle, "abs $x $y $w $h")

    fun nativeSendTouch(handle: Long, id: Int, action: Int, x: Int, y: Int, w: Int, h: Int) =
        send(handle, "touch $id $action $x $y $w $h")

    fun nativeSetVideoStatsEnabled(handle: Long, enabled: Boolean) {
        val s = sessions[handle] ?: return
        if (enabled && !s.statsOn) {
            s.frames = 0
            s.bytes = 0
            s.since = System.nanoTime()
        }
        s.statsOn = enabled
    }

    fun nativeVideoStats(handle: Long): Any? {
        val s = sessions[handle] ?: return null
        if (!s.statsOn) return null
        val secs = (System.nanoTime() - s.since) / 1e9
        val fps = if (secs > 0) s.frames / secs else 0.0
        val kbps = if (secs > 0) s.bytes * 8 / 1000 / secs else 0.0
        return String.format(Locale.ROOT, "%d frames · %.1f fps · %.0f kbit/s", s.frames, fps, kbps)
    }
}

// Stands in for OkHttp/Okio helpers: closeQuietly, readBomAsCharset, and InputStream.source().
package unnamed

import java.io.Closeable
import java.io.InputStream
import java.nio.charset.Charset

object IoUtils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            // Closing failures are dropped, as OkHttp's closeQuietly does.
        }
    }

    /** Consumes a byte order mark at the head of the source and returns its charset, else [default]. */
    @JvmStatic
    fun bomAwareCharset(source: ByteSource, default: Charset): Charset {
        // Other sources get the default, and any mark stays unread.
        if (source !is BufferedSourceImpl) return default
        for ((bom, name) in BOMS) {
            if (source.request(bom.size.toLong()) && bom.indices.all { source.buffer.getByte(it.toLong()) == bom[it].toByte() }) {
                source.buffer.skip(bom.size.toLong())
                return Charset.forName(name)
            }
        }
        return default
    }

    // UTF-32LE before UTF-16LE: its mark starts with the UTF-16LE one.
    private val BOMS = listOf(
        intArrayOf(0xEF, 0xBB, 0xBF) to "UTF-8",
        intArrayOf(0x00, 0x00, 0xFE, 0xFF) to "UTF-32BE",
        intArrayOf(0xFF, 0xFE, 0x00, 0x00) to "UTF-32LE",
        intArrayOf(0xFE, 0xFF) to "UTF-16BE",
        intArrayOf(0xFF, 0xFE) to "UTF-16LE",
    )

    /** A source reading from [input]; IOExceptions pass through unchanged. */
    @JvmStatic
    fun source(input: InputStream): ByteSource = object : ByteSource {
        private val timeout = IoTimeout()

        // The timeout is never checked here; Okio's stream source calls throwIfReached before each
        // read.
        override fun read(byteCount: Long, sink: DataBuffer): Long {
            val chunk = ByteArray(minOf(byteCount, 8192L).toInt())
            val n = input.read(chunk)
            if (n == -1) return -1L
            sink.write(chunk, 0, n)
            return n.toLong()
        }

        override fun readString(charset: Charset): String = String(input.readBytes(), charset)

        override fun timeout(): IoTimeout = timeout

        override fun close() = input.close()

        override fun toString() = "source($input)"
    }
}

/*
 * Adapts a BufferedSourceImpl to InputStream by serving bytes from its SegmentBuffer, refilling
 * that buffer from the upstream with up to 8192 bytes only when it is empty. End of stream (-1) is
 * reported only when the buffer is empty and that refill also returns -1. Every method except
 * close and toString first checks whether the source is closed.
 */
package unnamed;

import java.io.InputStream;

public final class BufferInputStream extends InputStream {
    public final BufferedSourceImpl source;

    @Override
    public final int read() {
        BufferedSourceImpl s = source;
        SegmentBuffer buffer = s.buffer;

        if (s.closed) {
            Checks.illegalState("closed");
            return 0;
        }

        if (buffer.size == 0L && s.upstream.readInto(8192L, buffer) == -1L) {
            return -1;
        }

        // Masking with 255 maps the signed byte into 0..255, so a stored 0xFF byte reads as 255
        // and is not mistaken for the -1 end-of-stream value.
        return buffer.readByte() & 255;
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final int read(byte[] sink, int offset, int byteCount) {
        sink.getClass();
        BufferedSourceImpl s = source;
        SegmentBuffer buffer = s.buffer;

        if (s.closed) {
            Checks.illegalState("closed");
            return 0;
        }

        CoreUtils.checkRange(sink.length, offset, byteCount);
        if (buffer.size == 0L && s.upstream.readInto(8192L, buffer) == -1L) {
            return -1;
        }
        return buffer.read(sink, offset, byteCount);
    }

    @Override
    public final int available() {
        BufferedSourceImpl s = source;

        if (s.closed) {
            Checks.illegalState("closed");
            return 0;
        }
        // Only bytes already buffered are counted, and the upstream is not consulted; the long
        // size is clamped to int range, so 3,000,000,000 buffered bytes report 2147483647.
        return (int) Math.min(s.buffer.size, 2147483647L);
    }

    @Override
    public final String toString() {
        return this.source + ".inputStream()";
    }

    public BufferInputStream(BufferedSourceImpl source) {
        this.source = source;
    }
}

// Stands in for Okio's RealBufferedSource: a buffer in front of an upstream source.
package unnamed;

import java.nio.charset.Charset;

public final class BufferedSourceImpl implements ByteSource {
    public final SegmentBuffer buffer = new SegmentBuffer();
    public final ByteSource upstream;
    public boolean closed;

    public BufferedSourceImpl(ByteSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public long read(long byteCount, DataBuffer sink) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // With byteCount 0 and an empty buffer this still reads from upstream, while Okio returns
        // 0 at once.
        if (buffer.size == 0L && upstream.readInto(8192L, buffer) == -1L) {
            return -1L;
        }
        byte[] chunk = new byte[(int) Math.min(byteCount, buffer.size)];
        buffer.read(chunk, 0, chunk.length);
        sink.write(chunk, 0, chunk.length);
        return chunk.length;
    }

    /** Buffers at least byteCount bytes; false when the source ends first. */
    public boolean request(long byteCount) {
        // There is no closed check here, unlike Okio, which throws IllegalStateException.
        while (buffer.size < byteCount) {
            if (upstream.readInto(8192L, buffer) == -1L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String readString(Charset charset) {
        request(Long.MAX_VALUE);
        return buffer.readString(charset);
    }

    @Override
    public IoTimeout timeout() {
        return upstream.timeout();
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            upstream.close();
            buffer.skip(buffer.size);
        }
    }

    @Override
    public String toString() {
        return "buffer(" + upstream + ")";
    }
}

// Stands in for Okio's Buffer: a growable byte queue (one array instead of segments).
package unnamed;

import java.nio.charset.Charset;

public final class SegmentBuffer implements DataBuffer {
    private byte[] data = new byte[8192];
    private int head;
    public long size;

    @Override
    public void write(byte[] source, int offset, int byteCount) {
        CoreUtils.checkRange(source.length, offset, byteCount);
        int count = (int) size;
        if (head + count + byteCount > data.length) {
            byte[] target = count + byteCount > data.length ? new byte[Math.max(data.length * 2, count + byteCount)] : data;
            System.arraycopy(data, head, target, 0, count);
            data = target;
            head = 0;
        }
        System.arraycopy(source, offset, data, head + count, byteCount);
        size += byteCount;
    }

    public byte getByte(long pos) {
        if (pos < 0 || pos >= size) {
            throw new IndexOutOfBoundsException("pos=" + pos + " size=" + size);
        }
        return data[head + (int) pos];
    }

    /**
     * An empty buffer throws IllegalStateException here, where Okio's Buffer throws EOFException;
     * skip does the same when asked for more than size.
     */
    public byte readByte() {
        if (size == 0L) {
            throw new IllegalStateException("exhausted");
        }
        byte b = data[head];
        skip(1);
        return b;
    }

    /** Moves up to byteCount bytes into sink; -1 when empty. */
    public int read(byte[] sink, int offset, int byteCount) {
        CoreUtils.checkRange(sink.length, offset, byteCount);
        if (size == 0L) {
            return -1;
        }
        int n = (int) Math.min(byteCount, size);
        System.arraycopy(data, head, sink, offset, n);
        skip(n);
        return n;
    }

    public String readString(Charset charset) {
        String text = new String(data, head, (int) size, charset);
        skip(size);
        return text;
    }

    public void skip(long byteCount) {
        if (byteCount > size) {
            throw new IllegalStateException("exhausted");
        }
        head += (int) byteCount;
        size -= byteCount;
        if (size == 0L) {
            head = 0;
        }
    }
}

// Stands in for Okio's Source / BufferedSource: a source of bytes that a response body reads from.
package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;

public interface ByteSource extends Closeable {
    /** Moves up to byteCount bytes into sink and returns how many; -1 at the end of the source. */
    long read(long byteCount, DataBuffer sink);

    IoTimeout timeout();

    /** Reads all remaining bytes and decodes them with charset. */
    String readString(Charset charset);

    /** The same read, under the name the buffered source's stream calls. */
    default long readInto(long byteCount, SegmentBuffer sink) {
        return read(byteCount, sink);
    }

    /** Closes without a checked exception (an IOException of the underlying stream still passes). */
    @Override
    void close();
}

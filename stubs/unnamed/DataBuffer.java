// Stands in for Okio's Buffer in its role as the sink a Source reads into.
package unnamed;

public interface DataBuffer {
    void write(byte[] source, int offset, int byteCount);
}

// Stand-in for a growable primitive (int) list, androidx.collection style: content array and size.
package unnamed;

public final class GrowableBuffer {
    public int[] content;
    public int size;

    public GrowableBuffer(int capacity) {
        this.content = new int[capacity];
    }

    public GrowableBuffer() {
        this(16);
    }
}

// Stand-in for the shared empty growable buffer of a primitive list.
package unnamed;

public final class BufferDefaults {
    public static final GrowableBuffer EMPTY = new GrowableBuffer(0);
}

/*
 * Forwards tree-editing calls to a wrapped NodeApplier, adding a fixed offset to the indices of
 * insert, move and remove calls while no descend is outstanding. descend and ascend move the depth
 * counter in step with the delegate, while current, updateNode and finish pass straight through.
 * The same class also serves as a DurationSpec whose acquire and release forward to a
 * VectorSpecAdapter. Only the three-argument constructor builds that adapter, so which methods
 * work depends on the constructor used.
 */
package unnamed;

public final class OffsetNodeApplier implements NodeApplier, DurationSpec {
    public final Object delegate;
    public final int offset;
    /**
     * Counts descends not yet matched by an ascend; the two int-taking constructors set it
     * directly instead.
     */
    public int depth;

    @Override
    public int getOffset() {
        return this.offset;
    }

    // Indices are shifted by the offset only while at the root level.
    @Override
    public void remove(int from, int to) {
        // Only the start index is shifted; the count passes through unchanged.
        int offsetValue = this.depth == 0 ? this.offset : 0;
        ((NodeApplier) this.delegate).remove(from + offsetValue, to);
    }

    @Override
    public void ascend() {
        if (this.depth <= 0) {
            RuntimeChecks.reportError("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        ((NodeApplier) this.delegate).ascend();
    }

    @Override
    public void finish() {
        ((NodeApplier) this.delegate).finish();
    }

    public OffsetNodeApplier() {
        this.delegate = new OffsetNodeApplier[256];
        this.offset = 0;
        this.depth = 0;
    }

    @Override
    public void updateNode(BinaryCallback update, Object node) {
        ((NodeApplier) this.delegate).updateNode(update, node);
    }

    @Override
    public int getDepth() {
        return this.depth;
    }

    @Override
    public void descend(Object node) {
        this.depth++;
        ((NodeApplier) this.delegate).descend(node);
    }

    @Override
    public ValueVector acquire(long key, ValueVector state, ValueVector render, ValueVector content) {
        return ((VectorSpecAdapter) this.delegate).valueAt(key, state, render, content);
    }

    @Override
    public ValueVector release(long cleared, ValueVector juneisite, ValueVector masher, ValueVector wisecracked) {
        return ((VectorSpecAdapter) delegate).velocityAt(cleared, juneisite, masher, wisecracked);
    }

    @Override
    public Object current() {
        return ((NodeApplier) this.delegate).current();
    }

    @Override
    public void insertTopDown(int index, Object instance) {
        int offsetValue = this.depth == 0 ? this.offset : 0;
        ((NodeApplier) this.delegate).insertTopDown(index + offsetValue, instance);
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        int offsetValue = this.depth == 0 ? this.offset : 0;
        ((NodeApplier) this.delegate).insertBottomUp(index + offsetValue, instance);
    }

    @Override
    public void move(int index, int relIndex, int aditionalOffset) {
        int offsetValue = this.depth == 0 ? this.offset : 0;
        ((NodeApplier) this.delegate).move(index + offsetValue, relIndex + offsetValue, aditionalOffset);
    }

    public OffsetNodeApplier(NodeApplier delegate, int offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    public OffsetNodeApplier(int offset, int device) {
        this.delegate = null;
        this.offset = offset;
        // The low three bits of device give the depth, with 0 replaced by 8: device 13 gives 13 &
        // 7 = 5, while device 16 gives 0 and so becomes 8.
        this.depth = (device & 7) == 0 ? 8 : device & 7;
    }

    public OffsetNodeApplier(int offset, int device, EasingFunction receivedPackets) {
        this.offset = offset;
        this.depth = device;
        this.delegate = new VectorSpecAdapter(new TweenConfig(offset, device, receivedPackets));
    }
}

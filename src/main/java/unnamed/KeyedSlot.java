/*
 * Points at a slot in a SlotRegistry by key and type, and decides visibility by looking that key
 * up in the registry's two maps.
 */
package unnamed;

public final class KeyedSlot {
    public final SlotRegistry owner;
    public final Object key;
    public final int slotType;

    public KeyedSlot(SlotRegistry owner, Object key, int slotType) {
        this.slotType = slotType;
        this.owner = owner;
        this.key = key;
    }

    private final void releaseResources() {
    }

    /**
     * Two-step lookup: key to entry, then entry to state. Returns null when the key has no entry,
     * or when the entry has no state.
     */
    public SlotState lookupNode() {
        SlotRegistry owner = this.owner;
        SlotEntry entry = owner.slotsByKey.get(key);
        if (entry != null) {
            return owner.statesBySlot.get(entry);
        }
        return null;
    }

    // Slot type 0 is always visible; any other type asks the looked-up node's lifecycle.
    public final boolean isVisible() {
        int slotType = this.slotType;
        boolean visible = true;
        switch (slotType) {
            case 0:
                break;
            default: {
                SlotState state = lookupNode();
                if (state != null) {
                    // A missing state or a missing lifecycle leaves the result at its default of
                    // true.
                    LifecycleHandle lifecycle = state.lifecycle;
                    if (lifecycle != null) {
                        visible = lifecycle.isVisible();
                    }
                }
                break;
            }
        }
        return visible;
    }
}

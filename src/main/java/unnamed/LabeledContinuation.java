package unnamed;

public final class LabeledContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final SuspendTarget owner;

    /**
     * Owner is re-entered on every resume with this frame as the continuation.
     */
    public LabeledContinuation(SuspendTarget owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored for the owner to read on re-entry.
        this.result = obj;
        // the sign bit marks the frame as resumed before re-entering the owner
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}

package unnamed;

public final class SuspendStep extends ContinuationBase {
    public final SuspendingTask invoker;
    public Object result;
    public int resultState;
    public FrameState frame;
    public SuspendingTask caller;

    public SuspendStep(SuspendingTask invoker, ContinuationBase continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    /**
     * Stores the resumed value where runStep can read it, then re-enters the task with this step.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of the state flags before re-entering the task.
        resultState |= Integer.MIN_VALUE;
        return invoker.runStep(null, this);
    }
}

/*
 * Coroutine body that pumps bytes between a TaskSource and a TaskTarget. invoke makes a new
 * instance bound to the caller's continuation and runs it. invokeSuspend hands the copy loop to
 * the IO dispatcher through withContext, and relay does the blocking read-write loop.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * One direction of a session relay, run on the IO dispatcher until its input ends: variant 1 copies
 * the source's input to the target's output, variant 2 the target's input to the source's output.
 * The output is closed when the input ends.
 */
public final class SessionTask extends SuspendBlock {
    public final TaskSource source;
    public final TaskTarget target;
    public final int variant;
    /**
     * This is 0 before the first run and 1 once the copy has been handed to withContext; any other
     * value is rejected.
     */
    private int label;

    public SessionTask(TaskSource source, TaskTarget target, Continuation<Object> completion, int variant) {
        super(2, completion);
        this.source = source;
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SessionTask) create(frameOf((Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public CoroutineFrame create(CoroutineFrame completion, Object value) {
        return new SessionTask(source, target, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // This rethrows a failed result, such as the UncheckedIOException that relay raises on the
        // IO dispatcher.
        ResultKt.throwOnFailure(result);
        if (label == 1) {
            return result;
        }
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // label is set before withContext, so a later resume returns the result above instead of
        // starting a second copy.
        label = 1;
        Lambda2 copy = (scope, frame) -> {
            if (variant == 1) {
                relay(source.input, target.output);
            } else {
                relay(target.input, source.output);
            }
            return Unit.INSTANCE;
        };
        // This returns COROUTINE_SUSPENDED, in which case the frame is resumed later, or the
        // finished value.
        return BuildersKt.withContext(Dispatchers.getIO(), copy, this);
    }

    private static void relay(InputStream in, OutputStream out) {
        // try-with-resources closes the output at end of input and also when a read or write
        // throws; the input stays open.
        try (OutputStream sink = out) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; ) {
                sink.write(chunk, 0, n);
                // Flushing after each chunk sends up to 8192 bytes on without waiting for more
                // input.
                sink.flush();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
    final Context context = RuntimeEnvironment.getApplication();
    final FrameLayout root = new FrameLayout(context);

    UiComposer composer;

    @After
    public void leave() {
        if (composer != null) composer.dispose();
    }

    UiComposer start(Lambda2 content) {
        composer = new UiComposer(context, root);
        composer.setContent(content);
        composer.activate();
        return composer;
    }

    /** One keyed group: remembers an object and shows a TextView holding it. */
    static void item(UiComposer c, int key) {
        c.startReplaceGroup(key);
        Object kept = c.rememberedValue();
        if (kept == ComposerMarkers.EMPTY) {
            kept = new Object();
            c.updateRememberedValue(kept);
        }
        UiNode node = c.startViewNode(TextView::new);
        node.view.setTag(kept);
        c.end(true);
        c.end(false);
    }

    @Test
    public void groupsKeepSlotsAndViewsByKeyAndPosition() {
        StateHolder swapped = States.mutable(false);
        Object[] seenContext = new Object[1];
        UiComposer c = start((comp, changed) -> {
            UiComposer u = (UiComposer) comp;
            seenContext[0] = u.consume(LocalKey.CONTEXT);
            boolean swap = (Boolean) swapped.getValue();
            item(u, swap ? 2 : 1);
            item(u, 7);
            item(u, 7);
            item(u, swap ? 1 : 2);
            return UnitValue.INSTANCE;
        });
        assertSame(context, seenContext[0]);
        View[] before = new View[4];
        for (int i = 0; i < 4; i++) before[i] = root.getChildAt(i);
        swapped.setValue(true);
        ShadowLooper.idleMainLooper();
        assertEquals(2, c.passes);
        assertEquals(4, root.getChildCount());
        assertSame(before[3], root.getChildAt(0));
        assertSame(before[1], root.getChildAt(1));
        assertSame(before[2], root.getChildAt(2));
        assertSame(before[0], root.getChildAt(3));
        assertTrue(before[1].getTag() != before[2].getTag());
    }

    @Test
    public void aChangedStateWriteRecomposesOnce() {
        StateHolder state = States.mutable(0);
        List<Object> seen = new ArrayList<>();
        UiComposer c = start((comp, changed) -> {
            seen.add(state.getValue());
            return UnitValue.INSTANCE;
        });
        state.setValue(1);
        state.setValue(2);
        assertEquals(1, c.passes);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(0, 2), seen);
        state.setValue(2);
        ShadowLooper.idleMainLooper();
        assertEquals(2, c.passes);
    }

    @Test
    public void effectsRestartOnKeyChangeAndEndWhenTheirGroupLeaves() {
        StateHolder key = States.mutable("a");
        StateHolder shown = States.mutable(true);
        List<Job> jobs = new ArrayList<>();
        List<String> log = new ArrayList<>();
        start((comp, changed) -> {
            UiComposer u = (UiComposer) comp;
            if ((Boolean) shown.getValue()) {
                u.startReplaceGroup(5);
                Object k = key.getValue();
                Effects.launchedEffect((Lambda2) (scope, cont) -> {
                    jobs.add(((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext().get(Job.Key));
                    return DelayKt.awaitCancellation((Continuation<? super kotlin.Unit>) cont);
                }, u, k);
                Effects.disposable(k, (Lambda1) scope -> {
                    log.add("start " + k);
                    return (EffectDisposer) () -> log.add("end " + k);
                }, u);
                u.end(false);
            }
            return UnitValue.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        assertEquals(1, jobs.size());
        key.setValue("b");
        ShadowLooper.idleMainLooper();
        assertEquals(2, jobs.size());
        assertTrue(jobs.get(0).isCancelled());
        assertTrue(jobs.get(1).isActive());
        shown.setValue(false);
        ShadowLooper.idleMainLooper();
        assertTrue(jobs.get(1).isCancelled());
        assertEquals(List.of("start a", "end a", "start b", "end b"), log);
        assertFalse(jobs.get(0).isActive());
    }

    @Test
    public void opFailureMessageKeepsTheLastFiftyDiagnosticLines() {
        OpPlan plan = new OpPlan();
        for (int i = 0; i < 60; i++) plan.add(new Operation("op" + i));
        Operation failed = plan.operations.get(3);
        String message = new OpFailedException(failed, plan.operations.get(2), plan, 3, new RuntimeException()).getMessage();
        String[] lines = message.split("\n");
        assertEquals("Failed to execute op number 3:", lines[0]);
        assertEquals(51, lines.length);
        assertEquals("  10: op10", lines[1]);
        assertEquals("  59: op59", lines[50]);
    }

    @Test
    public void offsetApplierShiftsRootIndicesOnly() {
        List<String> calls = new ArrayList<>();
        NodeApplier log = (NodeApplier) Proxy.newProxyInstance(NodeApplier.class.getClassLoader(),
                new Class<?>[] {NodeApplier.class}, (p, m, a) -> calls.add(m.getName() + Arrays.toString(a)) ? null : null);
        OffsetNodeApplier applier = new OffsetNodeApplier(log, 5);
        applier.insertTopDown(0, "a");
        applier.remove(1, 2);
        applier.move(1, 3, 2);
        applier.descend("a");
        applier.insertBottomUp(0, "b");
        applier.remove(1, 2);
        applier.ascend();
        assertEquals(List.of("insertTopDown[5, a]", "remove[6, 2]", "move[6, 8, 2]", "descend[a]",
                "insertBottomUp[0, b]", "remove[1, 2]", "ascendnull"), calls);
        assertThrows(IllegalStateException.class, applier::ascend);
    }
}

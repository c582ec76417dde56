/*
 * Unit tests for small standalone classes covering text edits, repeated animation specs, value
 * types, slot and node state, prefetching, grid semantics and cached text classification. Each
 * test builds its objects directly and checks computed values, equality, hash codes or printed
 * forms against fixed expectations. The coroutine test drives a suspend call through runBlocking
 * and counts how often the classifier is reached.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;

import androidx.compose.ui.text.TextRange;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentPartsTest {
    @Test
    public void editCommandsDeleteAllAndClampSelection() {
        TextEditBuffer buffer = new TextEditBuffer("abc");
        // Delete-all empties the text and moves the selection start to 0.
        new DeleteAllCommand().apply(buffer);
        assertEquals("", buffer.text.toString());
        assertEquals(0, buffer.selectionStart);

        TextEditBuffer hello = new TextEditBuffer("hello");
        // The two ends may come in either order and are clamped to [0, length]. On hello (length
        // 5), (7, 2) becomes 2..5, and through apply, (-3, 1) becomes 0..1.
        new SetSelectionCommand(7, 2).applyTo(hello);
        assertEquals(2, hello.selectionStart);
        assertEquals(5, hello.selectionEnd);
        new SetSelectionCommand(-3, 1).apply(hello);
        assertEquals(0, hello.selectionStart);
        assertEquals(1, hello.selectionEnd);
    }

    @Test
    public void repeatSpecRefusesZeroDurationAndRepeats() {
        // A tween with 0 duration and 0 delay and an immediate spec of 0 both take no time, so the
        // constructor refuses to repeat either one forever.
        for (DurationSpec zero : new DurationSpec[] {new TweenAnimation(0, 0, Easings.defaultEasing), new ImmediateSpec(0)}) {
            try {
                new RepeatAnimationSpec(zero, RepeatSetting.Restart);
                fail("accepted " + zero);
            } catch (IllegalArgumentException e) {
                assertEquals("Animation to be infinitely repeated cannot have a 0-duration", e.getMessage());
            }
        }
        // Delay counts toward the time, so a 0 ms tween with a 50 ms delay is accepted.
        new RepeatAnimationSpec(new TweenAnimation(0, 50, Easings.defaultEasing), RepeatSetting.Restart);
        TweenAnimation linear = new TweenAnimation(100, 0, f -> f);
        ValueVector from = new ValueVector(0f), to = new ValueVector(100f), v0 = new ValueVector(0f);
        // 130 ms in nanoseconds: one full 100 ms pass, then 30 ms into the second.
        long t = 130_000_000L;
        // Reverse runs the second pass backwards, so 30 ms in gives 100 − 30 = 70. Restart begins
        // again from the start value and gives 30.
        assertEquals(70f, new RepeatAnimationSpec(linear, RepeatSetting.Reverse).vectorize(null).valueAt(t, from, to, v0).values[0], 0.01f);
        assertEquals(30f, new RepeatAnimationSpec(linear, RepeatSetting.Restart).vectorize(null).valueAt(t, from, to, v0).values[0], 0.01f);
    }

    @Test
    public void valueTypesCompareAndPrintAsUpstream() {
        assertEquals(new ShapeSet(), new ShapeSet());
        assertEquals(new ShapeSet().hashCode(), new ShapeSet().hashCode());
        String shapes = new ShapeSet().toString();
        assertTrue(shapes, shapes.startsWith("Shapes(extraSmall=RoundedCornerShape(4.0.dp), small="));
        assertTrue(shapes, shapes.contains(", largeIncreased=RoundedCornerShape(20.0.dp), extraLarge=RoundedCornerShape(28.0.dp), extralargeIncreased="));

        assertEquals("CollectionInfo(rowCount=2, columnCount=3)", new TableCollectionInfo(2, 3).toString());
        // 65 is 31 × 2 + 3, combining rowCount and columnCount, and swapping them breaks equality.
        assertEquals(65, new TableCollectionInfo(2, 3).hashCode());
        assertFalse(new TableCollectionInfo(2, 3).equals(new TableCollectionInfo(3, 2)));
        float[] value = {1f};
        // The range reads its values through suppliers on every toString, so changing value[0]
        // shows up in the next print.
        ScrollAxisRange range = new ScrollAxisRange(() -> value[0], () -> 5f);
        assertEquals("ScrollAxisRange(value=1.0, maxValue=5.0, reverseScrolling=false)", range.toString());
        value[0] = 2.5f;
        assertEquals("ScrollAxisRange(value=2.5, maxValue=5.0, reverseScrolling=false)", range.toString());
        assertEquals("ArcTo(horizontalEllipseRadius=1.0, verticalEllipseRadius=2.0, theta=0.0, isMoreThanHalf=false, "
                + "isPositiveArc=true, arcStartX=3.0, arcStartY=4.0)", new ArcToSegment(1f, 2f, 0f, false, true, 3f, 4f).toString());
        KeyNode inner = new KeyNode() {};
        // The hash is the key's hash plus 31 × index, so index 2 adds 62.
        assertEquals(inner.hashCode() + 62, new IndexedKey(inner, 2).hashCode());
        assertFalse(new IndexedKey(inner, 2).equals(new IndexedKey(inner, 3)));
    }

    @Test
    public void slotAndNodeStatePredicates() {
        SlotRegistry registry = new SlotRegistry();
        SlotEntry entry = new SlotEntry();
        LifecycleHandle lifecycle = new LifecycleHandle(false);
        // The registry maps key k to an entry and that entry to a state holding the lifecycle,
        // which the visibility check reads.
        registry.slotsByKey.put("k", entry);
        registry.statesBySlot.put(entry, new SlotState(lifecycle));
        // Index 0 counts as visible while the lifecycle is not started, while index 1 needs it
        // started. A key with no entry counts as visible.
        assertTrue(new KeyedSlot(registry, "k", 0).isVisible());
        assertFalse(new KeyedSlot(registry, "k", 1).isVisible());
        lifecycle.started = true;
        assertTrue(new KeyedSlot(registry, "k", 1).isVisible());
        assertTrue(new KeyedSlot(registry, "missing", 1).isVisible());

        NodeState pending = new NodeState(NodeState.Status.Pending, new CompatibleContent());
        // A pending node can be interacted with until its parent link gets a target. An inactive
        // node cannot, and an active one can.
        assertTrue(NodeStateChecks.canInteract(pending));
        pending.parentLink.target = "parent";
        assertFalse(NodeStateChecks.canInteract(pending));
        assertFalse(NodeStateChecks.canInteract(new NodeState(NodeState.Status.Inactive, null)));
        assertTrue(NodeStateChecks.canInteract(new NodeState(NodeState.Status.Active, null)));
    }

    @Test
    public void indexedActionsPrefetchAndInsert() {
        PrefetchRequestScope scope = new PrefetchRequestScope(-1);
        // Prefetching from index 5 schedules 5 and 6 into the scope.
        new IndexedAction(new PrefetchStrategy(new PrefetchState()), 5).invoke(scope);
        assertEquals(List.of(5, 6), scope.scheduled);
        List<String> list = new ArrayList<>(List.of("a", "b"));
        // Built with an index and a list, the same class inserts the list at that index and
        // returns true: inserting x at 1 turns a, b into a, x, b.
        assertEquals(Boolean.TRUE, new IndexedAction(1, List.of("x")).invoke(list));
        assertEquals(List.of("a", "x", "b"), list);
    }

    @Test
    public void gridSemanticsAddBothPaddings() {
        // The packed size holds width in the high 32 bits and height in the low ones, here 300 and
        // 800. A vertical grid therefore has an 800 viewport.
        GridScrollState grid = new GridScrollState(new GridScrollState.LayoutInfo(Axis.Vertical, (300L << 32) | 800L, 10, 20, 9));
        grid.snapToItem(3, 40);
        OrientationInfoAdapter semantics = new OrientationInfoAdapter(grid);
        // contentPaddingDelta is the sum of both paddings, 10 + 20 = 30.
        assertEquals(30, semantics.contentPaddingDelta());
        assertEquals(800, semantics.viewportSize());
        assertEquals(1540f, semantics.scrollOffset(), 0f);
        assertEquals(1640f, semantics.maxScrollOffset(), 0f);
    }

    @Test
    public void classifyUsesOrderedRangeOfReversedSelection() throws Exception {
        List<int[]> requests = new ArrayList<>();
        TextClassifier classifier = new TextClassifier() {
            @Override
            public TextClassification classifyText(TextClassification.Request request) {
                requests.add(new int[] {request.getStartIndex(), request.getEndIndex()});
                return new TextClassification.Builder().setText("lo w").build();
            }
        };
        TextClassificationCache cache = new TextClassificationCache(ClassificationKind.StaticText,
                RuntimeEnvironment.getApplication(), EmptyCoroutineContext.INSTANCE, null);
        // Start 7 and end 3: a selection made backwards.
        TextRange reversed = new TextRange(7, 3);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> cache.classify("hello world", reversed, classifier, (Continuation) c));
        // Same text and range again, so this call is answered from the cache and the classifier
        // sees one request in all.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> cache.classify("hello world", reversed, classifier, (Continuation) c));
        assertEquals(1, requests.size());
        // The classifier gets the range ordered as 3..7, while the cached result keeps the
        // selection as passed, 7..3.
        assertEquals(3, requests.get(0)[0]);
        assertEquals(7, requests.get(0)[1]);
        TextClassificationResult cached = cache.getCacheState().getValue();
        assertNotNull(cached);
        assertEquals(reversed, cached.selection);
    }
}

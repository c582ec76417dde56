/*
 * Unit tests for small collection, comparator, callback and coroutine-result classes, each built
 * directly and checked on plain values. Several of these classes take a kind number first that
 * picks which body runs, and the tests call each kind they use. The last test reads a system
 * property and checks which executor the main dispatcher holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.PatternSyntaxException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the Kotlin-library fragments. */
@RunWith(RobolectricTestRunner.class)
public class KotlinPartsTest {

    @Test
    public void reversedListReadsBackwardsAndRejectsBadIndex() {
        // Index 0 maps to the last element of the backing list, 3.
        ReversedList list = new ReversedList(List.of(1, 2, 3));
        assertEquals(3, list.get(0));
        assertEquals(List.of(3, 2, 1), new ArrayList<Object>(list));
        // listIterator(1) starts at reversed index 1, so next returns 2 and nextIndex becomes 2.
        ListIterator<?> it = list.listIterator(1);
        assertEquals(2, it.next());
        assertEquals(2, it.nextIndex());
        // 3 is one past the end of a three-element list, and the message names the valid range
        // 0..2.
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> list.get(3));
        assertEquals("Element index 3 must be in range [0..2].", e.getMessage());
    }

    @Test
    public void mergedLambdasPickTheirBodyByKind() {
        // Kind 0 finds 2 in [1, 2] and returns true. Kind 1 with 5 returns false. Kind 2 removes
        // the set's elements from the target, leaving [1] removed down to [2]... see next lines.
        assertEquals(Boolean.TRUE, new CollectionFilter(0, List.of(1, 2)).invoke(2));
        assertEquals(Boolean.FALSE, new CollectionFilter(1, List.of(1, 2)).invoke(5));
        List<Object> target = new ArrayList<>(List.of(1, 2));
        assertEquals(Boolean.TRUE, new CollectionFilter(2, Set.of(1)).invoke(target));
        assertEquals(List.of(1), target);
        // Both calls return the last element of their list, 3 and 9.
        assertEquals(3, new ListAccessor(1, List.of(1, 2, 3)).invoke());
        assertEquals(9, new ListAccessor(0, List.of(7, 8, 9)).invoke());
    }

    @Test
    public void functionComparatorComparesBySelectorsInTurn() {
        UnaryCallback length = s -> ((String) s).length();
        UnaryCallback text = s -> s;
        // Kind 0 compares by each selector in turn. Lengths 2 and 1 give 1, ab and ac tie on
        // length and fall to the text, and a tie with no selector left gives 0. Kind 1 returns the
        // function's result as is: 1 − 5 = −4.
        assertEquals(1, new FunctionComparator(0, new UnaryCallback[]{length}).compare("aa", "b"));
        assertTrue(new FunctionComparator(0, new UnaryCallback[]{length, text}).compare("ab", "ac") < 0);
        assertEquals(0, new FunctionComparator(0, new UnaryCallback[]{length}).compare("a", "b"));
        BinaryCallback diff = (a, b) -> (Integer) a - (Integer) b;
        assertEquals(-4, new FunctionComparator(1, diff).compare(1, 5));
    }

    @Test
    public void onceInvokerRunsItsHandlerOnlyOnce() {
        List<Throwable> seen = new ArrayList<>();
        OnceInvoker invoker = new OnceInvoker(seen::add);
        RuntimeException cause = new RuntimeException("x");
        invoker.invoke(cause);
        // The second call with the same cause is ignored, so the handler saw it once.
        invoker.invoke(cause);
        assertEquals(List.of(cause), seen);
        assertTrue(invoker.isOneShot());
    }

    @Test
    public void valueTypesPrintAsTheirLibraryOriginals() {
        AbstractSizedCollection pair = new AbstractSizedCollection() {
            @Override
            public int count() {
                return 2;
            }

            @Override
            public Iterator iterator() {
                return List.of(1, 2).iterator();
            }
        };
        // size() comes from count(), which returns 2.
        assertEquals(2, pair.size());
        IntCell cell = new IntCell();
        cell.value = 4;
        // Prints as IntRef(element = value) followed by @ and the hash code in hex.
        assertEquals("IntRef(element = 4)@" + Integer.toHexString(cell.hashCode()), cell.toString());
        assertEquals("a+", new ValueHolder("a+").toString());
        // The text is compiled as a regex, so an unclosed group throws. getValue on a valid
        // pattern throws ClassCastException.
        assertThrows(PatternSyntaxException.class, () -> new ValueHolder("(a"));
        assertThrows(ClassCastException.class, () -> new ValueHolder("a+").getValue());
    }

    @Test
    public void resultCheckerPassesValuesAndRethrowsFailures() {
        List<Object> results = new ArrayList<>();
        ContextProvider done = new ContextProvider() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        // A plain value reaches the wrapped continuation unchanged. A wrapped failure is passed on
        // as well, and throwOnFailure rethrows the very same exception object.
        new ResultChecker(done, null).resumeWith("ok");
        IllegalStateException failure = new IllegalStateException("bad");
        new ResultChecker(done, null).resumeWith(ResultUtils.wrap(failure));
        assertEquals("ok", results.get(0));
        assertSame(failure, assertThrows(IllegalStateException.class, () -> ResultUtils.throwOnFailure(results.get(1))));
    }

    @Test
    public void mainDispatchersKeepsTheFallbackDelayUnlessOptedIn() {
        // With the property unset, MainDispatchers keeps FallbackExecutor.instance as its
        // dispatcher.
        assertFalse(Boolean.getBoolean("kotlinx.coroutines.main.delay"));
        assertSame(FallbackExecutor.instance, MainDispatchers.dispatcher);
    }
}

/*
 * Checks that InputSource prints Touch or Keyboard for its two named kinds and prints Error for
 * any other value, such as 7.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Library fragments whose own logic a caller reaches directly. */
@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {

    @Test
    public void inputModeNamesItsKindAndErrorForAnyOther() {
        assertEquals("Touch", new InputSource(InputSource.TOUCH).toString());
        assertEquals("Keyboard", new InputSource(InputSource.KEYBOARD).toString());
        assertEquals("Error", new InputSource(7).toString());
    }
}

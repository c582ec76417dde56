// Stands in for androidx ActivityResultRegistry's dispatch side: delivers a result for a request code.
package unnamed;

import android.content.Intent;

public interface ResultDispatcher {
    /** An activity result (result code and data); false when no callback holds the request code. */
    boolean dispatchResult(int requestCode, int resultCode, Intent data);

    /** A value that a contract produced synchronously; false when no callback holds the request code. */
    boolean dispatchValue(int requestCode, Object value);
}

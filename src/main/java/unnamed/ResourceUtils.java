package unnamed;

import io.ralmevel.punktfunk.kit.security.ClientIdentity;
import io.ralmevel.punktfunk.models.PendingTrust;
import java.io.Closeable;
import java.io.IOException;

/** kotlin.io's closeFinally, and the app's start of a PIN pairing from a ClientSession. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** Closes the resource; a failure while closing is added to cause, which is still in flight. */
    public static void closeFinally(Closeable resource, Throwable cause) throws IOException {
        if (resource == null) {
            return;
        }
        // With no failure in flight, an exception from close propagates as itself.
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Marks the dialog busy, clears its error and pairs in the background (PairingCoroutine variant 3). */
    public static void trustClient(ClientIdentity identity, ClientSession session, WorkScope scope, MutableState busy, MutableState error, Callback onPair, PendingTrust pending, String deviceName) {
        // Busy and the cleared error are set before the launch, so the dialog shows progress
        // before the coroutine has started.
        busy.setValue(true);
        error.setValue(null);
        Launcher.launch(scope, null, new PairingCoroutine(onPair, pending, identity, session.getPin(), deviceName, busy, error, null), 3);
    }
}

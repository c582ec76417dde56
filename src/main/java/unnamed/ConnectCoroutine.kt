/*
 * Runs one connection attempt with pnConnect, then reports the outcome: a nonzero handle counts as
 * success and goes to onConnected, while zero sets a failure message in statusState and restarts
 * discovery.
 */
package unnamed

import android.content.Context

import io.ralmevel.punktfunk.kit.NativeBridge
import io.ralmevel.punktfunk.kit.discovery.HostDiscovery
import io.ralmevel.punktfunk.kit.security.ClientIdentity
import io.ralmevel.punktfunk.kit.security.KnownHost
import io.ralmevel.punktfunk.kit.security.KnownHostStore

class ConnectCoroutine(
    val identity: ClientIdentity,
    val host: String,
    val port: Int,
    val pin: String?,
    val knownHostStore: KnownHostStore,
    val displayName: String,
    val onConnected: (Any?) -> Any?,
    val discovery: HostDiscovery,
    val scope: CoroutineScopeRef,
    val appContext: Context,
    val hostType: Int,
    val transport: Int,
    val retries: Int,
    val connectingState: MutableState,
    val statusState: MutableState
) {
    suspend operator fun invoke(result: Any?) {
        // A null pin is passed as an empty string through orEmpty(), so pnConnect always receives
        // a String.
        val handle = pnConnect(
            scope,
            appContext,
            hostType,
            transport,
            retries,
            identity,
            host,
            port,
            pin.orEmpty(),
            10_000,
        )
        // The connecting flag is cleared before branching, so it resets after both success and
        // failure.
        setConnecting(connectingState, false)
        if (handle != 0L) {
            if (pin == null) {
                // Connected without a PIN: remember the host's fingerprint.
                val fp = NativeBridge.nativeHostFingerprint(handle)
                // An empty fingerprint is not saved.
                if (fp.length > 0) {
                    knownHostStore.save(KnownHost(host, port, displayName, fp, false))
                }
            }
            // The handle reaches onConnected only after any fingerprint save.
            onConnected(handle)
        } else {
            statusState.setValue("Connection failed \u2014 check host/port, PIN, and logcat")
            // Connect failed: restart discovery.
            discovery.start()
        }
    }
}

package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import io.ralmevel.punktfunk.kit.NativeBridge
import io.ralmevel.punktfunk.kit.security.ClientIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The name this device pairs under: the system's device name, else the model. */
fun deviceName(context: Context): String =
    Settings.Global.getString(context.contentResolver, "device_name") ?: Build.MODEL ?: "Android"

/**
 * Connects to the host through the native core within [timeoutMs]: pairs first when [pin] is not empty,
 * then tries the connect up to 1 + [retries] times. Returns the session handle, or 0 on failure.
 */
suspend fun pnConnect(
    scope: CoroutineScope, context: Context, hostType: Int, transport: Int, retries: Int,
    identity: ClientIdentity, host: String, port: Int, pin: String, timeoutMs: Int,
): Long = withContext(Dispatchers.IO) {
    val deadline = System.nanoTime() + timeoutMs * 1_000_000L
    fun left() = ((deadline - System.nanoTime()) / 1_000_000L).toInt()
    if (pin.isNotEmpty() &&
        NativeBridge.nativePair(host, port, identity.certPem, identity.privateKeyPem, pin, deviceName(context), left()).isEmpty()
    ) return@withContext 0L
    for (attempt in 0..retries) {
        if (left() <= 0) break
        val handle = NativeBridge.nativeConnect(host, port, identity.certPem, identity.privateKeyPem, hostType, transport, left())
        if (handle != 0L) return@withContext handle
        if (attempt < retries) delay(minOf(500L, left().toLong().coerceAtLeast(0)))
    }
    0L
}

fun setConnecting(state: MutableState, connecting: Boolean) {
    state.setValue(connecting)
}

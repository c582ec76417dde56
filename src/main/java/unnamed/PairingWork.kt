package unnamed

import io.ralmevel.punktfunk.kit.NativeBridge
import io.ralmevel.punktfunk.kit.security.ClientIdentity
import io.ralmevel.punktfunk.models.PendingTrust

/**
 * Blocking PIN pairing with the pending host, run on IO by PairingCoroutine. Kind 0 gets the PIN and device
 * name as MutableStates, kind 2 as Strings. Returns the host's id, or "" when refused or failed.
 */
class PairingWork(
    val trust: PendingTrust,
    val identity: ClientIdentity,
    val code: Any?,
    val deviceName: Any?,
    completion: ContextProvider?,
    val kind: Int,
) : SuspendBlock(2, completion) {
    /**
     * Each run gets a fresh block holding the same captured arguments.
     */
    override fun create(completion: ContextProvider, value: Any?): ContextProvider =
        PairingWork(trust, identity, code, deviceName, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as ContextProvider, p1) as PairingWork).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Kind 0 reads the states' values only when the work runs, not when it is launched; any
        // other kind must pass Strings, or the cast fails.
        val pin = (if (kind == 0) (code as MutableState).value else code) as String
        val name = (if (kind == 0) (deviceName as MutableState).value else deviceName) as String
        // The PIN is trimmed, so spaces typed around it do not make the pairing fail.
        return NativeBridge.nativePair(trust.address, trust.port, identity.certPem, identity.privateKeyPem, pin.trim(), name, 10_000)
    }
}

package unnamed

import io.ralmevel.punktfunk.kit.security.ClientIdentity
import io.ralmevel.punktfunk.kit.security.KnownHost
import io.ralmevel.punktfunk.models.PendingTrust

// Slots, button and body lambdas and restart blocks of the host dialogs (TrustDialogs, AddHostScreen).

private fun slot(kind: Int) = ComposableBlock(0x5107 + kind, ComposerFunction(kind), false)

/** Dialog titles and the message dialog's (empty) confirm slot: ComposerFunction kinds. */
object DialogSlots {
    @JvmField val messageConfirmButton = slot(2)
    @JvmField val messageHeader = slot(4)
    @JvmField val hostDetailsHeader = slot(5)
    @JvmField val trustActionsHeader = slot(9)
    @JvmField val trustRejectedHeader = slot(15)
    @JvmField val trustAcceptedHeader = slot(14)
    @JvmField val identityTrustHeader = slot(16)
}

/** Labels and placeholder of the add-host sheet's fields. */
object HostFormSlots {
    @JvmField val NAME_LABEL = slot(1)
    @JvmField val NAME_HINT = slot(3)
    @JvmField val ADDRESS_LABEL = slot(22)
    @JvmField val PIN_LABEL = slot(17)
}

private fun fn0(f: Any?) = (f as Function0<*>).invoke()

/** A dialog button: callback kinds 0..5 show "Request access", "Cancel", "Re-pair", "Cancel", "Cancel", "Trust (TOFU)". */
class CallbackLambda(@JvmField val callback: Any?, @JvmField val kind: Int, b: Byte) : Lambda2 {
    override fun invoke(c: Any?, changed: Any?): Any {
        (c as UiComposer).button(0x7a00 + kind, ScreenLambdas(intArrayOf(13, 16, 11, 10, 5, 8)[kind])) { fn0(callback) }
        return Unit
    }
}

/** Cancel plus the secondary action ("Use a PIN…" kind 0, "Pair with PIN…" kind 1), which runs onSecondary then onDismiss. */
class TwoCallbackLambda(@JvmField val onSecondary: Any?, @JvmField val onDismiss: Any?, @JvmField val kind: Int) : Lambda2 {
    override fun invoke(c: Any?, changed: Any?): Any {
        val composer = c as UiComposer
        composer.row {
            composer.button(0x7b00, ScreenLambdas(if (kind == 0) 12 else 7)) { fn0(onDismiss) }
            composer.button(0x7b01, ScreenLambdas(if (kind == 0) 14 else 9)) { fn0(onSecondary); fn0(onDismiss) }
        }
        return Unit
    }
}

/** The PIN dialog's Cancel, inactive while pairing runs. */
class StateCallbackLambda(@JvmField val kind: Int, @JvmField val onDismiss: Any?, @JvmField val busy: MutableValueState) : Lambda2 {
    override fun invoke(c: Any?, changed: Any?): Any {
        (c as UiComposer).button(0x7c00, ScreenLambdas(15), busy.value != true) { fn0(onDismiss) }
        return Unit
    }
}

/** A dismiss request that is ignored while [busy] is set. */
class DismissWithFlagLambda(@JvmField val onDismiss: Any?, @JvmField val busy: MutableValueState, @JvmField val kind: Int) : Lambda0 {
    override fun invoke(): Any {
        if (busy.value != true) fn0(onDismiss)
        return Unit
    }
}

class TextLambda(@JvmField val text: String, @JvmField val kind: Int) : Lambda2 {
    override fun invoke(c: Any?, changed: Any?): Any {
        (c as UiComposer).text(text)
        return Unit
    }
}

/** Body of the trust dialogs: the host, its port and the fingerprint it presented (kind 1: and the stored one). */
class PendingTrustLambda(@JvmField val pending: PendingTrust, @JvmField val kind: Int) : Lambda2 {
    override fun invoke(c: Any?, changed: Any?): Any {
        val composer = c as UiComposer
        composer.column {
            composer.row { ComposerFunction(12).invoke(composer, 0); composer.text("  " + pending.name + " " + pending.address) }
            composer.row { ComposerFunction(13).invoke(composer, 0); composer.text("  " + pending.port) }
            composer.text("SHA-256 " + pending.fingerprint.chunked(4).joinToString(" "))
            if (kind == 1) composer.group(0x7d00) { composer.text("was " + pending.storedFingerprint.orEmpty().chunked(4).joinToString(" ")) }
        }
        return Unit
    }
}

/** "Save" of the edit dialog: the host with the edited name, address, port and MACs, its fingerprint kept. */
class HostEditConfirmLambda(
    @JvmField val onConfirm: Any?, @JvmField val name: MutableValueState, @JvmField val host: KnownHost,
    @JvmField val address: MutableValueState, @JvmField val port: MutableValueState, @JvmField val mac: MutableValueState,
) : Lambda2 {
    override fun invoke(c: Any?, changed: Any?): Any {
        val p = (port.value as String).trim().toIntOrNull()
        (c as UiComposer).button(0x7e00, ScreenLambdas(6), p != null && (address.value as String).isNotBlank()) {
            val macs = (mac.value as String).split(',', ' ').filter { it.isNotBlank() }
            (onConfirm as Function1<Any?, *>).invoke(host.copy(name = (name.value as String).trim(),
                address = (address.value as String).trim(), port = p!!, mac = macs))
        }
        return Unit
    }
}

/** The edit dialog's fields: Name, Address, Port, Wake-on-LAN MAC. */
class HostFieldsLambda(
    @JvmField val name: MutableValueState, @JvmField val address: MutableValueState, @JvmField val port: MutableValueState,
    @JvmField val mac: MutableValueState, @JvmField val host: KnownHost,
) : Lambda2 {
    override fun invoke(c: Any?, changed: Any?): Any {
        val composer = c as UiComposer
        composer.column {
            composer.field(name.value as String, fields[0]) { name.value = it }
            composer.field(address.value as String, fields[1]) { address.value = it }
            composer.field(port.value as String, fields[2]) { port.value = it.filter(Char::isDigit) }
            composer.field(mac.value as String, fields[3], fields[4]) { mac.value = it }
        }
        return Unit
    }

    companion object { private val fields = listOf(6, 7, 8, 10, 11).map(::slot) }
}

/** The PIN dialog's Pair button: starts TrustStateTask (pairing) with the entered PIN and device name. */
class IdentityConfirmLambda(
    @JvmField val scope: UiCoroutineScope, @JvmField val onPair: Callback, @JvmField val busy: MutableValueState,
    @JvmField val error: MutableValueState, @JvmField val code: MutableValueState, @JvmField val deviceName: MutableValueState,
    @JvmField val identity: ClientIdentity?, @JvmField val pending: PendingTrust,
) : Lambda2 {
    override fun invoke(c: Any?, changed: Any?): Any {
        val task = TrustStateTask(scope as WorkScope, onPair, busy as MutableState, error as MutableState, code as MutableState,
            deviceName as MutableState, identity, pending)
        (c as UiComposer).button(0x7f00, TextContent("Pair", 0), busy.value != true && (code.value as String).isNotBlank()) { task.invoke() }
        return Unit
    }
}

/** The PIN dialog's body: PIN field, "This device" name field and the failure text. */
class StatesLambda(@JvmField val code: MutableValueState, @JvmField val deviceName: MutableValueState,
                   @JvmField val error: MutableValueState, @JvmField val kind: Int) : Lambda2 {
    override fun invoke(c: Any?, changed: Any?): Any {
        val composer = c as UiComposer
        composer.column {
            composer.field(code.value as String, pinLabel) { code.value = it.filter(Char::isDigit) }
            composer.field(deviceName.value as String, deviceLabel) { deviceName.value = it }
            val e = error.value as String?
            if (e != null) composer.group(0x7f10) { composer.text(e, null, ColorValues.color(0xFFE5484D.toInt())) }
        }
        return Unit
    }

    companion object { private val pinLabel = slot(17); private val deviceLabel = slot(18) }
}

/** The add-host button: hides the sheet, hands address, PIN and name to the connect callback, dismisses. */
class ConnectAction(
    @JvmField val address: String, @JvmField val pin: String, @JvmField val name: String, @JvmField val scope: HostNavigator,
    @JvmField val sheetState: ThemeHolder, @JvmField val onDismiss: Any?, @JvmField val onConnect: TriFunction, @JvmField val kind: Int,
) : Lambda0 {
    override fun invoke(): Any {
        (sheetState as BottomSheetState).hide()
        onConnect.invoke(address.trim(), pin.trim(), name.trim())
        fn0(onDismiss)
        return Unit
    }
}

/** The PIN field's filter: digits only. */
class CallbackWrapper(@JvmField val target: Callback, @JvmField val kind: Int) : Lambda1 {
    override fun invoke(value: Any?): Any? = target.invoke((value as String).filter(Char::isDigit))
}

/** A button label. */
class TextContent(@JvmField val text: String, @JvmField val kind: Int) : TriFunction {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any {
        (c as UiComposer).text(text)
        return Unit
    }
}

// Restart blocks: run the dialog again with the same arguments.
class TrustSheetRestart(
    val firstText: String, val onFirstTextChange: Callback, val secondText: String, val onSecondTextChange: Callback,
    val thirdText: String, val onThirdTextChange: Callback, val busy: Boolean,
    val footer: String, val onDismiss: NoArgCallback, val content: ComposableContent, val changed: Int,
) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        TrustDialogs.ShowTrustContent(firstText, onFirstTextChange, secondText, onSecondTextChange, thirdText, onThirdTextChange, busy,
            footer, onDismiss, content, p1 as UiComposer, ChangedFlags.update(changed or 1))
        return Unit
    }
}

class TextCallbackRestart(val text: String, val onDismiss: NoArgCallback, val changed: Int, val kind: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        TrustDialogs.ShowMessageDialog(text, onDismiss, p1 as UiComposer, ChangedFlags.update(changed or 1))
        return Unit
    }
}

class HostArgumentsRestart(val host: KnownHost, val macs: List<*>, val onConfirm: Callback, val onDismiss: NoArgCallback,
                           val changed: Int, val kind: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        TrustDialogs.ShowHostDetails(host, macs, onConfirm, onDismiss, p1 as UiComposer, ChangedFlags.update(changed or 1))
        return Unit
    }
}

class TrustTwoCallbacksRestart(val pending: PendingTrust, val onConfirm: NoArgCallback, val onDismiss: NoArgCallback,
                               val changed: Int, val kind: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        TrustDialogs.ShowTrustActions(pending, onConfirm, onDismiss, p1 as UiComposer, ChangedFlags.update(changed or 1))
        return Unit
    }
}

class IdentityTrustRestart(val pending: PendingTrust, val identity: ClientIdentity?, val onPair: Callback, val onDismiss: NoArgCallback,
                           val changed: Int, val kind: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        TrustDialogs.ShowIdentityTrust(pending, identity, onPair, onDismiss, p1 as UiComposer, ChangedFlags.update(changed or 1))
        return Unit
    }
}

/** Kind 0: "Pairing required", kind 1: "Trust this host?". */
class TrustCallbacksRestart(val pending: PendingTrust, val onConfirm: NoArgCallback, val onSecondary: NoArgCallback,
                            val onDismiss: NoArgCallback, val changed: Int, val kind: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val c = p1 as UiComposer
        val flags = ChangedFlags.update(changed or 1)
        if (kind == 0) TrustDialogs.ShowTrustRejected(pending, onConfirm, onSecondary, onDismiss, c, flags)
        else TrustDialogs.ShowTrustAccepted(pending, onConfirm, onSecondary, onDismiss, c, flags)
        return Unit
    }
}

/*
 * Builds the app's root screen and the state behind it. AppContent remembers one AppState and one
 * coroutine scope, re-provides the palette and typography, and picks a screen from AppState.route.
 * Below that screen it shows a hint bar in gamepad mode. AppState owns the host store, the
 * discovery listener and every StateHolder the screens read. Its open method probes a host, then
 * either connects or sets a trust kind that dialogs turns into a dialog. Connecting puts a native
 * handle into session. sessionScreen hands that handle to MainActivity and closes it when the
 * screen leaves composition.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.ralmevel.punktfunk.MainActivity
import io.ralmevel.punktfunk.kit.NativeBridge
import io.ralmevel.punktfunk.kit.WakeOnLan
import io.ralmevel.punktfunk.kit.discovery.HostDiscovery
import io.ralmevel.punktfunk.kit.security.ClientIdentity
import io.ralmevel.punktfunk.kit.security.IdentityStore
import io.ralmevel.punktfunk.kit.security.KnownHost
import io.ralmevel.punktfunk.kit.security.KnownHostStore
import io.ralmevel.punktfunk.kit.security.obtainIdentity
import io.ralmevel.punktfunk.models.PendingTrust
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The root composable: the theme, the home screen and the routes to session, settings, controllers and library. */
class AppContent(@JvmField val forceGamepadUi: Boolean, arity: Int, kind: Byte) : Lambda2 {
    /**
     * p1 is the composer. remember keeps the scope and AppState across passes, so discovery and
     * the dialog state survive recomposition.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val c = p1 as UiComposer
        val scope = c.remember { Effects.rememberScope(c) }
        val app = c.remember { AppState(c.getContext(), scope) }
        // Each startProviding here is closed by one of the two endProviding calls at the end, in
        // reverse order.
        c.startProviding(PaletteLocals.LOCAL_PALETTE, c.consume(PaletteLocals.LOCAL_PALETTE))
        c.startProviding(TypographyLocals.LOCAL_TYPOGRAPHY, c.consume(TypographyLocals.LOCAL_TYPOGRAPHY))
        c.viewNode({ android.widget.LinearLayout(it).apply { orientation = 1 } }, {
            it.size(-1, -1)
            it.setBackgroundColor(ColorValues.toArgb((c.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette).background))
        }) {
            // The route is read on every pass, so assigning app.route.value switches which branch
            // below is composed.
            val route = app.route.value as String
            // The screen keeps the height that the hint bar leaves.
            c.viewNode({ android.widget.LinearLayout(it).apply { orientation = 1 } }, { it.size(-1, 0, 1f) }) {
                // Each route has its own replace-group key, so switching routes replaces the
                // previous screen's groups instead of reusing them.
                when (route) {
                    "session" -> c.group(1) { sessionScreen(c, app, app.session.value as Long) }
                    "settings" -> c.group(2) { settingsRoute(c, app) }
                    "controllers" -> c.group(3) {
                        InputTestScreen.drawControllerScreen(app.prefs.getInt("controller_type", 0), app.back, c, 0)
                    }
                    "library" -> c.group(4) { libraryScreen(c, app, app.libraryHost.value as KnownHost) }
                    else -> c.group(5) { homeScreen(c, app) }
                }
            }
            val activity = c.getContext() as? MainActivity
            // Outside a session, the hint bar shows when forceGamepadUi is set or MainActivity
            // reports gamepad mode. If the context is not a MainActivity, only forceGamepadUi
            // counts.
            if (route != "session" && (forceGamepadUi || activity?.gamepadMode?.value == true)) c.group(6) {
                MenuWidgetsKt.drawItemList(hints, null, null, c, 0)
            }
        }
        c.endProviding()
        c.endProviding()
        return Unit
    }

    companion object {
        private val hints = listOf(ButtonHint('A', ColorValues.color(0xFF3FB950.toInt()), "Select", null, false, false),
            ButtonHint('B', ColorValues.color(0xFFE5484D.toInt()), "Back", null, false, false))
    }
}

/** What the app remembers across passes: stores, discovery, the route and the dialogs' states. */
class AppState(context: Context, @JvmField val scope: CompositionScope) : RememberObserver {
    val context: Context = context
    val prefs = context.settings()
    val store = KnownHostStore(context)
    val discovery = HostDiscovery(context)
    /**
     * Starts as the stored list. refresh reloads it after each store change, and the home screen
     * redraws from it.
     */
    val saved = StateHolder(store.list())
    val found = StateHolder(emptyList<KnownHost>())
    val route = StateHolder("home")
    val status = StateHolder("")
    val connecting = StateHolder(false)
    val sheet = StateHolder(false)
    val sheetName = StateHolder("")
    val sheetAddress = StateHolder("")
    val sheetPin = StateHolder("")
    val menuFor = StateHolder(null)
    val editing = StateHolder(null)
    /**
     * Holds a trust kind paired with the PendingTrust. As open sets it, 0 is any other answer, 1
     * is a stored fingerprint that differs, and 2 is an open host whose fingerprint is not yet
     * stored.
     */
    val trust = StateHolder(null)
    val pairing = StateHolder(null)
    val waiting = StateHolder(null)
    val identity = StateHolder(null)
    /**
     * 0L means no session. A positive handle is set by connect's callback.
     */
    val session = StateHolder(0L)
    val libraryHost = StateHolder(null)
    val settingsPage = StateHolder(null)
    val back = Lambda0 { route.value = "home"; Unit }

    /**
     * The discovery listener runs on the discovery thread, so new lists are posted to the main
     * looper before found is written. start does nothing if discovery is already running.
     */
    override fun onRemembered() {
        val main = Handler(Looper.getMainLooper())
        discovery.listener = { hosts -> main.post { found.value = hosts } }
        discovery.start()
        (context as? MainActivity)?.applyPreferredDisplayMode(prefs.getInt("display_mode", 0) == 0)
        scope.launch { identity() }
    }

    /**
     * Only stops the socket. The listener stays set and is reused by a later start.
     */
    override fun onForgotten() = discovery.stop()

    /**
     * Returns the cached identity, or loads or creates it on the IO dispatcher and caches it. Two
     * early callers may both reach obtainIdentity; its lock makes the second one load what the
     * first one saved.
     */
    suspend fun identity(): ClientIdentity = identity.value as ClientIdentity?
        ?: withContext(Dispatchers.IO) { obtainIdentity(IdentityStore(context)) }.also { identity.value = it }

    fun refresh() { saved.value = store.list() }

    /** Connects (pin null: first use, the fingerprint is saved; non-empty: pairs first) and opens the session. */
    fun connect(address: String, port: Int, pin: String?, name: String) {
        connecting.value = true
        status.value = ""
        scope.launch {
            val id = identity()
            val onConnected = Lambda1 { h ->
                val handle = h as Long
                // Saves the host as paired, with the fingerprint read from the native handle, only
                // when the pin is non-empty. A null or empty pin saves nothing here.
                if (!pin.isNullOrEmpty()) store.save(KnownHost(address, port, name, NativeBridge.nativeHostFingerprint(handle), true))
                refresh()
                // The handle is set before the route, so sessionScreen receives it on the pass
                // that shows it.
                session.value = handle
                route.value = "session"
                Unit
            }
            ConnectCoroutine(id, address, port, pin, store, name, onConnected, discovery, scope, context,
                prefs.getInt("host_type", 0), prefs.getInt("transport", 0), prefs.getInt("retries", 2), connecting, status)(null)
        }
    }

    /** A tap on a host: probe it, then connect or ask for a trust decision. */
    fun open(host: KnownHost) {
        connecting.value = true
        status.value = ""
        scope.launch {
            val id = identity()
            // The probe waits at most 5000 ms. Its result is read as "fingerprint answer", split
            // at the first space.
            val probe = withContext(Dispatchers.IO) { NativeBridge.nativeProbe(host.address, host.port, id.certPem, id.privateKeyPem, 5000) }
            val known = store.list().find { it.address == host.address && it.port == host.port }
            val name = known?.name ?: host.name
            // For "ab12 paired", fp is "ab12" and answer is "paired". With no space,
            // substringAfter returns the whole string, so "ab12" gives both fp and answer as
            // "ab12".
            val fp = probe.substringBefore(' ')
            val pending = PendingTrust(host.address, host.port, name, fp, known?.fpHex)
            val answer = probe.substringAfter(' ')
            // Cases are checked in order. An empty probe connects directly. A changed fingerprint
            // asks first, even when the host reports "paired". A paired host, or an open host
            // matching the stored fingerprint, connects with pin null if it is unknown and ""
            // otherwise.
            when {
                probe.isEmpty() -> return@launch connect(host.address, host.port, "", name)
                known != null && known.fpHex.isNotEmpty() && known.fpHex != fp -> trust.value = 1 to pending
                answer == "paired" || (answer == "open" && known?.fpHex == fp) ->
                    return@launch connect(host.address, host.port, if (known == null) null else "", name)
                answer == "open" -> trust.value = 2 to pending
                else -> trust.value = 0 to pending
            }
            // Reached only when a trust dialog was chosen. The connect branches return early and
            // leave connecting to connect itself.
            connecting.value = false
        }
    }

    fun leaveSession() {
        session.value = 0L
        route.value = "home"
        // Restarts discovery after a session. If discovery is still running, this does nothing.
        discovery.start()
    }
}

/**
 * Wraps a Kotlin lambda as a Lambda0 that returns Unit.
 */
private fun lambda0(f: () -> Unit) = Lambda0 { f(); Unit }

private fun homeScreen(c: UiComposer, app: AppState) {
    val saved = app.saved.value as List<*>
    // Drops discovered hosts that are already saved, matched by address and port, so each host is
    // listed once.
    val found = (app.found.value as List<*>).filter { f -> saved.none { (it as KnownHost).address == (f as KnownHost).address && it.port == f.port } }
    c.scrollColumn {
        c.column(16f, 8f) {
            c.row {
                c.clickRow({ app.route.value = "settings" }) { ScreenLambdas(23).invoke(ColumnContext.INSTANCE, c, 0) }
                c.clickRow({ app.route.value = "controllers" }) { c.text("Controllers") }
            }
            val status = app.status.value as String
            if (status.isNotEmpty()) c.group(10) { c.text(status, null, ColorValues.color(0xFFE5484D.toInt())) }
            if (saved.isEmpty() && found.isEmpty()) c.group(11) { ScreenLambdas(17).invoke(ColumnContext.INSTANCE, c, 0) }
            if (saved.isNotEmpty()) c.group(12) {
                ScreenLambdas(18).invoke(ColumnContext.INSTANCE, c, 0)
                for (h in saved) {
                    val host = h as KnownHost
                    // The movable group is keyed by "address:port", so a row keeps its slots when
                    // the list order changes.
                    c.startMovableGroup(13, host.address + ":" + host.port)
                    savedHostRow(c, app, host)
                    c.end(false)
                }
            }
            c.group(14) {
                ScreenLambdas(19).invoke(ColumnContext.INSTANCE, c, 0)
                // Checks the unfiltered discovery list. When every found host is already saved,
                // this placeholder is not shown.
                if ((app.found.value as List<*>).isEmpty() && app.discovery.isRunning) c.group(15) { ScreenLambdas(0).invoke(ColumnContext.INSTANCE, c, 0) }
                for (h in found) {
                    val host = h as KnownHost
                    c.startMovableGroup(16, host.address + ":" + host.port)
                    c.clickRow({ app.open(host) }) { c.text(host.name + "  " + host.address + ":" + host.port) }
                    c.end(false)
                }
            }
            ScreenLambdas(20).invoke(ColumnContext.INSTANCE, c, 0)
        }
    }
    c.row {
        // The add button is disabled while a connection attempt runs.
        c.button(0x6a00, FabContent, app.connecting.value != true) { app.sheet.value = true }
    }
    dialogs(c, app)
}

/** The "Add host" button's content: icon and text (ComposerFunction kinds 20 and 19). */
private object FabContent : TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        ComposerFunction(20).invoke(p2, 0)
        ComposerFunction(19).invoke(p2, 0)
        return Unit
    }
}

private fun savedHostRow(c: UiComposer, app: AppState, host: KnownHost) {
    c.row {
        c.clickRow({ app.open(host) }) { c.text((if (host.name.isEmpty()) "" else host.name + "  ") + host.address + ":" + host.port) }
        // Tapping the same host's menu toggle again closes the menu. The comparison uses KnownHost
        // data-class equality.
        c.clickRow({ app.menuFor.value = if (app.menuFor.value == host) null else host }) { ComposerFunction(26).invoke(c, 0) }
    }
    if (app.menuFor.value == host) c.group(20) {
        c.column(24f, 0f) {
            c.clickRow({
                app.menuFor.value = null
                // wake blocks on the network, so it runs on the IO dispatcher. A host without MACs
                // sends no packet.
                app.scope.launch(Dispatchers.IO) { WakeOnLan.wake(app.context, host.mac) }
            }) { ComposerFunction(27).invoke(c, 0) }
            c.clickRow({ app.menuFor.value = null; app.editing.value = host }) { ComposerFunction(28).invoke(c, 0) }
            c.clickRow({ app.menuFor.value = null; app.libraryHost.value = host; app.route.value = "library" }) { c.text("Game library") }
            c.clickRow({ app.menuFor.value = null; app.store.remove(host); app.refresh() }) { ComposerFunction(29).invoke(c, 0) }
        }
    }
}

/** The add-host sheet, the edit dialog and the trust / pairing dialogs, whichever is open. */
private fun dialogs(c: UiComposer, app: AppState) {
    if (app.sheet.value == true) c.group(30) {
        TrustDialogs.ShowTrustContent(app.sheetName.value as String, Lambda1 { app.sheetName.value = it; Unit },
            app.sheetAddress.value as String, Lambda1 { app.sheetAddress.value = it; Unit },
            app.sheetPin.value as String, Lambda1 { app.sheetPin.value = it; Unit },
            app.connecting.value == true, "Connect", lambda0 { app.sheet.value = false }, AddHostConnect(app), c, 0)
    }
    val editing = app.editing.value as KnownHost?
    if (editing != null) c.group(31) {
        // Offers MACs from discovered hosts with the same address, whatever their port.
        val macs = (app.found.value as List<*>).filter { (it as KnownHost).address == editing.address }.flatMap { (it as KnownHost).mac }
        // Saving replaces the edited host, matched by its old address and port, then closes the
        // dialog.
        TrustDialogs.ShowHostDetails(editing, macs, Lambda1 { app.store.update(editing, it as KnownHost); app.refresh(); app.editing.value = null; Unit },
            lambda0 { app.editing.value = null }, c, 0)
    }
    @Suppress("UNCHECKED_CAST") val trust = app.trust.value as Pair<Int, PendingTrust>?
    if (trust != null) c.group(32) {
        val p = trust.second
        val close = lambda0 { app.trust.value = null }
        val pair = lambda0 { app.pairing.value = p }
        when (trust.first) {
            // Kind 0: one action closes this dialog and shows the approve-on-host message; pair
            // opens the pairing dialog.
            0 -> TrustDialogs.ShowTrustRejected(p, lambda0 { app.trust.value = null; app.waiting.value = p }, pair, close, c, 0)
            1 -> TrustDialogs.ShowTrustActions(p, lambda0 { app.trust.value = null; app.pairing.value = p }, close, c, 0)
            else -> TrustDialogs.ShowTrustAccepted(p, lambda0 { app.trust.value = null; app.connect(p.address, p.port, null, p.name) }, pair, close, c, 0)
        }
    }
    if (app.waiting.value != null) c.group(33) {
        TrustDialogs.ShowMessageDialog("Approve this device on the host, then connect again.", lambda0 { app.waiting.value = null }, c, 0)
    }
    val pairing = app.pairing.value as PendingTrust?
    if (pairing != null) c.group(34) {
        // On confirm, the host is saved as paired with the presented fingerprint before
        // connecting. connect then gets pin "", so its callback does not save the host a second
        // time.
        TrustDialogs.ShowIdentityTrust(pairing, app.identity.value as ClientIdentity?, Lambda1 {
            app.pairing.value = null
            app.store.save(KnownHost(pairing.address, pairing.port, pairing.name, pairing.fingerprint, true))
            app.refresh()
            app.connect(pairing.address, pairing.port, "", pairing.name)
            Unit
        }, lambda0 { app.pairing.value = null }, c, 0)
    }
}

/** The add-host sheet's connect callback: "address[:port]", PIN, name. */
private class AddHostConnect(val app: AppState) : ComposableContent {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val address = (p1 as String).substringBefore(':')
        val port = p1.substringAfter(':', "").toIntOrNull() ?: 47989
        app.connect(address, port, p2 as String, (p3 as String).ifEmpty { address })
        return Unit
    }
}

/** The session: input goes to the host (MainActivity), touch through the gesture loop, stats overlay, combo menu. */
private fun sessionScreen(c: UiComposer, app: AppState, handle: Long) {
    val activity = c.getContext() as? MainActivity
    val menu = c.state(false)
    val enabled = c.state(app.prefs.getBoolean("video_stats", false))
    val stats = c.state(null)
    // Keyed by the handle: it installs the handle, gamepad state and combo action on MainActivity.
    // On disposal it closes the native handle and clears all three.
    Effects.disposable(handle, Lambda1 {
        activity?.sessionHandle = handle
        activity?.gamepadState = GamepadState(handle)
        activity?.comboAction = lambda0 { menu.value = true }
        EffectDisposer {
            NativeBridge.nativeClose(handle)
            activity?.sessionHandle = 0L
            activity?.gamepadState = null
            activity?.comboAction = null
        }
    }, c)
    // Back leaves the session. The route change removes this screen, which runs the disposers
    // above.
    BackHandling.handle(true, lambda0 { app.leaveSession() }, c, 0, 0)
    @Suppress("UNCHECKED_CAST")
    Effects.launchedEffect(VideoStatsCoroutine(handle, enabled as androidx.compose.runtime.MutableState<Boolean>,
        stats as androidx.compose.runtime.MutableState<Any?>), c, handle)
    // One slot shared by the view node's update below and the touch effect. The effect reads
    // surface[0] with !!, so it depends on that update having run first.
    val surface = c.remember { arrayOfNulls<android.view.View>(1) }
    Effects.disposable(handle, Lambda1 {
        // Touch mode defaults to "trackpad"; only "direct" selects direct touch.
        val direct = app.prefs.getString("touch_mode", "trackpad") == "direct"
        @Suppress("CAST_NEVER_SUCCEEDS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        val job = TouchInput.attach(surface[0]!!, handle, direct, true, lambda0 { menu.value = true } as Any as kotlin.jvm.functions.Function0<*>)
        EffectDisposer { job.cancel() }
    }, c)
    c.box {
        c.viewNode({ android.view.View(it) }, {
            it.size(-1, -1)
            it.setBackgroundColor(0xFF000000.toInt())
            surface[0] = it
        }) {}
        val s = stats.value
        if (s != null) c.group(40) { c.text(s.toString(), null, ColorValues.white) }
        // The menu opens from either the activity's combo action or the touch callback, both of
        // which set menu to true.
        if (menu.value == true) c.group(41) {
            c.column(24f, 24f) {
                c.textButton(0x6b00, "Resume") { menu.value = false }
                c.textButton(0x6b01, "Disconnect") { app.leaveSession() }
            }
        }
    }
}

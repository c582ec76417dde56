package unnamed

import android.content.Context
import android.widget.Switch
import io.ralmevel.punktfunk.MainActivity

// The settings route's parts: pages, page bodies, list, panes and the small lambdas SettingsScreen uses.

/** The settings pages; each lists the settings that other code reads. */
enum class SettingsPage(val title: String) {
    Display("Display"), Connection("Connection"), Input("Input")
}

/** One setting change, handed to onSelect. */
class SettingChange(@JvmField val key: String, @JvmField val value: Any)

/** Applies a setting where it takes effect at once (display mode); the others are read when used. */
fun applySetting(context: Context, key: String, value: Any) {
    val edit = context.settings().edit()
    when (value) {
        is Boolean -> edit.putBoolean(key, value)
        is Int -> edit.putInt(key, value)
        else -> edit.putString(key, value.toString())
    }
    /**
     * apply updates the in-memory preferences at once, so the body reread after the counter bump
     * already sees the new value.
     */
    edit.apply()
    /**
     * Only display_mode takes effect at once: 0, the first option "Best", passes true, any other
     * value false. A context that is not a MainActivity only stores the value.
     */
    if (key == "display_mode") (context as? MainActivity)?.applyPreferredDisplayMode(value == 0)
}

/** Every page's body: (page, composer, changed). [preferences] holds a counter bumped on each change. */
class SettingsContent(
    @JvmField val onNavigate: OneArgFunction, @JvmField val context: Context, @JvmField val onSelect: OneArgFunction,
    @JvmField val viewModel: StateHolder, @JvmField val preferences: StateHolder, @JvmField val state: StateHolder,
) : TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val c = p2 as UiComposer
        val page = p1 as SettingsPage
        // Read only for its effect: this ties the body to the counter that onSelect bumps, so
        // every change redraws it.
        preferences.value
        val prefs = viewModel.value as android.content.SharedPreferences
        c.column(16f, 12f) {
            c.text(page.title, ((c.consume(TextStyles.local)) as TextStyleSet).screenTitle)
            when (page) {
                SettingsPage.Display -> c.group(1) {
                    // Choices are stored as the option's index: for display mode 0 is Best and 1
                    // is System.
                    choice(c, "Display mode", "display_mode", prefs.getInt("display_mode", 0), listOf("Best", "System"))
                    switch(c, "Video stats overlay", "video_stats", prefs.getBoolean("video_stats", false))
                }
                SettingsPage.Connection -> c.group(2) {
                    choice(c, "Host type", "host_type", prefs.getInt("host_type", 0), listOf("0", "1", "2"))
                    choice(c, "Transport", "transport", prefs.getInt("transport", 0), listOf("0", "1"))
                    // The options are "0" to "5", so the stored index equals the retry count; 2 is
                    // the default.
                    choice(c, "Retries", "retries", prefs.getInt("retries", 2), (0..5).map { "$it" })
                }
                SettingsPage.Input -> c.group(3) {
                    choice(c, "Controller type", "controller_type", prefs.getInt("controller_type", 0), (0..6).map(InputTestScreen::controllerName))
                    val touch = prefs.getString("touch_mode", "trackpad")
                    // Any stored value other than "direct", a missing one included, shows trackpad
                    // selected.
                    choice(c, "Touch", "touch_mode", if (touch == "direct") 1 else 0, listOf("trackpad", "direct"))
                    c.clickRow({ onNavigate.invoke("controllers") }) { c.text("Controllers") }
                }
            }
        }
        return Unit
    }

    private fun choice(c: UiComposer, label: String, key: String, selected: Int, options: List<String>) {
        c.text(label, null, (c.consume(PaletteLocals.LOCAL_PALETTE) as Palette).accent)
        c.flowRow {
            options.forEachIndexed { i, name ->
                c.clickRow({ onSelect.invoke(SettingChange(key, if (key == "touch_mode") name else i)) }) {
                    c.text((if (i == selected) "● " else "○ ") + name + "  ")
                }
            }
        }
    }

    private fun switch(c: UiComposer, label: String, key: String, on: Boolean) {
        c.viewNode({ Switch(it) }, {
            val s = it as Switch
            s.text = label
            // The listener is removed before isChecked is set, so bringing the switch up to date
            // does not report a change through onSelect.
            s.setOnCheckedChangeListener(null)
            s.isChecked = on
            s.setOnCheckedChangeListener { _, v -> onSelect.invoke(SettingChange(key, v)) }
        }) {}
    }

    companion object {
        /** The page list, sized by [modifier] when one is given: selected page marked; a tap selects through onSelect. */
        @JvmStatic
        fun settingsList(selected: SettingsPage?, wide: Boolean, onSelect: OneArgFunction, modifier: Any?, c: UiComposer, changed: Int) {
            c.column(8f, 12f, modifier) {
                for (page in SettingsPage.values()) c.clickRow({ onSelect.invoke(page) }) {
                    // The marker shows only in wide mode; one-pane mode passes wide false and no
                    // selection.
                    c.text((if (wide && page == selected) "▸ " else "  ") + page.title)
                }
            }
        }
    }
}

/** Two-pane mode: the selected page's body. */
class PaneContent(@JvmField val kind: Int, @JvmField val content: ComposableBlock) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, page: Any?, c: Any?, changed: Any?): Any {
        content.invoke(page, c, 0)
        return Unit
    }
}

/** One-pane mode: the page list, or the selected page. */
class PushContent(@JvmField val navigator: StateHolder, @JvmField val content: ComposableBlock) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, page: Any?, c: Any?, changed: Any?): Any {
        // No page means the list is shown in one-pane mode; tapping an entry opens it by setting
        // navigator.
        if (page == null) SettingsContent.settingsList(null, false, Lambda1 { navigator.value = it; Unit }, null, c as UiComposer, 0)
        else content.invoke(page, c, 0)
        return Unit
    }
}

/** Two panes always show a page: when the layout turns wide with none selected, select Display. */
class SettingsLayoutEffect(@JvmField val wide: Boolean, @JvmField val screen: SettingsPage?, @JvmField val navigator: StateHolder,
                           completion: Any?) : Lambda2 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        // Once a page is selected, or in one-pane mode, the selection is left alone.
        if (wide && screen == null) navigator.value = SettingsPage.Display
        return Unit
    }
}

/** Back in one-pane mode: from a page to the list, from the list out of settings. */
class BackAction(@JvmField val screen: SettingsPage?, @JvmField val onDismiss: NoArgFunction, @JvmField val navigator: StateHolder,
                 @JvmField val kind: Int) : Lambda0 {
    override fun invoke(): Any {
        // With a page open, back clears the selection and stays in settings; only the list leaves.
        if (screen != null) navigator.value = null else onDismiss.invoke()
        return Unit
    }
}

/** The settings route: SettingsScreen inside a box that knows its size. */
fun settingsRoute(c: UiComposer, app: AppState) {
    val version = c.state(0)
    val prefs = c.state(app.prefs)
    val onSelect = Lambda1 {
        val change = it as SettingChange
        applySetting(c.getContext(), change.key, change.value)
        // The counter is bumped after the write, so the redraw reads the stored value.
        version.value = (version.value as Int) + 1
        Unit
    }
    val onNavigate = Lambda1 { app.route.value = it; Unit }
    val nav = app.settingsPage
    val screen = SettingsScreen(nav.value as SettingsPage?, nav, app.back, onNavigate, c.getContext(), onSelect, prefs, version, nav)
    BoxLayout.withConstraints(SizeModifiers.fillMaxSize, ComposableLambdas.remember(0x5e7, screen, c), c, 0)
}

/** The settings panes' transition: kind 17 cross-fades the pane, kind 18 slides the pushed page (duration ms, slides). */
class TransitionLambda(@JvmField val kind: Int) : Lambda1 {
    /**
     * Both kinds last 220 ms; any kind other than 18 does not slide.
     */
    override fun invoke(scope: Any?): Any = Pair(220, kind == 18)
}

package unnamed

import android.content.Context
import android.hardware.input.InputManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import io.ralmevel.punktfunk.MainActivity

// Parts of the Controllers screen (InputTestScreen): devices, the input test and their restart blocks.

/** A button chip of the input test: its label and key code. */
class KeyMapping(@JvmField val label: String, @JvmField val keyCode: Int)

object Gamepads {
    @JvmStatic fun isGamepad(device: InputDevice): Boolean =
        InputTestScreen.hasSource(device.sources, 1025) || InputTestScreen.hasSource(device.sources, 16777232)

    @JvmStatic fun connected(): List<InputDevice> {
        val out = ArrayList<InputDevice>()
        for (id in InputDevice.getDeviceIds()) InputDevice.getDevice(id)?.let { if (!it.isVirtual && isGamepad(it)) out.add(it) }
        return out
    }
}

/** Disposable effect: an input-device listener that bumps [version] when devices come, go or change. */
class ContextEffect(@JvmField val kind: Int, @JvmField val context: Context, @JvmField val version: IntState) : Lambda1 {
    override fun invoke(scope: Any?): Any {
        val manager = context.getSystemService(Context.INPUT_SERVICE) as InputManager
        val listener = object : InputManager.InputDeviceListener {
            override fun onInputDeviceAdded(id: Int) = bump()
            override fun onInputDeviceRemoved(id: Int) = bump()
            override fun onInputDeviceChanged(id: Int) = bump()
            fun bump() = version.setIntValue(version.getIntValue() + 1)
        }
        manager.registerInputDeviceListener(listener, Handler(Looper.getMainLooper()))
        return EffectDisposer { manager.unregisterInputDeviceListener(listener) }
    }
}

/**
 * Disposable effect: installs the activity's key and motion filters for the input test. Pressed key codes go to
 * [pressed], axis values (LX LY RX RY LT RT HX HY) to [axes], the device to [device]; B and Back still go back.
 */
class InputSetup(
    @JvmField val activity: MainActivity?, @JvmField val pressed: ObservableList, @JvmField val active: MutableValue,
    @JvmField val device: MutableValue, @JvmField val seen: MutableValue, @JvmField val axes: ObservableList, @JvmField val kind: Int,
) : Lambda1 {
    override fun invoke(scope: Any?): Any {
        val a = activity ?: return EffectDisposer {}
        a.keyFilter = Lambda1 { e ->
            val event = e as KeyEvent
            val code = event.keyCode
            if (InputTestScreen.buttonKeys.none { (it as KeyMapping).keyCode == code }) return@Lambda1 false
            if (event.action == KeyEvent.ACTION_DOWN) { if (code !in pressed) pressed.add(code) } else pressed.remove(code)
            record(event.device)
            code != KeyEvent.KEYCODE_BUTTON_B
        }
        a.motionFilter = Lambda1 { e ->
            val event = e as MotionEvent
            if (!InputTestScreen.hasSource(event.source, 16777232)) return@Lambda1 false
            val values = intArrayOf(0, 1, 11, 14, 17, 18, 15, 16).map { event.getAxisValue(it) }
            values.forEachIndexed { i, v -> if (i < axes.size) axes[i] = v else axes.add(v) }
            record(event.device)
            true
        }
        return EffectDisposer { a.keyFilter = null; a.motionFilter = null }
    }

    private fun record(d: InputDevice?) {
        device.value = d?.name
        seen.value = true
        active.value = true
    }
}

/** "Gamepads": one card per connected gamepad, with the configured controller type. */
class GamepadSection(@JvmField val type: Int, @JvmField val gamepads: List<*>) : TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val c = p2 as UiComposer
        gamepads.forEachIndexed { i, d ->
            c.startMovableGroup(1, (d as InputDevice).id)
            InputTestScreen.drawDeviceRow(d, true, type, c, 0)
            c.end(false)
        }
        return Unit
    }
}

/** "Input test": the last device, the button chips (pressed ones marked) and the axis bars. */
class InputTestSection(@JvmField val pressed: ObservableList, @JvmField val seen: MutableValue, @JvmField val axes: ObservableList,
                       @JvmField val device: MutableValue) : TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val c = p2 as UiComposer
        val name = device.value as String?
        if (seen.value == true && name != null) c.group(1) { c.text(name) }
        val map = LinkedHashMap<String, Boolean>()
        for (k in InputTestScreen.buttonKeys) map[(k as KeyMapping).label] = (k.keyCode in pressed)
        InputTestScreen.drawButtonMap(map, c, 0)
        InputTestScreen.axisNames.forEachIndexed { i, axis ->
            InputTestScreen.drawAxisBar(axis as String, if (i < axes.size) axes[i] as Float else 0f, c, 0)
        }
        return Unit
    }
}

/** Kind 1: button chips of a label → pressed map; kind 2: device rows of a device list. */
class ItemsContent(@JvmField val kind: Int, @JvmField val items: Any) : TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val c = p2 as UiComposer
        if (kind == 1) {
            val accent = (c.consume(PaletteLocal.local) as Palette).accent
            for ((label, down) in items as Map<*, *>) c.text(if (down == true) "[$label]" else " $label ", null, if (down == true) accent else 0L)
        } else {
            for (d in items as List<*>) {
                c.startMovableGroup(2, (d as InputDevice).id)
                InputTestScreen.drawDeviceRow(d, false, 0, c, 0)
                c.end(false)
            }
        }
        return Unit
    }
}

/** A device card: name, ids and kinds; for an active gamepad its controller type and "Test rumble". */
class DeviceCardContent(@JvmField val device: InputDevice, @JvmField val type: Int, @JvmField val active: Boolean) : TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val c = p2 as UiComposer
        c.column(12f, 8f) {
            c.text(device.name)
            c.text(InputTestScreen.describeDevice(device), (c.consume(TextStyles.local) as TextStyleSet).caption)
            if (active) c.group(1) {
                c.text(InputTestScreen.controllerName(type))
                c.button(0x3c00, ScreenLambdas(21)) { rumble(device) }
            }
        }
        return Unit
    }

    private fun rumble(d: InputDevice) {
        val effect = VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE)
        if (Build.VERSION.SDK_INT >= 31) d.vibratorManager.defaultVibrator.vibrate(effect) else @Suppress("DEPRECATION") d.vibrator.vibrate(effect)
    }
}

class ProgressSupplier(@JvmField val value: Float) : Lambda0 {
    override fun invoke(): Any = value
}

// Restart blocks of InputTestScreen's composables.
class AxisBarRestart(val axis: String, val value: Float, val changed: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        InputTestScreen.drawAxisBar(axis, value, p1 as UiComposer, ChangedFlags.update(changed or 1)); return Unit
    }
}

class KeyedRestart(val changed: Int, val kind: Int, val map: Map<*, *>) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        InputTestScreen.drawButtonMap(map, p1 as UiComposer, ChangedFlags.update(changed or 1)); return Unit
    }
}

class ControllerScreenRestart(val type: Int, val onBack: NoArgFunction, val changed: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        InputTestScreen.drawControllerScreen(type, onBack, p1 as UiComposer, ChangedFlags.update(changed or 1)); return Unit
    }
}

class GroupRestart(val changed: Int, val kind: Int, val title: String, val content: ComposableContent) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        InputTestScreen.drawSection(title, content, p1 as UiComposer, ChangedFlags.update(changed or 1)); return Unit
    }
}

class DeviceRowRestart(val device: InputDevice, val active: Boolean, val type: Int, val changed: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        InputTestScreen.drawDeviceRow(device, active, type, p1 as UiComposer, ChangedFlags.update(changed or 1)); return Unit
    }
}

package unnamed;

import io.ralmevel.punktfunk.kit.NativeBridge;

/**
 * The controller state of one session: six axes (sticks 0-3 in -32768..32767, triggers 4-5 in 0..255) and
 * the hat's buttons. Axis changes send the whole state; button changes send the button.
 */
public final class GamepadState {
    public final long handle;
    public int dpadX;
    public int dpadY;
    private int buttons;
    private final int[] axes = new int[6];

    public GamepadState(long handle) {
        this.handle = handle;
    }

    /** A stick value in -1..1 as the protocol's signed 16-bit range. */
    public static int toAxisValue(float value) {
        return Math.round(Math.max(-1.0f, Math.min(1.0f, value)) * 32767.0f);
    }

    public synchronized void setAxis(int index, int value) {
        if (axes[index] == value) {
            return;
        }
        axes[index] = value;
        NativeBridge.INSTANCE.nativeSendGamepadState(handle, buttons, axes[0], axes[1], axes[2], axes[3], axes[4], axes[5]);
    }

    public synchronized void setButton(int button, boolean down) {
        buttons = down ? buttons | button : buttons & ~button;
        NativeBridge.INSTANCE.nativeSendGamepadButton(handle, button, down);
    }
}

/*
 * Hosts the app's window and routes input according to whether a streaming session is open. While
 * sessionHandle is zero, gamepad keys and hat or stick motion become D-pad navigation and Back for
 * the UI, and gamepadMode records whether the latest navigation input came from a gamepad. While a
 * session is open, gamepad buttons become protocol button bits sent through NativeBridge, stick,
 * trigger and hat values are written into gamepadState, and other keys are translated to Windows
 * virtual-key codes and sent with nativeSendKey. onCreate picks a preferred display mode, sets up
 * edge-to-edge handling and installs the content host view. sessionHandle, gamepadState,
 * keyFilter, motionFilter and comboAction are public and never assigned here, so the dispatch
 * methods follow whatever values they hold when an event arrives.
 */
package io.ralmevel.punktfunk;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import io.ralmevel.punktfunk.kit.NativeBridge;

import java.util.Set;

import unnamed.Action;
import unnamed.ActionRunnable;
import unnamed.AppContent;
import unnamed.BarStyle;
import unnamed.BarStyleCallback;
import unnamed.BaseActivity;
import unnamed.Callback;
import unnamed.Comparisons;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.ContentDefaults;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeSupport;
import unnamed.EdgeToEdgeTask;
import unnamed.EdgeToEdgeView;
import unnamed.GamepadKeys;
import unnamed.GamepadState;
import unnamed.LifecycleIds;
import unnamed.LifecycleOwners;
import unnamed.ModeSelector;
import unnamed.MutableValue;
import unnamed.Ranges;
import unnamed.SavedStateIds;
import unnamed.SavedStateOwners;
import unnamed.StateHolders;
import unnamed.ViewModelIds;
import unnamed.ViewModelStoreOwners;

/**
 * Extends BaseActivity, whose getBackHost() supplies the back dispatcher that the gamepad B button
 * drives outside a session.
 */
public final class MainActivity extends BaseActivity {

    /**
     * Fixed at 0 by the static initializer and not read anywhere in this class.
     */
    public static final int STABILITY;

    /**
     * Zero means no session, and both dispatch methods then take their UI-navigation branch. Any
     * non-zero value is passed unchanged to every NativeBridge call as the session to send input
     * to.
     */
    public long sessionHandle;

    /**
     * Receives axis and hat D-pad values during a session. While it is null, session motion events
     * go to the default dispatcher untouched.
     */
    public GamepadState gamepadState;

    /**
     * Observable flag that starts false. Gamepad navigation keys and hat or stick movement set it
     * true, and navigation keys from other sources set it false.
     */
    public final MutableValue gamepadMode = StateHolders.newState(Boolean.FALSE);

    /**
     * Optional hook that gets each key event outside a session, after the gamepad-mode update;
     * returning true consumes the event before any remapping.
     */
    public Callback keyFilter;

    /**
     * Optional hook that gets each generic motion event outside a session; returning true consumes
     * it before the D-pad synthesis.
     */
    public Callback motionFilter;
    /**
     * Bitmask of gamepad buttons currently held during a session, using the same bit values sent
     * to nativeSendGamepadButton. It exists only to detect the combo.
     */
    public int buttonState;

    /**
     * Key code of the D-pad direction last synthesized from hat or stick motion, or 0 when
     * centred. It keeps a held direction from sending repeated presses.
     */
    public int lastDpadDirection;
    /**
     * Run once each time the Start, Select, L1 and R1 combo completes during a session.
     */
    public Action comboAction;

    /**
     * Id of the display mode chosen in onCreate, or 0 when no display or no mode was found.
     */
    public int preferredModeId;

    static {
        STABILITY = 0;
    }

    /**
     * Asks the window to switch to the chosen mode when preferred is true, and to drop the request
     * when it is false. It does nothing at all when no mode was chosen.
     */
    public final void applyPreferredDisplayMode(boolean preferred) {
        if (this.preferredModeId == 0) {
            return;
        }
        Window window = getWindow();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // A preferredDisplayModeId of 0 expresses no preference, so passing false returns mode
        // choice to the system.
        attributes.preferredDisplayModeId = preferred ? this.preferredModeId : 0;
        window.setAttributes(attributes);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Read once so the whole dispatch uses one session value even if the field changes
        // meanwhile. Zero selects UI navigation, and anything else selects forwarding to the
        // session.
        long handle = this.sessionHandle;
        if (handle == 0L) {
            // Only presses update gamepad mode, so a key release never flips it.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                int keyCode = event.getKeyCode();
                boolean navigationKey;
                // Enter, the D-pad keys and any gamepad button count as navigation. A
                // press from another source, such as a keyboard, switches gamepad mode back off.
                if (keyCode != KeyEvent.KEYCODE_ENTER) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            navigationKey = true;
                            break;
                        default:
                            navigationKey = KeyEvent.isGamepadButton(keyCode);
                            break;
                    }
                } else {
                    navigationKey = true;
                }
                // Navigation keys switch the UI into gamepad mode only when they come from a gamepad
                if (navigationKey) {
                    boolean fromGamepad = event.isFromSource(InputDevice.SOURCE_GAMEPAD);
                    // An Enter from a hardware keyboard therefore sets gamepad mode back to false,
                    // while Enter or A from a gamepad sets it true.
                    this.gamepadMode.setValue(fromGamepad);
                }
            }
            // The filter sees the event after gamepad mode is updated but before A and B are
            // remapped, so it gets the raw gamepad key codes.
            Callback callback = this.keyFilter;
            if (callback != null && ((Boolean) callback.invoke(event)).booleanValue()) {
                return true;
            }
            if (event.isFromSource(InputDevice.SOURCE_GAMEPAD)) {
                int keyCode = event.getKeyCode();
                if (keyCode == KeyEvent.KEYCODE_BUTTON_A) {
                    // A acts as D-pad centre so focused UI elements activate. The new event keeps
                    // only the action, so its repeat count, source and meta state are not carried
                    // over.
                    return super.dispatchKeyEvent(new KeyEvent(event.getAction(), KeyEvent.KEYCODE_DPAD_CENTER));
                }
                if (keyCode == KeyEvent.KEYCODE_BUTTON_B) {
                    // Back fires only on release, and the press is still consumed, so one tap of B
                    // triggers back exactly once.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        getBackHost().getDispatcher().onBackPressed();
                    }
                    return true;
                }
            }
            return super.dispatchKeyEvent(event);
        }
        // Session branch. A gamepad key with a known bit is sent as a button; anything else,
        // including unmapped gamepad keys, falls through to the keyboard translation below.
        int button = 0;
        if (event.isFromSource(InputDevice.SOURCE_GAMEPAD)) {
            int keyCode = event.getKeyCode();
            Set supportedKeys = GamepadKeys.SUPPORTED;
            // Map gamepad key codes to the button bits of the streaming protocol
            if (keyCode != KeyEvent.KEYCODE_BUTTON_A) {
                if (keyCode != KeyEvent.KEYCODE_BUTTON_B) {
                    if (keyCode != KeyEvent.KEYCODE_BUTTON_X) {
                        if (keyCode != KeyEvent.KEYCODE_BUTTON_Y) {
                            if (keyCode != KeyEvent.KEYCODE_BUTTON_L1) {
                                if (keyCode != KeyEvent.KEYCODE_BUTTON_R1) {
                                    if (keyCode != KeyEvent.KEYCODE_BUTTON_MODE) {
                                        // Resulting bits: up 1, down 2, left 4, right 8, Start 16,
                                        // Select 32, left thumb 64, right thumb 128, L1 256, R1
                                        // 512, mode 1024, A 4096, B 8192, X 16384, Y 32768. D-pad
                                        // keys that come from a keyboard rather than a gamepad
                                        // skip this table and become arrow virtual keys.
                                        switch (keyCode) {
                                            case KeyEvent.KEYCODE_DPAD_UP:
                                                button = 1;
                                                break;
                                            case KeyEvent.KEYCODE_DPAD_DOWN:
                                                button = 2;
                                                break;
                                            case KeyEvent.KEYCODE_DPAD_LEFT:
                                                button = 4;
                                                break;
                                            case KeyEvent.KEYCODE_DPAD_RIGHT:
                                                button = 8;
                                                break;
                                            default:
                                                switch (keyCode) {
                                                    case KeyEvent.KEYCODE_BUTTON_THUMBL:
                                                        button = 64;
                                                        break;
                                                    case KeyEvent.KEYCODE_BUTTON_THUMBR:
                                                        button = 128;
                                                        break;
                                                    case KeyEvent.KEYCODE_BUTTON_START:
                                                        button = 16;
                                                        break;
                                                    case KeyEvent.KEYCODE_BUTTON_SELECT:
                                                        button = 32;
                                                        break;
                                                }
                                        }
                                    } else {
                                        button = 1024;
                                    }
                                } else {
                                    button = 512;
                                }
                            } else {
                                button = 256;
                            }
                        } else {
                            button = 32768;
                        }
                    } else {
                        button = 16384;
                    }
                } else {
                    button = 8192;
                }
            } else {
                button = 4096;
            }
            if (button != 0) {
                int action = event.getAction();
                if (action == KeyEvent.ACTION_DOWN) {
                    // Auto-repeat downs are not resent, so the session sees one press per physical
                    // press.
                    if (event.getRepeatCount() == 0) {
                        NativeBridge.INSTANCE.nativeSendGamepadButton(handle, button, true);
                    }
                    // OR-ing the bit again on a repeat leaves the mask unchanged, so repeats are
                    // harmless here.
                    int pressed = this.buttonState | button;
                    this.buttonState = pressed;
                    // Start + Select + both shoulder buttons held together trigger the combo action
                    if ((pressed & 816) == 816) {
                        // Clearing the mask means the held buttons no longer count, so the combo
                        // fires again only after they are pressed anew, not on each later button
                        // press.
                        this.buttonState = 0;
                        Action action1 = this.comboAction;
                        if (action1 != null) {
                            // Posted to the decor view so the action runs after this dispatch
                            // returns rather than inside it.
                            getWindow().getDecorView().post(new ActionRunnable(action1, 5));
                        }
                    }
                    return true;
                }
                // Actions other than down and up, such as a multiple-key event, are consumed
                // without being sent.
                if (action != KeyEvent.ACTION_UP) {
                    return true;
                }
                NativeBridge.INSTANCE.nativeSendGamepadButton(handle, button, false);
                // XOR with -1 is the bitwise complement, so only this button's bit is cleared.
                // Releasing a button already cleared by the combo leaves the mask unchanged.
                this.buttonState &= button ^ (-1);
                return true;
            }
        }
        int keyCode = event.getKeyCode();
        // Back, volume mute, volume up/down and power are never sent to the
        // session, so the device keeps handling them even while streaming.
        if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                case KeyEvent.KEYCODE_POWER:
                    break;
                default: {
                    int action = event.getAction();
                    boolean pressed = true;
                    // Only down and up are translated. Any other action goes to the default
                    // dispatcher.
                    if (action != KeyEvent.ACTION_DOWN) {
                        if (action != KeyEvent.ACTION_UP) {
                            return super.dispatchKeyEvent(event);
                        }
                        pressed = false;
                    }
                    // Translate the hardware scan code to a Windows virtual-key code,
                    // falling back to the Android key code when the scan code is unknown
                    int scanCode = event.getScanCode();
                    int vk;
                    // Scan codes 2 to 10 are the top-row digits 1 to 9. For example, scan code 2
                    // gives 49 and scan code 10 gives 57, while scan code 11, the zero key, is
                    // handled separately as 48.
                    if (2 <= scanCode && scanCode < 11) {
                        vk = scanCode + 47;
                    } else if (scanCode == 11) {
                        vk = 48;
                    } else if (scanCode == 12) {
                        vk = 189;
                    } else if (scanCode == 13) {
                        vk = 187;
                    } else if (scanCode == 16) {
                        vk = 81;
                    } else if (scanCode == 17) {
                        vk = 87;
                    } else if (scanCode == 18) {
                        vk = 69;
                    } else if (scanCode == 19) {
                        vk = 82;
                    } else if (scanCode == 20) {
                        vk = 84;
                    } else if (scanCode == 21) {
                        vk = 89;
                    } else if (scanCode == 22) {
                        vk = 85;
                    } else if (scanCode == 23) {
                        vk = 73;
                    } else if (scanCode == 24) {
                        vk = 79;
                    } else if (scanCode == 25) {
                        vk = 80;
                    } else if (scanCode == 26) {
                        vk = 219;
                    } else if (scanCode == 27) {
                        vk = 221;
                    } else if (scanCode == 30) {
                        vk = 65;
                    } else if (scanCode == 31) {
                        vk = 83;
                    } else if (scanCode == 32) {
                        vk = 68;
                    } else if (scanCode == 33) {
                        vk = 70;
                    } else if (scanCode == 34) {
                        vk = 71;
                    } else if (scanCode == 35) {
                        vk = 72;
                    } else if (scanCode == 36) {
                        vk = 74;
                    } else if (scanCode == 37) {
                        vk = 75;
                    } else if (scanCode == 38) {
                        vk = 76;
                    } else if (scanCode == 39) {
                        vk = 186;
                    } else if (scanCode == 40) {
                        vk = 222;
                    } else if (scanCode == 41) {
                        vk = 192;
                    } else if (scanCode == 43) {
                        vk = 220;
                    } else if (scanCode == 44) {
                        vk = 90;
                    } else if (scanCode == 45) {
                        vk = 88;
                    } else if (scanCode == 46) {
                        vk = 67;
                    } else if (scanCode == 47) {
                        vk = 86;
                    } else if (scanCode == 48) {
                        vk = 66;
                    } else if (scanCode == 49) {
                        vk = 78;
                    } else if (scanCode == 50) {
                        vk = 77;
                    } else if (scanCode == 51) {
                        vk = 188;
                    } else if (scanCode == 52) {
                        vk = 190;
                    } else if (scanCode == 53) {
                        vk = 191;
                    } else if (scanCode == 86) {
                        vk = 226;
                    } else {
                        vk = 0;
                    }
                    // The key code is consulted only when the scan code gave nothing, so
                    // layout-independent scan codes take precedence.
                    if (vk == 0) {
                        int androidKey = event.getKeyCode();
                        // KEYCODE_A is 29, so 29 + 36 = 65, and Z at 54 gives 90.
                        if (KeyEvent.KEYCODE_A <= androidKey && androidKey <= KeyEvent.KEYCODE_Z) {
                            vk = androidKey + 36;
                        } else if (KeyEvent.KEYCODE_0 <= androidKey && androidKey <= KeyEvent.KEYCODE_9) {
                            // KEYCODE_0 is 7, giving 48. F1 at 131 minus 19 gives 112, and
                            // NUMPAD_0 at 144 minus 48 gives 96.
                            vk = androidKey + 41;
                        } else if (KeyEvent.KEYCODE_F1 <= androidKey && androidKey <= KeyEvent.KEYCODE_F12) {
                            vk = androidKey - 19;
                        } else if (KeyEvent.KEYCODE_NUMPAD_0 <= androidKey && androidKey <= KeyEvent.KEYCODE_NUMPAD_9) {
                            vk = androidKey - 48;
                        } else if (androidKey == KeyEvent.KEYCODE_DEL) {
                            vk = 8;
                        } else if (androidKey == KeyEvent.KEYCODE_TAB) {
                            vk = 9;
                        } else if (androidKey == KeyEvent.KEYCODE_ENTER || androidKey == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                            vk = 13;
                        } else if (androidKey == KeyEvent.KEYCODE_ESCAPE) {
                            vk = 27;
                        } else if (androidKey == KeyEvent.KEYCODE_SPACE) {
                            vk = 32;
                        } else if (androidKey == KeyEvent.KEYCODE_CAPS_LOCK) {
                            vk = 20;
                        } else if (androidKey == KeyEvent.KEYCODE_BREAK) {
                            vk = 19;
                        } else if (androidKey == KeyEvent.KEYCODE_SYSRQ) {
                            vk = 44;
                        } else if (androidKey == KeyEvent.KEYCODE_INSERT) {
                            vk = 45;
                        } else if (androidKey == KeyEvent.KEYCODE_FORWARD_DEL) {
                            vk = 46;
                        } else if (androidKey == KeyEvent.KEYCODE_NUM_LOCK) {
                            vk = 144;
                        } else if (androidKey == KeyEvent.KEYCODE_SCROLL_LOCK) {
                            vk = 145;
                        } else if (androidKey == KeyEvent.KEYCODE_PAGE_UP) {
                            vk = 33;
                        } else if (androidKey == KeyEvent.KEYCODE_PAGE_DOWN) {
                            vk = 34;
                        } else if (androidKey == KeyEvent.KEYCODE_MOVE_END) {
                            vk = 35;
                        } else if (androidKey == KeyEvent.KEYCODE_MOVE_HOME) {
                            vk = 36;
                        } else if (androidKey == KeyEvent.KEYCODE_DPAD_LEFT) {
                            vk = 37;
                        } else if (androidKey == KeyEvent.KEYCODE_DPAD_UP) {
                            vk = 38;
                        } else if (androidKey == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            vk = 39;
                        } else if (androidKey == KeyEvent.KEYCODE_DPAD_DOWN) {
                            vk = 40;
                        } else if (androidKey == KeyEvent.KEYCODE_SHIFT_LEFT) {
                            vk = 160;
                        } else if (androidKey == KeyEvent.KEYCODE_SHIFT_RIGHT) {
                            vk = 161;
                        } else if (androidKey == KeyEvent.KEYCODE_CTRL_LEFT) {
                            vk = 162;
                        } else if (androidKey == KeyEvent.KEYCODE_CTRL_RIGHT) {
                            vk = 163;
                        } else if (androidKey == KeyEvent.KEYCODE_ALT_LEFT) {
                            vk = 164;
                        } else if (androidKey == KeyEvent.KEYCODE_ALT_RIGHT) {
                            vk = 165;
                        } else if (androidKey == KeyEvent.KEYCODE_META_LEFT) {
                            vk = 91;
                        } else if (androidKey == KeyEvent.KEYCODE_META_RIGHT) {
                            vk = 92;
                        } else if (androidKey == KeyEvent.KEYCODE_MENU) {
                            vk = 93;
                        } else if (androidKey == KeyEvent.KEYCODE_NUMPAD_MULTIPLY) {
                            vk = 106;
                        } else if (androidKey == KeyEvent.KEYCODE_NUMPAD_ADD) {
                            vk = 107;
                        } else if (androidKey == KeyEvent.KEYCODE_NUMPAD_SUBTRACT) {
                            vk = 109;
                        } else if (androidKey == KeyEvent.KEYCODE_NUMPAD_DOT) {
                            vk = 110;
                        } else if (androidKey == KeyEvent.KEYCODE_NUMPAD_DIVIDE) {
                            vk = 111;
                        } else if (androidKey == KeyEvent.KEYCODE_SEMICOLON) {
                            vk = 186;
                        } else if (androidKey == KeyEvent.KEYCODE_EQUALS) {
                            vk = 187;
                        } else if (androidKey == KeyEvent.KEYCODE_COMMA) {
                            vk = 188;
                        } else if (androidKey == KeyEvent.KEYCODE_MINUS) {
                            vk = 189;
                        } else if (androidKey == KeyEvent.KEYCODE_PERIOD) {
                            vk = 190;
                        } else if (androidKey == KeyEvent.KEYCODE_SLASH) {
                            vk = 191;
                        } else if (androidKey == KeyEvent.KEYCODE_GRAVE) {
                            vk = 192;
                        } else if (androidKey == KeyEvent.KEYCODE_LEFT_BRACKET) {
                            vk = 219;
                        } else if (androidKey == KeyEvent.KEYCODE_BACKSLASH) {
                            vk = 220;
                        } else if (androidKey == KeyEvent.KEYCODE_RIGHT_BRACKET) {
                            vk = 221;
                        } else if (androidKey == KeyEvent.KEYCODE_APOSTROPHE) {
                            vk = 222;
                        } else {
                            vk = 0;
                        }
                    }
                    // Any key that translated is consumed here. Untranslated keys and the excluded
                    // system keys reach the default dispatcher below.
                    if (vk != 0) {
                        NativeBridge.INSTANCE.nativeSendKey(handle, vk, pressed, 0);
                        return true;
                    }
                    break;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        int direction;
        // UI branch. Outside a session, joystick or gamepad motion becomes discrete D-pad key
        // presses.
        if (this.sessionHandle == 0L) {
            Callback callback = this.motionFilter;
            if (callback == null || !((Boolean) callback.invoke(event)).booleanValue()) {
                // Turn hat or stick movement into single D-pad key presses for UI navigation
                if (event.isFromSource(InputDevice.SOURCE_JOYSTICK) || event.isFromSource(InputDevice.SOURCE_GAMEPAD)) {
                    // A hat axis is preferred, and the left stick is used only when the hat reads
                    // exactly zero on that axis.
                    float horizontal = event.getAxisValue(MotionEvent.AXIS_HAT_X);
                    if (horizontal == 0.0f) {
                        horizontal = event.getAxisValue(MotionEvent.AXIS_X);
                    }
                    float vertical = event.getAxisValue(MotionEvent.AXIS_HAT_Y);
                    if (vertical == 0.0f) {
                        vertical = event.getAxisValue(MotionEvent.AXIS_Y);
                    }
                    // Horizontal wins over vertical, and the threshold is 0.5. For example, x =
                    // 0.7 and y = -0.9 yields right. Values between -0.5 and 0.5 on both axes
                    // yield 0, meaning centred.
                    if (horizontal <= -0.5f) {
                        direction = KeyEvent.KEYCODE_DPAD_LEFT;
                    } else if (horizontal >= 0.5f) {
                        direction = KeyEvent.KEYCODE_DPAD_RIGHT;
                    } else if (vertical <= -0.5f) {
                        direction = KeyEvent.KEYCODE_DPAD_UP;
                    } else {
                        direction = vertical >= 0.5f ? KeyEvent.KEYCODE_DPAD_DOWN : 0;
                    }
                    // A new direction sends one press. Staying in the same non-zero direction is
                    // consumed silently, so holding the stick does not scroll repeatedly.
                    // Returning to centre resets the direction to 0 and lets the event through.
                    if (direction != this.lastDpadDirection) {
                        this.lastDpadDirection = direction;
                        if (direction != 0) {
                            this.gamepadMode.setValue(true);
                            // A down and an up are sent back to back so focus moves one step per
                            // direction change. They go to the superclass to bypass this class's
                            // own key handling.
                            super.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, direction));
                            super.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, direction));
                            return true;
                        }
                    } else if (direction != 0) {
                        return true;
                    }
                }
                return super.dispatchGenericMotionEvent(event);
            }
            // The motion filter consumed the event.
            return true;
        }
        GamepadState state = this.gamepadState;
        // Only joystick move events carry axis data, and all other events go to the default
        // dispatcher.
        if (state == null || !event.isFromSource(InputDevice.SOURCE_JOYSTICK) || event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return super.dispatchGenericMotionEvent(event);
        }
        state.setAxis(0, GamepadState.toAxisValue(event.getAxisValue(MotionEvent.AXIS_X)));
        // Y axes are negated so that pushing a stick up gives a positive value. Slots 0 to 3 are
        // left X, left Y, right X (Z) and right Y (RZ).
        state.setAxis(1, GamepadState.toAxisValue(-event.getAxisValue(MotionEvent.AXIS_Y)));
        state.setAxis(2, GamepadState.toAxisValue(event.getAxisValue(MotionEvent.AXIS_Z)));
        state.setAxis(3, GamepadState.toAxisValue(-event.getAxisValue(MotionEvent.AXIS_RZ)));
        float leftTrigger = event.getAxisValue(MotionEvent.AXIS_LTRIGGER);
        // Devices that report brake and gas instead of triggers are covered, but only when the
        // trigger axis reads exactly zero.
        if (leftTrigger == 0.0f) {
            leftTrigger = event.getAxisValue(MotionEvent.AXIS_BRAKE);
        }
        // Triggers map from 0 to 1 onto 0 to 255, truncated. For example, 0.5 gives 127.5, which
        // becomes 127, and out-of-range readings are clamped first.
        state.setAxis(4, (int) (Ranges.clamp(leftTrigger, 0.0f, 1.0f) * 255.0f));
        float rightTrigger = event.getAxisValue(MotionEvent.AXIS_RTRIGGER);
        if (rightTrigger == 0.0f) {
            rightTrigger = event.getAxisValue(MotionEvent.AXIS_GAS);
        }
        state.setAxis(5, (int) (Ranges.clamp(rightTrigger, 0.0f, 1.0f) * 255.0f));
        // Hat axes are reported as D-pad button presses
        float hatXAxis = event.getAxisValue(MotionEvent.AXIS_HAT_X);
        // The hat is quantized to -1, 0 or 1 with a 0.5 threshold. Negative X is left, bit 4, and
        // positive X is right, bit 8, matching the button table used for keys.
        int hatX = hatXAxis < -0.5f ? -1 : hatXAxis > 0.5f ? 1 : 0;
        int previousX = state.dpadX;
        // When the value changes, the old direction is released before the new one is pressed. For
        // example, going from -1 to 1 clears bit 4 and then sets bit 8, and going to 0 only
        // releases.
        if (hatX != previousX) {
            if (previousX < 0) {
                state.setButton(4, false);
            } else if (previousX > 0) {
                state.setButton(8, false);
            }
            if (hatX < 0) {
                state.setButton(4, true);
            } else if (hatX > 0) {
                state.setButton(8, true);
            }
            state.dpadX = hatX;
        }
        float hatYAxis = event.getAxisValue(MotionEvent.AXIS_HAT_Y);
        int hatY = hatYAxis < -0.5f ? -1 : hatYAxis > 0.5f ? 1 : 0;
        int previousY = state.dpadY;
        // Negative Y is up, bit 1, and positive Y is down, bit 2.
        if (hatY != previousY) {
            if (previousY < 0) {
                state.setButton(1, false);
            } else if (previousY > 0) {
                state.setButton(2, false);
            }
            if (hatY < 0) {
                state.setButton(1, true);
            } else if (hatY > 0) {
                state.setButton(2, true);
            }
            state.dpadY = hatY;
        }
        // Session joystick moves are always consumed after the state is updated.
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Display display;
        // Activity.getDisplay exists from API 30, and older releases use the window manager's
        // default display.
        if (Build.VERSION.SDK_INT >= 30) {
            display = getDisplay();
        } else {
            display = getWindowManager().getDefaultDisplay();
        }
        // Pick the best supported display mode, ranked by the selectors in order
        int modeId;
        if (display != null) {
            Display.Mode[] supportedModes = display.getSupportedModes();
            if (supportedModes != null) {
                // The selectors are compared in order, and a later one breaks ties only when every
                // earlier one compares equal.
                Callback[] selectors = {new ModeSelector(19), new ModeSelector(20)};
                Display.Mode best;
                if (supportedModes.length == 0) {
                    best = null;
                } else {
                    best = supportedModes[0];
                    // This is a running maximum. A candidate replaces the current best only when
                    // it compares strictly greater at the first selector that differs, so among
                    // fully equal modes the earliest in the array wins.
                    for (int index = 1; index < supportedModes.length; index++) {
                        Display.Mode candidate = supportedModes[index];
                        int comparison = 0;
                        for (Callback selector : selectors) {
                            comparison = Comparisons.compareValues((Comparable) selector.invoke(best), (Comparable) selector.invoke(candidate));
                            if (comparison != 0) {
                                break;
                            }
                        }
                        if (comparison < 0) {
                            best = candidate;
                        }
                    }
                }
                // An empty or missing mode list leaves 0, which makes applyPreferredDisplayMode a
                // no-op.
                modeId = best != null ? best.getModeId() : 0;
            } else {
                modeId = 0;
            }
        } else {
            modeId = 0;
        }
        this.preferredModeId = modeId;
        applyPreferredDisplayMode(true);
        BarStyle statusBarStyle = new BarStyle(new BarStyleCallback(22));
        BarStyle navigationBarStyle = new BarStyle(new BarStyleCallback(22));
        EdgeToEdgeBase currentImpl = EdgeToEdgeSupport.impl;
        View decorView = getWindow().getDecorView();
        // The implementation is chosen once by SDK level and cached in a static field, so later
        // activities reuse it.
        EdgeToEdgeBase impl = EdgeToEdgeSupport.impl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                impl = new EdgeToEdgeApi29();
            } else {
                impl = new EdgeToEdgeBase();
            }
            EdgeToEdgeSupport.impl = impl;
        }
        EdgeToEdgeImpl edgeToEdge = impl;
        // The task bundles the implementation, both bar styles, this activity and the decor view.
        // It is run once below and also handed to the tracking view.
        EdgeToEdgeTask edgeToEdgeTask = new EdgeToEdgeTask(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView, 1);
        ViewGroup group = (ViewGroup) decorView;
        // Attach the tracking view only once per decor view
        boolean attached = false;
        // A decor child tagged with an EdgeToEdgeImpl marks a tracking view that is already
        // attached, so only one is ever added per decor view.
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            if (child == null) {
                // getChildAt returns null only for an index outside the child count, which this
                // loop bound does not allow.
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                attached = true;
                break;
            }
        }
        if (!attached) {
            Context context = group.getContext();
            View view = new EdgeToEdgeView(edgeToEdgeTask, context);
            view.setTag(edgeToEdge);
            // Visibility 8 is GONE, and drawing is disabled, so the view takes no space and paints
            // nothing. It only carries the task.
            view.setVisibility(8);
            view.setWillNotDraw(true);
            group.addView(view);
        }
        // The task runs immediately rather than waiting on the view, and adjustWindow then applies
        // the implementation's window settings.
        edgeToEdgeTask.run();
        Window window = getWindow();
        edgeToEdge.adjustWindow(window);
        Intent intent = getIntent();
        // A missing intent or a missing extra both mean the gamepad UI is not forced.
        boolean forceGamepadUi = intent != null ? intent.getBooleanExtra("pf_force_gamepad_ui", false) : false;
        AppContent appContent = new AppContent(forceGamepadUi, 2, (byte) 0);
        ComposableBlock content = new ComposableBlock(-1184717015, appContent, true);
        ViewGroup.LayoutParams layoutParams = ContentDefaults.LAYOUT_PARAMS;
        // If the content root already holds a host view, its content is replaced in place instead
        // of adding a second host.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingHost = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(content);
            return;
        }
        ComposeHostView host = new ComposeHostView(this);
        host.setParentCompositionContext(null);
        host.setContent(content);
        View rootView = getWindow().getDecorView();
        // This activity is registered as the view-tree lifecycle, view-model-store and saved-state
        // owner only where none is set, so owners already on the decor view are kept. It happens
        // before setContentView attaches the host.
        if (LifecycleOwners.get(rootView) == null) {
            rootView.setTag(LifecycleIds.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwners.get(rootView) == null) {
            rootView.setTag(ViewModelIds.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwners.get(rootView) == null) {
            rootView.setTag(SavedStateIds.view_tree_saved_state_registry_owner, this);
        }
        setContentView(host, ContentDefaults.LAYOUT_PARAMS);
    }
}

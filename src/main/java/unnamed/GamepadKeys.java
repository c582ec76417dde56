package unnamed;

import java.util.Set;

/** The gamepad key codes that map to buttons of the streaming protocol (see MainActivity.dispatchKeyEvent). */
public final class GamepadKeys {
    public static final Set<Integer> SUPPORTED = Set.of(19, 20, 21, 22, 96, 97, 99, 100, 102, 103, 106, 107, 108, 109, 110);

    private GamepadKeys() {
    }
}

// Stand-in for compose-ui's animator-duration-scale holder: the current scale as a state (1 until read).
package unnamed;

public final class AnimationScale {
    public static final StateHolder STATE = new StateHolder();

    static {
        STATE.setValue(1f);
    }
}

// Stand-in for the state kept by a suspend-method frame (SuspendStep.frame; origin unclear).
package unnamed;

public interface FrameState {
}

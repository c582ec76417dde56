// Stand-in for a composable slot lambda type (composer, changed), e.g. a text field's label.
package unnamed;

public interface ComposableSlot extends Lambda2 {
}

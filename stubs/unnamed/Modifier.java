// Stand-in for the toolkit's Modifier interface; UiModifier is the one class.
package unnamed;

public interface Modifier extends ViewModifier {
}

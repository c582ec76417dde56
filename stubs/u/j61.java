// Stand-in for the toolkit's Modifier interface under its obfuscated name; UiModifier is the one class.
package unnamed;

public interface j61 extends ViewModifier {
}

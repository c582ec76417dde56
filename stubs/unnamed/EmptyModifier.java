// Stand-in for the toolkit's Modifier companion (the empty modifier); the one object is ModifierCompanion.INSTANCE.
package unnamed;

public interface EmptyModifier extends Modifier {
    EmptyModifier INSTANCE = ModifierCompanion.INSTANCE;
    EmptyModifier instance = ModifierCompanion.INSTANCE;
}

// Stand-in for the toolkit's Modifier companion (the empty modifier); the one object is ModifierCompanion.INSTANCE.
package unnamed;

public interface ModifierRoot extends EmptyModifier {
    ModifierRoot INSTANCE = ModifierCompanion.INSTANCE;
    ModifierRoot EMPTY = ModifierCompanion.INSTANCE;
}

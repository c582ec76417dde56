// Stand-in for the toolkit's Modifier companion (the empty modifier); the one object is ModifierCompanion.INSTANCE.
package unnamed;

public interface BaseModifier extends ModifierRoot {
    BaseModifier EMPTY = ModifierCompanion.INSTANCE;
}

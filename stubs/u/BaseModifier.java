// Stand-in for the toolkit's Modifier companion (the empty modifier); the one object is g61.a.
package unnamed;

public interface BaseModifier extends ModifierRoot {
    BaseModifier EMPTY = g61.a;
}

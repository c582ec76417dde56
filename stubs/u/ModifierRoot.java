// Stand-in for the toolkit's Modifier companion (the empty modifier); the one object is g61.a.
package unnamed;

public interface ModifierRoot extends EmptyModifier {
    ModifierRoot INSTANCE = g61.a;
    ModifierRoot EMPTY = g61.a;
}

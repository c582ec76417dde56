// Stand-in for the toolkit's Modifier companion (the empty modifier); the one object is g61.a.
package unnamed;

public interface EmptyModifier extends j61 {
    EmptyModifier INSTANCE = g61.a;
    EmptyModifier instance = g61.a;
}

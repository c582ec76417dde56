// Stand-in for a composable decoration-box lambda type (inner content, composer, changed).
package unnamed;

public interface SlotContent extends TriFunction {
}

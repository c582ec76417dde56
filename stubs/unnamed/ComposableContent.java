// Stand-in for a composable content lambda type (scope, composer, changed); render is invoke.
package unnamed;

public interface ComposableContent extends TriFunction {
    default Object render(Object scope, Object composer, Object changed) { return invoke(scope, composer, changed); }
}

// Stand-in for the toolkit's Modifier companion: the empty modifier, identity of then().
package unnamed;

public final class ModifierCompanion extends UiModifier implements BaseModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}

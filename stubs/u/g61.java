// Stand-in for the toolkit's Modifier companion (obfuscated name): the empty modifier, identity of then().
package unnamed;

public final class g61 extends UiModifier implements BaseModifier {
    public static final g61 a = new g61();
}

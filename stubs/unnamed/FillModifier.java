// Stand-in for the toolkit's FillElement (fillMaxWidth/Height/Size): MATCH_PARENT along the filled axes.
package unnamed;

public final class FillModifier extends UiModifier {
    final boolean width, height;

    public FillModifier(FillDirection direction) {
        this(!direction.name().equals("Vertical"), !direction.name().equals("Horizontal"));
    }

    FillModifier(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected void apply(Target t) {
        // No fraction is taken: the filled axes always get MATCH_PARENT, as with Compose's default
        // fraction 1.
        if (width) t.lp.width = -1;
        if (height) t.lp.height = -1;
    }
}

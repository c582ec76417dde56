// Stand-in for the Compose runtime's Composer under a second name; UiComposer is the one implementation.
package unnamed;

public abstract class GroupComposer extends ej0 {
    public abstract boolean shouldRender(int forced, boolean changed);
    public abstract void skipRemaining();
}

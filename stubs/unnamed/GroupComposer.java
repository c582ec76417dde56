// Stand-in for the Compose runtime's Composer under a second name; UiComposer is the one implementation.
package unnamed;

public abstract class GroupComposer {
    public abstract boolean shouldRender(int forced, boolean changed);
    public abstract void skipRemaining();
}

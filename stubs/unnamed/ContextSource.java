// Stand-in for kotlinx's Incomplete job state: isActive and its node list (here named context).
package unnamed;

public interface ContextSource {
    boolean isActive();

    ContextValue getContext();
}

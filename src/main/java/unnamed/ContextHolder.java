/*
 * Exposes one ContextValue, fixed at construction, through ContextSource, and isActive reports
 * false for every instance.
 */
package unnamed;

public final class ContextHolder implements ContextSource {
    public final ContextValue context;

    @Override
    public final ContextValue getContext() {
        return this.context;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    public ContextHolder(ContextValue contextValue) {
        this.context = contextValue;
    }
}

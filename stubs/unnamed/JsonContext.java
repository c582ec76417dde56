// Stands in for Gson's Gson instance as adapter factories receive it: asks its factories for an adapter.
package unnamed;

import java.util.List;

public final class JsonContext {
    public final List<TypeAdapterProvider> factories;

    public JsonContext(List<TypeAdapterProvider> factories) {
        this.factories = factories;
    }

    /**
     * There is no cache: each call asks the factories again, unlike Gson.
     */
    public ValueAdapter getAdapter(TypeDescriptor type) {
        for (TypeAdapterProvider factory : factories) {
            ValueAdapter adapter = factory.create(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("no adapter for " + type.type);
    }
}

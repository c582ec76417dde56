/*
 * Ignores context and type; each call returns a new SingleValueAdapter.
 */
package unnamed;

public final class SingleTypeFactory implements TypeAdapterProvider {
    @Override
    public final ValueAdapter create(JsonContext context, TypeDescriptor type) {
        return new SingleValueAdapter();
    }
}

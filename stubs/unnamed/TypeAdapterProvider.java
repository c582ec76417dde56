// Stands in for Gson's TypeAdapterFactory: makes the adapter for a type.
package unnamed;

public interface TypeAdapterProvider {
    ValueAdapter create(JsonContext context, TypeDescriptor type);
}

// Stand-in for kotlin.Lazy (the read side: value). A value given at construction counts as initialized,
// as in kotlin's InitializedLazyImpl; lazily computed kinds override isInitialized.
package unnamed;

public interface ValueSource extends kotlin.Lazy<Object> {
    @Override
    default boolean isInitialized() {
        return true;
    }
}

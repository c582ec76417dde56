// Stand-in for kotlin's Reflection.getOrCreateKotlinClass (this::class).
package unnamed;

public final class ClassRefs {
    public static kotlin.reflect.KClass<?> of(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}

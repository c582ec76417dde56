// Stands in for Gson's TypeToken: the Java type an adapter is asked for.
package unnamed;

import java.lang.reflect.Type;

/**
 * Equality here is identity, unlike Gson's TypeToken, which compares the types.
 */
public final class TypeDescriptor {
    public final Type type;

    public TypeDescriptor(Type type) {
        this.type = type;
    }
}

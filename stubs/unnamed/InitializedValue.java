// Stand-in for kotlin's InitializedLazyImpl (lazyOf(value)).
package unnamed;

public final class InitializedValue implements LazyValue {
    public final Object value;

    public InitializedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

/*
 * Wraps a callback that builds a value from a LocalValueMap; compute hands the map to that
 * callback on every call and caches nothing. Equality and hash code depend only on the wrapped
 * callback, so two holders around equal callbacks are equal.
 */
package unnamed;

public final class ComputedValueHolder implements LocalValueHolder {
    public final Callback compute;

    public ComputedValueHolder(Callback compute) {
        this.compute = compute;
    }

    @Override
    public final Object compute(LocalValueMap context) {
        return compute.invoke(context);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ComputedValueHolder) {
                ComputedValueHolder other = (ComputedValueHolder) o;
                if (compute.equals(other.compute)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + compute + ")";
    }
}

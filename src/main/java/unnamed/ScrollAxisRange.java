/*
 * Describes a scroll axis through two callbacks that are read lazily. toString calls both each
 * time, so it shows their current values.
 */
package unnamed;

public final class ScrollAxisRange {
    public final NoArgCallback maxValue;
    public final NoArgCallback value;

    public ScrollAxisRange(NoArgCallback value, NoArgCallback maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        // Each callback must return a Number or the cast throws. reverseScrolling is always
        // printed as false.
        float currentValue = ((Number) this.value.invoke()).floatValue();
        float maximum = ((Number) this.maxValue.invoke()).floatValue();
        StringBuilder sb = new StringBuilder();
        sb.append("ScrollAxisRange(value=");
        sb.append(currentValue);
        sb.append(", maxValue=");
        sb.append(maximum);
        sb.append(", reverseScrolling=false)");
        return sb.toString();
    }
}

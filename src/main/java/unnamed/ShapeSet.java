/*
 * Holds eight corner shapes, one per size step from extraSmall to extraExtraLarge, all read from
 * ShapeTokens by the no-argument constructor. Equality and hashing cover all eight fields, so two
 * instances hold equal values whenever the tokens are unchanged between constructions.
 */
package unnamed;

public final class ShapeSet {
    public final CornerShape extraSmall;
    public final CornerShape small;
    public final CornerShape medium;
    public final CornerShape large;
    public final CornerShape extraLarge;
    public final CornerShape largeIncreased;
    public final CornerShape extraLargeIncreased;
    public final CornerShape extraExtraLarge;

    /**
     * There are no parameters, so every instance gets whatever ShapeTokens holds at construction,
     * and a custom set cannot be built through this constructor.
     */
    public ShapeSet() {
        CornerShape extraSmall = ShapeTokens.extraSmall;
        CornerShape small = ShapeTokens.small;
        CornerShape medium = ShapeTokens.medium;
        CornerShape large = ShapeTokens.large;
        CornerShape extraLarge = ShapeTokens.extraLarge;
        CornerShape largeIncreased = ShapeTokens.largeIncreased;
        CornerShape extraLargeIncreased = ShapeTokens.extraLargeIncreased;
        CornerShape extraExtraLarge = ShapeTokens.extraExtraLarge;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extraLargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShapeSet)) return false;
        ShapeSet o = (ShapeSet) other;
        return Equality.areEqual(extraSmall, o.extraSmall) && Equality.areEqual(small, o.small) && Equality.areEqual(medium, o.medium) && Equality.areEqual(large, o.large) && Equality.areEqual(extraLarge, o.extraLarge) && Equality.areEqual(largeIncreased, o.largeIncreased) && Equality.areEqual(extraLargeIncreased, o.extraLargeIncreased) && Equality.areEqual(extraExtraLarge, o.extraExtraLarge);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in declaration order, from extraSmall to
        // extraExtraLarge, with hashCode called directly on each field.
        return extraExtraLarge.hashCode() + ((extraLargeIncreased.hashCode() + ((largeIncreased.hashCode() + ((extraLarge.hashCode() + ((large.hashCode() + ((medium.hashCode() + ((small.hashCode() + (extraSmall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The labels follow their own order, putting largeIncreased before extraLarge, and use the
        // text as written rather than the field names, so anything that reads this output depends
        // on that exact form.
        return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large + ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge + ", extralargeIncreased=" + extraLargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ')';
    }
}

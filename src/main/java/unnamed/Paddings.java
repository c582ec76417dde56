/*
 * Builds layout modifiers by chaining new MinSizeModifier, SizeModifier and WrapContentModifier
 * instances onto the given modifier with then(). The static block creates the fill and
 * wrap-content instances once, and both callers and the alignment helpers reuse them. Methods that
 * take a mask follow a default-argument convention: each set bit replaces the matching argument
 * with NaN before the modifier is built.
 */
package unnamed;

public abstract class Paddings {
    public static final FillModifier horizontal;
    public static final FillModifier vertical;
    public static final FillModifier both;
    public static final WrapContentModifier verticalStartAlignment;
    public static final WrapContentModifier verticalEndAlignment;
    public static final WrapContentModifier horizontalStartAlignment;
    public static final WrapContentModifier horizontalEndAlignment;

    /**
     * The two values go straight into a MinSizeModifier, in the same order.
     */
    public static final UiModifier paddingXY(UiModifier modifier, final float horizontal, final float vertical) {
        return modifier.then(new MinSizeModifier(horizontal, vertical));
    }

    /**
     * Bit 0x1 sets horizontal to NaN and bit 0x2 sets vertical to NaN; for example, a mask of 3
     * passes NaN for both.
     */
    public static UiModifier paddingXYDefault(UiModifier modifier, float horizontal, float vertical, final int mask) {
        if ((mask & 0x1) != 0) {
            horizontal = Float.NaN;
        }
        if ((mask & 0x2) != 0) {
            vertical = Float.NaN;
        }
        return paddingXY(modifier, horizontal, vertical);
    }

    public static UiModifier getBoth() {
        return Paddings.both;
    }

    /**
     * Puts value into the second and fourth positions of the SizeModifier, with zero in the other
     * two.
     */
    public static final UiModifier paddingAll(UiModifier modifier, final float value) {
        return modifier.then(new SizeModifier(0.0f, value, 0.0f, value, 5));
    }

    /**
     * Like paddingAll, but each of the two values can be replaced with NaN through mask bits 0x1
     * and 0x2.
     */
    public static UiModifier paddingVerticalHorizontal(UiModifier modifier, float first, float second, final int mask) {
        if ((mask & 0x1) != 0) {
            first = Float.NaN;
        }
        if ((mask & 0x2) != 0) {
            second = Float.NaN;
        }
        return modifier.then(new SizeModifier(0.0f, first, 0.0f, second, 5));
    }

    /**
     * Only bits 0x2, 0x4 and 0x8 are read, for top, right and bottom; left always keeps the given
     * value. The final argument is false here, while the exact variants below pass true.
     */
    public static UiModifier paddingLtrb(UiModifier modifier, float left, float top, float right, float bottom, final int mask) {
        if ((mask & 0x2) != 0) {
            top = Float.NaN;
        }
        if ((mask & 0x4) != 0) {
            right = Float.NaN;
        }
        if ((mask & 0x8) != 0) {
            bottom = Float.NaN;
        }
        return modifier.then(new SizeModifier(left, top, right, bottom, false));
    }

    /**
     * The same value goes into all four sides, with the flag set to true.
     */
    public static final UiModifier paddingAllExact(UiModifier modifier, final float value) {
        return modifier.then(new SizeModifier(value, value, value, value, true));
    }

    public static final UiModifier paddingSymmetric(UiModifier modifier, final float horizontal, final float vertical) {
        return modifier.then(new SizeModifier(horizontal, vertical, horizontal, vertical, true));
    }

    /**
     * Four independent sides, with the flag set to true; paddingStartEnd delegates here.
     */
    public static final UiModifier paddingEdges(UiModifier modifier, final float left, final float top, final float right, final float bottom) {
        return modifier.then(new SizeModifier(left, top, right, bottom, true));
    }

    /**
     * Bits 0x2 and 0x4 set top and end to NaN, and the last side is always NaN.
     */
    public static UiModifier paddingStartEnd(UiModifier modifier, float start, float top, float end, final int mask) {
        if ((mask & 0x2) != 0) {
            top = Float.NaN;
        }
        if ((mask & 0x4) != 0) {
            end = Float.NaN;
        }
        return paddingEdges(modifier, start, top, end, Float.NaN);
    }

    /**
     * Puts the value into the first and third positions and zeros into the other two.
     */
    public static final UiModifier paddingHorizontalOnly(UiModifier modifier, final float horizontal) {
        return modifier.then(new SizeModifier(horizontal, 0.0f, horizontal, 0.0f, 10));
    }

    /**
     * Mask bits 0x1 and 0x2 can set start and end to NaN before they go into the first and third
     * positions.
     */
    public static UiModifier paddingStartEndOnly(UiModifier modifier, float start, float end, final int mask) {
        if ((mask & 0x1) != 0) {
            start = Float.NaN;
        }
        if ((mask & 0x2) != 0) {
            end = Float.NaN;
        }
        return modifier.then(new SizeModifier(start, 0.0f, end, 0.0f, 10));
    }

    public static UiModifier applyVerticalAlignment(UiModifier modifier) {
        final VerticalAlign start = Alignments.verticalStart;
        // Picks the cached vertical-start instance from the static block when the comparison
        // matches. A new WrapContentModifier is built only if neither cached alignment matches.
        WrapContentModifier alignment = EqualityChecks.areEqual(start, start) ? Paddings.verticalStartAlignment : (EqualityChecks.areEqual(start, Alignments.verticalEnd) ? Paddings.verticalEndAlignment : new WrapContentModifier(FillDirection.Vertical, new AlignmentLambda(26, start), start));
        return modifier.then(alignment);
    }

    public static UiModifier applyHorizontalAlignment(UiModifier modifier) {
        final BoxAlign start = Alignments.boxStart;
        // The same selection for box alignment, using the cached horizontal-start and
        // horizontal-end instances.
        WrapContentModifier alignment = start.equals(start) ? Paddings.horizontalStartAlignment : (start.equals(Alignments.boxEnd) ? Paddings.horizontalEndAlignment : new WrapContentModifier(FillDirection.Both, new AlignmentLambda(27, start), start));
        return modifier.then(alignment);
    }

    static {
        horizontal = new FillModifier(FillDirection.Horizontal);
        vertical = new FillModifier(FillDirection.Vertical);
        both = new FillModifier(FillDirection.Both);
        // These four cached modifiers are what the alignment helpers return instead of allocating
        // new ones.
        verticalStartAlignment = new WrapContentModifier(FillDirection.Vertical, new AlignmentLambda(26, Alignments.verticalStart), Alignments.verticalStart);
        verticalEndAlignment = new WrapContentModifier(FillDirection.Vertical, new AlignmentLambda(26, Alignments.verticalEnd), Alignments.verticalEnd);
        horizontalStartAlignment = new WrapContentModifier(FillDirection.Both, new AlignmentLambda(27, Alignments.boxStart), Alignments.boxStart);
        horizontalEndAlignment = new WrapContentModifier(FillDirection.Both, new AlignmentLambda(27, Alignments.boxEnd), Alignments.boxEnd);
    }
}

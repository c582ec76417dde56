// Stand-in for the toolkit's Constraints helpers; ConstraintsBox holds the packed value.
package unnamed;

public final class ConstraintsValue extends ConstraintsBox {
    /**
     * Compose uses Int.MAX_VALUE for an unbounded size; here each bound has 16 bits, so larger
     * values wrap when packed.
     */
    public static final int INFINITY = 0xFFFF;

    public ConstraintsValue(long value) {
        super(value);
    }

    static int part(long c, int i) {
        return (int) ((c >>> (16 * i)) & 0xFFFF);
    }

    /**
     * Unlike Compose's Constraints, which throws, nothing checks that each min is non-negative and
     * at most its max.
     */
    public static long of(int minW, int maxW, int minH, int maxH) {
        return (minW & 0xFFFFL) | (maxW & 0xFFFFL) << 16 | (minH & 0xFFFFL) << 32 | (maxH & 0xFFFFL) << 48;
    }

    public static int minWidth(long c) {
        return part(c, 0);
    }

    public static int maxWidth(long c) {
        return part(c, 1);
    }

    public static int minHeight(long c) {
        return part(c, 2);
    }

    public static int maxHeight(long c) {
        return part(c, 3);
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight); defaults bits 0..3 keep the old value. */
    public static long copy(long c, int minW, int maxW, int minH, int maxH, int defaults) {
        return of((defaults & 1) != 0 ? minWidth(c) : minW, (defaults & 2) != 0 ? maxWidth(c) : maxW,
                (defaults & 4) != 0 ? minHeight(c) : minH, (defaults & 8) != 0 ? maxHeight(c) : maxH);
    }
}

/** Constraints.offset(horizontal, vertical): bounds grown (or shrunk) by the amounts, never below 0. */
final class ConstraintsMath {
    static int add(int v, int d) {
        return v == ConstraintsValue.INFINITY ? v : Math.max(0, v + d);
    }

    public static long offset(long c, int horizontal, int vertical) {
        return ConstraintsValue.of(add(ConstraintsValue.minWidth(c), horizontal), add(ConstraintsValue.maxWidth(c), horizontal),
                add(ConstraintsValue.minHeight(c), vertical), add(ConstraintsValue.maxHeight(c), vertical));
    }
}

/** constrainWidth / constrainHeight: the value clamped into the constraints. */
final class ConstraintMath {
    public static int constrainWidth(int width, long c) {
        return Math.max(ConstraintsValue.minWidth(c), Math.min(width, ConstraintsValue.maxWidth(c)));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(ConstraintsValue.minHeight(c), Math.min(height, ConstraintsValue.maxHeight(c)));
    }
}

class ConstraintsBox {
    public final long value;

    public ConstraintsBox(long value) {
        this.value = value;
    }
}

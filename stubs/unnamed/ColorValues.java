// Stand-in for the toolkit's Color (long, ARGB in the high 32 bits, 0 = unspecified) and TextUnit (TextUnits).
package unnamed;

public class ColorValues {
    public static final long black = color(0xFF000000);
    public static final long white = color(0xFFFFFFFF);

    /** Color(argb). */
    public static long color(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color(argb) from a long literal. */
    public static long color(long argb) {
        return color((int) argb);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.copy(alpha). */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return color((toArgb(color) & 0xFFFFFF) | (a << 24));
    }
}

final class TextUnits {
    public static final long SP = 4294967296L;

    public static long sp(float value) {
        return pack(value, SP);
    }

    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}

// Stands in for AndroidX core ViewingConditions (CAM16): the default sRGB viewing conditions.
package unnamed;

public final class ColorConstants {
    /** D65 white, adapting luminance 200/pi lux at mid grey (L* 50), average surround (F = 1, c = 0.69). */
    public static final ColorConstants DEFAULT =
            new ColorConstants((float) (200.0 / Math.PI * DeviceUiUtils.yFromLStar(50.0f) / 100.0), 50.0f);

    public final float n, aw, nbb, ncb, c = 0.69f, nc = 1.0f, fl, flRoot, z;
    public final float[] rgbD = new float[3];

    /**
     * The white point is always D65 and the surround always average here, while AndroidX's
     * ViewingConditions.make takes both as arguments.
     */
    ColorConstants(float adaptingLuminance, float backgroundLStar) {
        float[] rgbW = ColorSpaceConverter.multiply(ColorSpaceConverter.XYZ_TO_CAM16RGB, DeviceUiUtils.whitePointD65);
        // Degree of adaptation to the illuminant, within 0..1.
        float d = Math.max(0.0f, Math.min(1.0f, 1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) / 3.6f));
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        fl = k4 * adaptingLuminance + 0.1f * (1.0f - k4) * (1.0f - k4) * (float) Math.cbrt(5.0 * adaptingLuminance);
        flRoot = (float) Math.pow(fl, 0.25);
        n = DeviceUiUtils.yFromLStar(backgroundLStar) / 100.0f;
        z = 1.48f + (float) Math.sqrt(n);
        nbb = 0.725f / (float) Math.pow(n, 0.2);
        ncb = nbb;
        float[] adapted = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = d * (100.0f / rgbW[i]) + 1.0f - d;
            float factor = (float) Math.pow(fl * rgbD[i] * rgbW[i] / 100.0, 0.42);
            adapted[i] = 400.0f * factor / (factor + 27.13f);
        }
        aw = (2.0f * adapted[0] + adapted[1] + 0.05f * adapted[2]) * nbb;
    }
}

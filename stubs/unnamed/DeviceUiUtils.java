// Stands in for a merged static host: AndroidX core CamUtils (sRGB, XYZ and L*) and the kotlinx
// Channel() factory.
package unnamed;

import android.graphics.Color;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class DeviceUiUtils {
    public static final float[] whitePointD65 = {95.047f, 100.0f, 108.883f};
    public static final float[][] rgbToXyz = {
            {0.41233894f, 0.35762063f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.9503448f}};

    /** An sRGB component 0..255 as linear light 0..100. */
    public static float linearized(int component) {
        float v = component / 255.0f;
        return (v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4f)) * 100.0f;
    }

    public static float[] xyzFromColor(int color) {
        float[] rgb = {linearized(Color.red(color)), linearized(Color.green(color)), linearized(Color.blue(color))};
        return ColorSpaceConverter.multiply(rgbToXyz, rgb);
    }

    /** An opaque sRGB colour from XYZ (Y 0..100), clipped to the gamut. */
    public static int colorFromXyz(float x, float y, float z) {
        return Color.rgb(component(x * 3.2406 + y * -1.5372 + z * -0.4986),
                component(x * -0.9689 + y * 1.8758 + z * 0.0415), component(x * 0.0557 + y * -0.2040 + z * 1.0570));
    }

    private static int component(double linear100) {
        double v = linear100 / 100.0;
        v = v > 0.0031308 ? 1.055 * Math.pow(v, 1 / 2.4) - 0.055 : 12.92 * v;
        return (int) Math.max(0, Math.min(255, Math.round(v * 255.0)));
    }

    /** Relative luminance Y (0..100) of a CIE L* tone. */
    public static float yFromLStar(float lStar) {
        return lStar > 8.0f ? (float) Math.pow((lStar + 16.0) / 116.0, 3) * 100.0f : lStar * 27.0f / 24389.0f * 100.0f;
    }

    /** The grey with the given L*: black below 1, white above 99. */
    public static int colorFromLStar(float lStar) {
        if (lStar < 1.0f || lStar > 99.0f) {
            return lStar < 1.0f ? Color.BLACK : Color.WHITE;
        }
        float r = yFromLStar(lStar) / 100.0f;
        return colorFromXyz(whitePointD65[0] * r, whitePointD65[1] * r, whitePointD65[2] * r);
    }

    /** kotlinx Channel(capacity), -1 = CONFLATED; the mask defaults its other parameters. */
    public static Channel createChannel(int capacity, int defaultsMask, Object marker) {
        return Channel.of(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
    }
}

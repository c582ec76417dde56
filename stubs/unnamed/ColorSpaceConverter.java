// Stands in for AndroidX core CamColor: a colour in CAM16 (hue, chroma, lightness J) and CAM16-UCS (J*, a*, b*).
package unnamed;

public final class ColorSpaceConverter {
    static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    static final float[][] CAM16RGB_TO_XYZ = {
            {1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.0499644f}};

    /**
     * Only hue, chroma, lightness and the UCS coordinates are kept here, whereas AndroidX CamColor
     * also stores brightness Q, colourfulness M and saturation s.
     */
    public final float hue, chroma, lightness, jStar, aStar, bStar;

    private ColorSpaceConverter(float hue, float chroma, float lightness) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        double mStar = Math.log(1.0 + 0.0228 * chroma * ColorConstants.DEFAULT.flRoot) / 0.0228;
        jStar = 1.7f * lightness / (1.0f + 0.007f * lightness);
        aStar = (float) (mStar * Math.cos(Math.toRadians(hue)));
        bStar = (float) (mStar * Math.sin(Math.toRadians(hue)));
    }

    static float[] multiply(float[][] m, float[] v) {
        float[] out = new float[3];
        for (int i = 0; i < 3; i++) {
            out[i] = m[i][0] * v[0] + m[i][1] * v[1] + m[i][2] * v[2];
        }
        return out;
    }

    /** The CAM16 appearance of an sRGB colour (alpha ignored) in the default viewing conditions. */
    public static ColorSpaceConverter fromColor(int color) {
        ColorConstants vc = ColorConstants.DEFAULT;
        float[] cone = multiply(XYZ_TO_CAM16RGB, DeviceUiUtils.xyzFromColor(color));
        float[] ad = new float[3];
        for (int i = 0; i < 3; i++) {
            float discounted = cone[i] * vc.rgbD[i];
            float f = (float) Math.pow(vc.fl * Math.abs(discounted) / 100.0, 0.42);
            ad[i] = Math.signum(discounted) * 400.0f * f / (f + 27.13f);
        }
        float a = (11.0f * ad[0] - 12.0f * ad[1] + ad[2]) / 11.0f;
        float b = (ad[0] + ad[1] - 2.0f * ad[2]) / 9.0f;
        float u = (20.0f * ad[0] + 20.0f * ad[1] + 21.0f * ad[2]) / 20.0f;
        float p2 = (40.0f * ad[0] + 20.0f * ad[1] + ad[2]) / 20.0f;
        float hue = (float) Math.toDegrees(Math.atan2(b, a));
        hue = hue < 0 ? hue + 360.0f : hue;
        float j = 100.0f * (float) Math.pow(p2 * vc.nbb / vc.aw, vc.c * vc.z);
        double eccentricity = 0.25 * (Math.cos(Math.toRadians(hue < 20.14f ? hue + 360.0f : hue) + 2.0) + 3.8);
        double t = 50000.0 / 13.0 * eccentricity * vc.nc * vc.ncb * Math.hypot(a, b) / (u + 0.305f);
        double alpha = Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73) * Math.pow(t, 0.9);
        return new ColorSpaceConverter(hue, (float) (alpha * Math.sqrt(j / 100.0)), j);
    }

    /** A colour from CAM16 lightness J, chroma and hue in the default viewing conditions. */
    public static ColorSpaceConverter fromJch(float j, float chroma, float hue) {
        return new ColorSpaceConverter(hue, chroma, j);
    }

    /** The sRGB colour (opaque, clipped to the gamut) seen in the given viewing conditions. */
    public int toArgb(ColorConstants vc) {
        double alpha = chroma == 0.0f || lightness == 0.0f ? 0.0 : chroma / Math.sqrt(lightness / 100.0);
        double t = Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.0 / 0.9);
        double h = Math.toRadians(hue);
        double p1 = 0.25 * (Math.cos(h + 2.0) + 3.8) * (50000.0 / 13.0) * vc.nc * vc.ncb;
        double p2 = vc.aw * Math.pow(lightness / 100.0, 1.0 / vc.c / vc.z) / vc.nbb;
        double gamma = 23.0 * (p2 + 0.305) * t / (23.0 * p1 + 11.0 * t * Math.cos(h) + 108.0 * t * Math.sin(h));
        double a = gamma * Math.cos(h);
        double b = gamma * Math.sin(h);
        double[] ad = {(460.0 * p2 + 451.0 * a + 288.0 * b) / 1403.0, (460.0 * p2 - 891.0 * a - 261.0 * b) / 1403.0,
                (460.0 * p2 - 220.0 * a - 6300.0 * b) / 1403.0};
        float[] cone = new float[3];
        for (int i = 0; i < 3; i++) {
            double base = Math.max(0, 27.13 * Math.abs(ad[i]) / (400.0 - Math.abs(ad[i])));
            cone[i] = (float) (Math.signum(ad[i]) * (100.0 / vc.fl) * Math.pow(base, 1.0 / 0.42) / vc.rgbD[i]);
        }
        float[] xyz = multiply(CAM16RGB_TO_XYZ, cone);
        return DeviceUiUtils.colorFromXyz(xyz[0], xyz[1], xyz[2]);
    }
}

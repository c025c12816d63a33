/*
 * Holds precomputed CAM16 viewing-condition parameters; the private constructor leaves DEFAULT as
 * the only instance. The static block starts from ColorMath's white point and a mid-grey (L* 50)
 * background. From these it derives the white's cone responses, the adaptation degree and channel
 * gains, the luminance adaptation factor, the induction factors and the white's achromatic
 * response.
 */
package o;

final class ViewingConditions {
    /**
     * Arguments land by position: DEFAULT passes the background ratio l first, so n holds l, and
     * the achromatic response second, so aw holds it.
     */
    private ViewingConditions(float adaptingLuminance, float background, float sinBackground,
                              float cosBackground, float surround, float discounting,
                              float[] normalizedViewingConditions, float dayLight,
                              float daylightRootFourth, float baseBrightness) {
        n = adaptingLuminance;
        aw = background;
        nbb = sinBackground;
        ncb = cosBackground;
        c = surround;
        f = 1.0F;
        rgbD = normalizedViewingConditions;
        fl = dayLight;
        flRoot = daylightRootFourth;
        z = baseBrightness;
    }

    static final ViewingConditions DEFAULT;

    static {
        float[] whitePoint = ColorMath.whitePoint;
        // 200 / pi times the luminance of a mid-grey background
        float adaptingLuminance = (float) (ColorMath.yFromLstar(50.0F) * 63.66197723675813 / 100.0);
        float[][] matrix = ColorMath.xyzToCam16Rgb;
        float[] xyz = whitePoint;
        // Multiplies the white point by the XYZ-to-CAM16 matrix, one row per channel.
        float rW = xyz[0] * matrix[0][0] + xyz[1] * matrix[0][1] + xyz[2] * matrix[0][2];
        float gW = xyz[0] * matrix[1][0] + xyz[1] * matrix[1][1] + xyz[2] * matrix[1][2];
        float bW = xyz[0] * matrix[2][0] + xyz[1] * matrix[2][1] + xyz[2] * matrix[2][2];
        float c = ColorMath.lerp(0.59F, 0.69F, 1.0000002F);
        // Degree of adaptation is 1 minus exp((-La-42)/92)/3.6; the clamp keeps it within 0 to 1.
        float d = 1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F;
        d = d > 1.0F ? 1.0F : d < 0.0F ? 0.0F : d;

        // Blends full adaptation (100 over the white channel) with none (1) by d. For example, d
        // 0.8 and rW 80 give 1.0 + 0.2 = 1.2.
        float nRgbFactor = (100.0F / rW * d) + 1.0F - d;
        float nGgbFactor = (100.0F / gW * d) + 1.0F - d;
        float nBgbFactor = (100.0F / bW * d) + 1.0F - d;

        float[] rgbFactors = new float[]{nRgbFactor, nGgbFactor, nBgbFactor};

        // k = 1/(5La+1) feeds fl = k^4 La + 0.1 (1-k^4)^2 cbrt(5La).
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = (k4 * adaptingLuminance) + (0.1F * k4F * k4F
                * (float) Math.cbrt(adaptingLuminance * 5.0));

        // Background luminance over white luminance: its square root sets z, and 0.725 times its
        // -0.2 power sets both nbb and ncb.
        float l = ColorMath.yFromLstar(50.0F) / whitePoint[1];
        float nbBase = (float) Math.sqrt(l);
        float z = 1.48F + nbBase;
        float nb = 0.725F / (float) Math.pow(l, 0.2);
        float ncb = nb;
        float nbb = nb;

        float[] rgbAFactors = new float[]{
                (float) Math.pow(
                        (rgbFactors[0] * fl * rW) / 100.0,
                        0.42),
                (float) Math.pow(
                        (rgbFactors[1] * fl * gW) / 100.0,
                        0.42),
                (float) Math.pow(
                        (rgbFactors[2] * fl * bW) / 100.0,
                        0.42)};
        // Compresses each response as 400x/(x+27.13), weights red 2, green 1 and blue 0.05, then
        // scales by nbb.
        float achromaticResponse = (rgbAFactors[0] * 400.0F / (rgbAFactors[0] + 27.13F) * 2.0F
                + rgbAFactors[1] * 400.0F / (rgbAFactors[1] + 27.13F)
                + 400.0F * rgbAFactors[2] / (rgbAFactors[2] + 27.13F) * 0.05F)
                * nbb;

        DEFAULT = new ViewingConditions(l, achromaticResponse, nbb, ncb, c, 1.0F, rgbFactors, fl,
                (float) Math.pow(fl, 0.25), z);
    }

    final float n;
    final float aw;
    final float nbb;
    final float ncb;
    final float c;
    final float f;
    final float[] rgbD;
    final float fl;
    final float flRoot;
    final float z;
}

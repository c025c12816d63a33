/*
 * Converts colors between ARGB integers and CAM16 appearance values: hue, chroma, lightness j,
 * brightness q, colorfulness m, saturation s, and the derived jstar, astar and bstar coordinates.
 * fromInt runs the forward model under ViewingConditions.DEFAULT, from ARGB through XYZ and the
 * CAM16 RGB matrix. fromJch builds an instance from j, chroma and hue under the conditions passed
 * in. toInt inverts the model under the given conditions, returning through CAM16RGB_TO_XYZ and
 * ArgbColors.fromXyz. Instances are immutable.
 */
package o;

/**
 * CAM16, a color appearance model. Colors are not just defined by their hex code, but
 * experienced by a human in a specific viewing condition. CAM16 allows the
 * transformation and description of colors in terms of appearance attributes in
 * different viewing conditions.
 */
public final class Cam16 {
    /**
     * astar and bstar place mstar on the hue angle as mstar·cos(hue) and mstar·sin(hue), with hue
     * converted from degrees to radians first.
     */
    final float astar;
    final float bstar;
    final float chroma;
    final float hue;
    final float j;
    /**
     * jstar is 1.7·j/(1+0.007·j); for j = 50 that gives 85/1.35 ≈ 62.96.
     */
    final float jstar;
    private final float m;
    private final float q;
    private final float s;

    private Cam16(float hue, float chroma, float j, float q, float m, float s, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.q = q;
        this.m = m;
        this.s = s;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * Always uses the default viewing conditions. The xyz scratch array is reused at the end to
     * carry hue and chroma into the constructor.
     */
    static Cam16 fromInt(int argb) {
        float[] xyz = new float[3];
        ViewingConditions defaultViewingConditions = ViewingConditions.DEFAULT;
        ColorMath.xyzFromInt(argb, xyz);
        float[][] matrix = ColorMath.XYZ_TO_CAM16RGB;
        float x = xyz[0];
        float[] row0 = matrix[0];
        float m00 = row0[0];
        float y = xyz[1];
        float m01 = row0[1];
        float z = xyz[2];
        float m02 = row0[2];
        float[] row1 = matrix[1];
        float m10 = row1[0];
        float m11 = row1[1];
        float m12 = row1[2];
        float[] row2 = matrix[2];
        float m20 = row2[0];
        float m21 = row2[1];
        float m22 = row2[2];
        float rD = defaultViewingConditions.rgbD[0] * (m00 * x + m01 * y + m02 * z);
        float gD = defaultViewingConditions.rgbD[1] * (m10 * x + m11 * y + m12 * z);
        float bD = defaultViewingConditions.rgbD[2] * (x * m20 + y * m21 + z * m22);
        // Compression works on the magnitude, and signum restores the sign afterwards: rA =
        // sign·400·f/(f+27.13), where f = (fl·|rD|/100)^0.42.
        float rAF = (float) Math.pow(defaultViewingConditions.fl * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float) Math.pow(defaultViewingConditions.fl * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float) Math.pow(defaultViewingConditions.fl * Math.abs(bD) / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double bADouble = bA;
        float a = (float) (rA * 11.0 + gA * -12.0 + bADouble) / 11.0F;
        float b = (float) (rA + gA - bADouble * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (rA * 20.0F + gA20 + 21.0F * bA) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 yields degrees in [-180, 180], so negatives are shifted up (-90 becomes 270),
        // keeping hue in [0, 360).
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float j = (float) Math.pow(p2 * defaultViewingConditions.nbb / defaultViewingConditions.aw,
                defaultViewingConditions.c * defaultViewingConditions.z) * 100.0F;
        float qScale = 4.0F / defaultViewingConditions.c;
        float sqrtJ = (float) Math.sqrt(j / 100.0F);
        float aw = defaultViewingConditions.aw;
        float flRoot = defaultViewingConditions.flRoot;
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * defaultViewingConditions.nc * defaultViewingConditions.ncb
                * (float) Math.sqrt(a * a + b * b) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, defaultViewingConditions.n), 0.73)
                * (float) Math.pow(t, 0.9);
        // chroma = sqrt(j/100)·alpha; toInt recovers alpha by dividing chroma by the same square
        // root.
        float chroma = (float) Math.sqrt(j / 100.0) * alpha;
        float m = defaultViewingConditions.flRoot * chroma;
        float sBase = (float) Math.sqrt(alpha * defaultViewingConditions.c / (defaultViewingConditions.aw + 4.0F));
        // 43.85965 is about 1/0.0228, so for small m, mstar stays close to m.
        float mstar = (float) Math.log(0.0228F * m + 1.0F) * 43.85965F;
        double hueRadiansDouble = hueRadians;
        float cosHue = (float) Math.cos(hueRadiansDouble);
        float sinHue = (float) Math.sin(hueRadiansDouble);
        xyz[0] = hue;
        xyz[1] = chroma;
        return new Cam16(xyz[0], xyz[1], j, qScale * sqrtJ * (aw + 4.0F) * flRoot, m, sBase * 50.0F,
                1.7F * j / (0.007F * j + 1.0F), cosHue * mstar, mstar * sinHue);
    }

    /**
     * Matches fromInt's q, m, s, jstar, astar and bstar formulas, with alpha written as
     * chroma/sqrt(j/100). It skips the forward model entirely.
     */
    static Cam16 fromJch(float j, float chroma, float hue, ViewingConditions viewingConditions) {
        float qScale = 4.0F / viewingConditions.c;
        double jRatio = j / 100.0;
        float sqrtJ = (float) Math.sqrt(jRatio);
        float aw = viewingConditions.aw;
        float flRoot = viewingConditions.flRoot;
        float m = viewingConditions.flRoot * chroma;
        // With j equal to 0, this divides by sqrt(0), so s becomes Infinity, or NaN when chroma is
        // also 0.
        float sBase = (float) Math.sqrt(chroma / (float) Math.sqrt(jRatio) * viewingConditions.c
                / (viewingConditions.aw + 4.0F));
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float cosHue = (float) Math.cos(hueRadians);
        float sinHue = (float) Math.sin(hueRadians);
        return new Cam16(hue, chroma, j, qScale * sqrtJ * (aw + 4.0F) * flRoot, m, sBase * 50.0F,
                1.7F * j / (0.007F * j + 1.0F), mstar * cosHue, sinHue * mstar);
    }

    /**
     * Recovers alpha from chroma and j, then solves for the opponent pair a/b and the achromatic
     * value ac. It converts these back to compressed channels and undoes the compression and rgbD
     * scaling before mapping to XYZ.
     */
    final int toInt(ViewingConditions viewingConditions) {
        float chromaValue = this.chroma;
        float jValue;
        float alpha;
        // A zero chroma or zero j forces alpha to 0, which avoids dividing by sqrt(0) and yields a
        // = b = 0.
        if (chromaValue != 0.0 && (jValue = this.j) != 0.0) {
            alpha = chromaValue / (float) Math.sqrt(jValue / 100.0);
        } else {
            alpha = 0.0F;
        }
        // The exponent 1.111… is 1/0.9, which undoes the 0.9 power that fromInt applies to t.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73),
                1.1111111111111112);
        double hueRadians = this.hue * 3.1415927F / 180.0F;
        // No 20.14 shift is needed here, because the cosine repeats every 360 degrees.
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8);
        float aw = viewingConditions.aw;
        float jRoot = (float) Math.pow(this.j / 100.0,
                1.0 / viewingConditions.c / viewingConditions.z);
        float nc = viewingConditions.nc;
        float ncb = viewingConditions.ncb;
        // jRoot reverses the c·z exponent that produced j, so ac equals the p2 value that fromInt
        // derived from the same color.
        float ac = aw * jRoot / viewingConditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + ac) * 23.0F * t
                / (eHue * 0.25F * 3846.1538F * nc * ncb * 23.0F + 11.0F * t * hueCos + t * 108.0F * hueSin);
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float ac460 = ac * 460.0F;
        float rA = (451.0F * a + ac460 + 288.0F * b) / 1403.0F;
        float gA = (ac460 - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (ac460 - a * 220.0F - b * 6300.0F) / 1403.0F;
        // The power 2.380952… is 1/0.42, which reverses the forward exponent. If |rA| exceeds 400,
        // the denominator turns negative and max clamps the base to 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSign = Math.signum(rA);
        float rScale = 100.0F / viewingConditions.fl;
        float rC = (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gSign = Math.signum(gA);
        float gScale = 100.0F / viewingConditions.fl;
        float gC = (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bSign = Math.signum(bA);
        float bScale = 100.0F / viewingConditions.fl;
        float bC = (float) Math.pow(bCBase, 2.380952380952381);
        // The sign is restored after the power, and dividing by rgbD undoes the per-channel
        // scaling from fromInt.
        float rF = rSign * rScale * rC / viewingConditions.rgbD[0];
        float gF = gSign * gScale * gC / viewingConditions.rgbD[1];
        float bF = bSign * bScale * bC / viewingConditions.rgbD[2];
        float[][] matrix = ColorMath.CAM16RGB_TO_XYZ;
        float[] row0 = matrix[0];
        float m00 = row0[0];
        float m01 = row0[1];
        float m02 = row0[2];
        float[] row1 = matrix[1];
        float m10 = row1[0];
        float m11 = row1[1];
        float m12 = row1[2];
        float[] row2 = matrix[2];
        return ArgbColors.fromXyz(m00 * rF + m01 * gF + m02 * bF,
                m10 * rF + m11 * gF + m12 * bF, rF * row2[0] + gF * row2[1] + bF * row2[2]);
    }
}

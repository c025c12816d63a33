/*
 * Declares float blending and interpolation over long counts, plus conversion of floats to ticks.
 */
package o;

public interface FloatInterpolator {
    float blend(long j, float f, float f2);

    float getValue();

    float interpolate(long j, float f);

    float lerp(float f, float f2);

    long toTicks(float f);
}

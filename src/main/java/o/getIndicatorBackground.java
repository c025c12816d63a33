/*
 * A stopScrollTimer whose read step scales the radius by the interpolation and writes the results
 * into the interval.
 */
package o;

public final class getIndicatorBackground extends stopScrollTimer {
    public float cachedValue = -1.0f;

    @Override
    public final void read(getSlideInterval interval, float angle, float interpolation, float radius) {
        interval.write(0.0f, radius * interpolation, 180.0f, 90.0f);
        double d = (double) radius;
        double d2 = (double) interpolation;
        // sin(90°) is 1 and sin(0°) is 0, so this passes (radius * interpolation, 0); for example,
        // radius 10 at interpolation 0.5 gives (5, 0).
        interval.RemoteActionCompatParcelizer((float) (Math.sin(Math.toRadians(90.0d)) * d * d2), (float) (Math.sin(Math.toRadians(0.0d)) * d * d2));
    }
}

/*
 * Computes fling results from a start velocity. flingInfo combines the given friction with a
 * coefficient derived once from the display density, gets a spline deceleration value from
 * setFillViewport, and turns it into a travel distance and a duration in milliseconds. Results
 * come back as immutable FlingInfo values with value-based equals, hashCode and toString.
 */
package o;

public final class DrawerLayoutDrawerListener {

    public static final class FlingInfo {
        final float initialVelocity;
        final float distance;
        final long duration;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        @Override
        public final String toString() {
            return new StringBuilder("FlingInfo(initialVelocity=").append(initialVelocity)
                    .append(", distance=").append(distance).append(", duration=").append(duration).append(')')
                    .toString();
        }

        @Override
        public final int hashCode() {
            // Combines all three fields with the usual multiplier 31, so objects that are equal
            // under equals also hash equally.
            return (Float.hashCode(initialVelocity) * 31 + Float.hashCode(distance)) * 31 + Long.hashCode(duration);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingInfo)) {
                return false;
            }
            FlingInfo other = (FlingInfo) obj;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
            // which keeps equals consistent with Float.hashCode.
            if (Float.compare(initialVelocity, other.initialVelocity) != 0) {
                return false;
            }
            if (Float.compare(distance, other.distance) != 0) {
                return false;
            }
            return duration == other.duration;
        }
    }

    final float friction;
    private final getEntityCount density;
    final float coefficient;

    public DrawerLayoutDrawerListener(float friction, getEntityCount density) {
        this.friction = friction;
        this.density = density;
        // The coefficient is computed once from the density at construction, so a later change in
        // density is not picked up.
        this.coefficient = getValue.write(density.getDensity());
    }

    public final FlingInfo flingInfo(float velocity) {
        setFillViewport viewport = setFillViewport.INSTANCE;
        double deceleration = setFillViewport.splineDeceleration(velocity, friction * coefficient);
        // Both exponents below divide by decelerationRate() - 1, so a rate of exactly 1 would give
        // infinite or NaN results.
        double rateMinusOne = getValue.decelerationRate() - 1.0;
        float distance = (float) (friction * coefficient
                * Math.exp(getValue.decelerationRate() / rateMinusOne * deceleration));
        long duration = (long) (Math.exp(deceleration / rateMinusOne) * 1000.0);
        return new FlingInfo(velocity, distance, duration);
    }
}

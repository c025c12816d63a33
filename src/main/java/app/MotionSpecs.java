/*
 * Builds timed and spring motion specs, replacing an argument with a default when its bit is set
 * in mask.
 */
package app;

public final class MotionSpecs {
    /**
     * Bit 1 forces a duration of 300 and bit 4 the standard easing, so mask 5 gives both; bit 2
     * has no effect here.
     */
    public static TimedMotionSpec create(int duration, Easing easing, int mask) {
        if ((mask & 1) != 0) {
            duration = 300;
        }
        if ((mask & 4) != 0) {
            easing = Easings.standard();
        }
        return new TimedMotionSpec<>(duration, 0, easing);
    }

    /**
     * Bits 1, 2 and 4 reset damping to 1.0, stiffness to 1500 and the threshold to null.
     */
    public static SpringMotionSpec createWithDefaults(float dampingRatio, float stiffness, Object threshold, int mask) {
        if ((mask & 1) != 0) {
            dampingRatio = 1.0f;
        }
        if ((mask & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((mask & 4) != 0) {
            threshold = null;
        }
        return new SpringMotionSpec<>(dampingRatio, stiffness, threshold);
    }
}

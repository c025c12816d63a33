/*
 * Holds shared easing curves that are created once when the class loads, and each accessor returns
 * the same instance on every call. Two of them are cubic curves, and the third passes its input
 * fraction through unchanged.
 */
package o;

public final class AnimationCurves {
    private static final Easing standard = new CubicEasing(0.4f, 0.2f, 1.0f);
    private static final Easing decelerate;
    private static final Easing linear;

    static {
        Easing accelerate = new CubicEasing(0.0f, 0.2f, 1.0f);
        decelerate = new CubicEasing(0.4f, 1.0f, 1.0f);
        linear = f -> f;
    }

    public static final Easing standard() {
        return standard;
    }

    public static final Easing decelerate() {
        return decelerate;
    }

    public static final Easing linear() {
        return linear;
    }
}

/*
 * Geometry helper that gives the distance from a point to the farthest corner of a box whose
 * top-left corner is the origin.
 */
package o;

public final class OnViewDragListener {
    private static float maxOfFour(float f, float f2, float f3, float f4) {
        return (!(f > f2) || !(f > f3) || !(f > f4)) ? (f2 > f3 && f2 > f4) ? f2 : f3 > f4 ? f3 : f4 : f;
    }

    /**
     * For example, point (1,1) in a 4x3 box gives corner distances √2, √10, √13 and √5, so the
     * result is √13 ≈ 3.61.
     */
    public static float maxCornerDistance(float f, float f2, float f3, float f4) {
        return maxOfFour((float) Math.hypot((double) (0.0f - f), (double) (0.0f - f2)), (float) Math.hypot((double) (f3 - f), (double) (0.0f - f2)), (float) Math.hypot((double) (f3 - f), (double) (f4 - f2)), (float) Math.hypot((double) (0.0f - f), (double) (f4 - f2)));
    }
}

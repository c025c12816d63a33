/*
 * Builds PathInterpolator instances through the nested Api21Impl helper, from either a Path or two
 * cubic Bézier control points.
 */
package o;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorFactory {

    static class Api21Impl {
        /**
         * PathInterpolator requires the path to start at (0,0) and end at (1,1); otherwise its
         * constructor throws IllegalArgumentException.
         */
        static Interpolator fromPath(Path path) {
            return new PathInterpolator(path);
        }

        /**
         * One control point gives a quadratic curve from (0,0) to (1,1).
         */
        static Interpolator fromQuad(float controlX, float controlY) {
            return new PathInterpolator(controlX, controlY);
        }

        static Interpolator fromCubic(float controlX1, float controlY1, float controlX2, float controlY2) {
            return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
        }
    }

    public static Interpolator createPathInterpolator(Path path) {
        return Api21Impl.fromPath(path);
    }

    public static Interpolator createCubicInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        return Api21Impl.fromCubic(controlX1, controlY1, controlX2, controlY2);
    }
}

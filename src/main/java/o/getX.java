/*
 * Loads an Interpolator from an animation resource id through AnimationUtils.loadInterpolator,
 * using the given context's resources.
 */
package o;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class getX {
    public static Interpolator createInterpolator(Context context, int i) {
        return AnimationUtils.loadInterpolator(context, i);
    }
}

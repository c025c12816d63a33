/*
 * Abstract base that holds a view and, at construction, reads motion settings from the view's
 * context. These settings are an interpolator with a cubic fallback and long, medium and short
 * durations. Subclasses share these final values, while the public backEvent field starts null and
 * is not set here.
 */
package o;

import android.animation.TimeInterpolator;
import android.view.View;

public abstract class OnViewTapListener<V extends View> {
    public androidx.activity.BackEventCompat backEvent;
    public final TimeInterpolator interpolator;
    public final int longDuration;
    public final int mediumDuration;
    public final int shortDuration;
    public final V view;

    public OnViewTapListener(V v) {
        this.view = v;
        android.content.Context context = v.getContext();
        this.interpolator = MotionResolver.resolveInterpolator(context, 2130969462, InterpolatorFactory.createCubicInterpolator(0.0f, 0.0f, 0.0f, 1.0f));
        // Durations come from theme attributes, falling back to 300, 150 and 100.
        this.longDuration = ((Integer) MotionResolver.invoke(new Object[]{context, 2130969445, 300}, -1665367847, 1665367847, 2130969445)).intValue();
        this.mediumDuration = ((Integer) MotionResolver.invoke(new Object[]{context, 2130969450, 150}, -1665367847, 1665367847, 2130969450)).intValue();
        this.shortDuration = ((Integer) MotionResolver.invoke(new Object[]{context, 2130969449, 100}, -1665367847, 1665367847, 2130969449)).intValue();
    }
}

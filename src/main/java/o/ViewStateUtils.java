/*
 * Exposes the platform scroll friction, read once when the class initializes. obtainHost returns a
 * composer-remembered TransitionHost built around a DensityTransition for the current density.
 */
package o;

import android.view.ViewConfiguration;

public final class ViewStateUtils {
    private static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();

    public static final float getScrollFriction() {
        return SCROLL_FRICTION;
    }

    public static final <T> Host<T> obtainHost(GroupComposer composer) {
        composer.startGroup(904445851);
        Density density = (Density) composer.consume((LocalKey) DensityLocals.getLocalDensity());
        float f = density.getDensity();
        composer.startGroup(1157296644);
        boolean changed = composer.changed(Float.valueOf(f));
        Object remembered = composer.rememberedValue();
        // The remembered host is reused unless the density value differs from the recorded one or
        // nothing has been remembered yet; each startGroup call is matched by an endGroup call.
        if (changed || remembered == GroupComposer.Companion.getEmpty()) {
            remembered = (Host) new TransitionHost((Transition) new DensityTransition(density));
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup();
        Host<T> host = (Host) remembered;
        composer.endGroup();
        return host;
    }
}

/*
 * Animator update listener that sends each animated float to the stored MaterialShapeDrawable. If
 * the AppBarLayout's MediaBrowserCompatMediaItem drawable is also a MaterialShapeDrawable, it gets
 * the same value. Both targets are set once, in the constructor, and are read again on every
 * animation frame.
 */
package o;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AndroidXFragmentLifecycleCallbacks implements ValueAnimator.AnimatorUpdateListener {
    private AppBarLayout appBarLayout;
    private MaterialShapeDrawable shapeDrawable;

    public AndroidXFragmentLifecycleCallbacks(AppBarLayout appBarLayout, MaterialShapeDrawable materialShapeDrawable) {
        this.appBarLayout = appBarLayout;
        this.shapeDrawable = materialShapeDrawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AppBarLayout appBarLayout = this.appBarLayout;
        MaterialShapeDrawable materialShapeDrawable = this.shapeDrawable;
        // The animator must produce Float values; any other type makes this cast throw
        // ClassCastException, and a null value throws NullPointerException on unboxing.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        materialShapeDrawable.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(floatValue);
        Drawable drawable = appBarLayout.MediaBrowserCompatMediaItem;
        // The instanceof test skips a null drawable and one of any other type, so only a shape
        // drawable gets the value.
        if (drawable instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) drawable).MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(floatValue);
        }
        for (AppBarLayout.RemoteActionCompatParcelizer listener : appBarLayout.MediaBrowserCompatCustomActionResultReceiver_3) {
            int drawableValue = materialShapeDrawable.addOnPictureInPictureModeChangedListener;
        }
    }
}

/*
 * Binds loaded resources of type Z to an ImageView and shows the given drawable while a load
 * starts, fails or completes. When a resource is also Animatable, it is remembered and started,
 * and onStart and onStop then resume or pause it with the host lifecycle. Subclasses only supply
 * onResourceSet, which each resource change reaches through setResource.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class SimpleVisitor<Z> extends ViewBoundTarget<ImageView, Z> {
    /**
     * The resource currently running as an animation, or null when the resource is not Animatable;
     * onStart and onStop act only when this is set.
     */
    private Animatable animatable;

    protected abstract void onResourceSet(Z z);

    public SimpleVisitor(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(Drawable drawable) {
        super.onResourceReady(drawable);
        // Any running animation is stopped before the reference is cleared, so it does not keep
        // playing once the new drawable replaces it.
        Animatable current = this.animatable;
        if (current != null) {
            current.stop();
        }
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onResourceLoaded(Z z) {
        setResource(z);
    }

    @Override
    public final void onStart() {
        Animatable current = this.animatable;
        if (current != null) {
            current.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable current = this.animatable;
        if (current != null) {
            current.stop();
        }
    }

    /**
     * Calls the subclass hook first, then either remembers and starts an Animatable resource or
     * clears the reference, so null and non-animatable resources leave onStart and onStop doing
     * nothing.
     */
    private void setResource(Z z) {
        onResourceSet(z);
        if (z instanceof Animatable) {
            Animatable current = (Animatable) z;
            this.animatable = current;
            current.start();
            return;
        }
        this.animatable = null;
    }
}

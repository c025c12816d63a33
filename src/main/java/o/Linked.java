/*
 * Wraps a drawable that must not be null so it can be readied for drawing and handed out as a
 * copy. prepare() warms up the bitmap behind a BitmapDrawable or GifDrawable, and copy() clones
 * through the drawable's constant state.
 */
package o;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class Linked<T extends Drawable> implements AllTaskKt, ProvidesEnvironmentFlow {
    public final T drawable;

    public Linked(T drawable) {
        if (drawable == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.drawable = drawable;
    }

    @Override
    public void prepare() {
        T value = this.drawable;
        boolean isBitmap = value instanceof BitmapDrawable;
        if (isBitmap) {
            ((BitmapDrawable) value).getBitmap().prepareToDraw();
            return;
        }
        // Drawables that are neither bitmaps nor GIFs fall through, so prepare does nothing for
        // them.
        if (value instanceof GifDrawable) {
            ((GifDrawable) value).MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer.read.prepareToDraw();
        }
    }

    @Override
    public final Object copy() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Without a constant state no clone can be made, so the wrapped instance itself is
        // returned. Otherwise each call yields a fresh drawable.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }
}

/*
 * Wraps a Drawable as a resource that reports the drawable's runtime class and an estimated size
 * in bytes.
 */
package o;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

import android.graphics.drawable.Drawable;

final class LaborMaterialsWrapper extends DrawableResource<Drawable> {
    LaborMaterialsWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override // o.Linked
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override // o.Linked
    public final int getSize() {
        // Assumes four bytes per pixel. A drawable with no intrinsic width reports -1, so -1 * 100
        // * 4 = -400, which is raised to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    // A plain drawable holds nothing to release.
    @Override // o.Linked
    public final void recycle() {
    }
}

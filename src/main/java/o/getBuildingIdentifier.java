/*
 * Glide image target that shows a loaded resource by casting it to a Bitmap and setting it on the
 * wrapped ImageView; a resource that is not a Bitmap throws ClassCastException.
 */
package o;
import com.bumptech.glide.request.target.ImageViewTarget;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class getBuildingIdentifier extends ImageViewTarget {
    @Override
    protected final void setResource(Object obj) {
        ((ImageView) this.view).setImageBitmap((Bitmap) obj);
    }

    public getBuildingIdentifier(ImageView imageView) {
        super(imageView);
    }
}

/*
 * Holds a single android.media.Image reference as a public final field.
 */
package o;

import android.media.Image;

public final class ImageWrapper {
    public final Image image;

    ImageWrapper(Image image) {
        this.image = image;
    }
}

/*
 * Immutable value pairing an image URL with an optional bitmap; the nested Builder rejects a null
 * or empty URL. The hash code is the bitmap's hash (0 when the bitmap is null) plus the URL's
 * hash. Two objects are equal only when their hash codes match and their URLs are equal.
 */
package o;

import android.graphics.Bitmap;
import android.text.TextUtils;

public final class ImageData {
    private final Bitmap bitmap;
    public final String imageUrl;

    @Override
    public final int hashCode() {
        Bitmap bitmap2 = this.bitmap;
        int hashCode = bitmap2 != null ? bitmap2.hashCode() : 0;
        // Throws NullPointerException if imageUrl is null, which only a direct constructor call
        // can produce.
        return hashCode + this.imageUrl.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageData)) {
            return false;
        }
        ImageData imageData = (ImageData) obj;
        // Comparing hashes first brings the bitmap into equality: two objects with the same URL
        // but bitmaps with different hashes fail here.
        if (hashCode() != imageData.hashCode()) {
            return false;
        }
        return this.imageUrl.equals(imageData.imageUrl);
    }

    public ImageData(String str, Bitmap bitmap2) {
        this.imageUrl = str;
        this.bitmap = bitmap2;
    }

    public static final class Builder {
        private Bitmap bitmap;
        public String imageUrl;

        public final ImageData build() {
            // TextUtils.isEmpty treats both null and an empty string as missing.
            if (!TextUtils.isEmpty(this.imageUrl)) {
                return new ImageData(this.imageUrl, this.bitmap);
            }
            throw new IllegalArgumentException("ImageData model must have an imageUrl");
        }
    }
}

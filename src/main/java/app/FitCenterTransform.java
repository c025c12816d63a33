/*
 * Bitmap transformation that hands the reuse pool, source bitmap and target size to
 * IssueType.fitCenter and returns its result. All instances compare equal, share one constant hash
 * and write the same fixed byte key into a digest, so any two count as the same transformation.
 */
package app;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransform extends FieldsWrapper {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(FitCenterTransform.CHARSET);

    @Override
    protected final Bitmap transform(BitmapReusePool pool, Bitmap bitmap, int outWidth, int outHeight) {
        return IssueType.fitCenter(pool, bitmap, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransform;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}

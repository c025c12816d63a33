/*
 * Center-inside bitmap transformation with no settings, so every instance counts as equal and
 * shares one fixed hash code.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FollowUpInspectionQuestionAnsMap extends FieldsWrapper
{
    private static final byte[] ID_BYTES;
    
    static {
        // Bytes of a fixed class-name string, encoded with the inherited CHARSET. They are fed to
        // the digest, so cache keys match across instances.
        ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(FollowUpInspectionQuestionAnsMap.CHARSET);
    }
    
    /**
     * equals, hashCode and updateDigest must change together if any state is ever added.
     */
    @Override
    public final boolean equals(final Object o) {
        return o instanceof FollowUpInspectionQuestionAnsMap;
    }
    
    @Override
    public final int hashCode() {
        return -670243078;
    }
    
    @Override
    public final void updateDigest(final MessageDigest messageDigest) {
        messageDigest.update(FollowUpInspectionQuestionAnsMap.ID_BYTES);
    }
    
    @Override
    protected final Bitmap transform(final toWorkOrder workOrder, final Bitmap bitmap, final int width, final int height) {
        return IssueType.centerInside(workOrder, bitmap, width, height);
    }
}

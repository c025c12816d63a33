/*
 * A single shared Glide cache-key signature that adds no bytes to the disk cache digest, so it
 * never changes the computed key.
 */
package o;

import com.bumptech.glide.load.Key;
import java.security.MessageDigest;

public final class EmptySignature implements Key {

    private static final EmptySignature INSTANCE = new EmptySignature();

    public static EmptySignature read() {
        return INSTANCE;
    }

    private EmptySignature() {
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}

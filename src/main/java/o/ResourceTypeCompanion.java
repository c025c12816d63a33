/*
 * Composite Glide Key made of a source key and a signature, both required to be non-null.
 * Equality, hashing and the disk-cache digest each combine the two parts, always source first.
 */
package o;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

final class ResourceTypeCompanion implements Key {
    private final Key sourceKey;
    private final Key signature;

    ResourceTypeCompanion(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ResourceTypeCompanion) {
            ResourceTypeCompanion other = (ResourceTypeCompanion) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        // Example: source hash 5 and signature hash 7 give 31*5+7 = 162.
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters: feeding the signature first would produce a different digest for the same
        // pair.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}

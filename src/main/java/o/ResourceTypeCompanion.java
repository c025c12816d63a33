package o;

import java.security.MessageDigest;

/**
 * Key made of a source key and a signature. Two instances are equal only when both parts are
 * equal.
 */
final class ResourceTypeCompanion implements getDescriptor {
    private final getDescriptor sourceKey;
    private final getDescriptor signature;

    ResourceTypeCompanion(getDescriptor sourceKey, getDescriptor signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ResourceTypeCompanion) {
            ResourceTypeCompanion other = (ResourceTypeCompanion) o;
            // Both fields are dereferenced, so a null part throws NullPointerException.
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        // Example: part hashes 2 and 5 give 31 * 2 + 5 = 67. Swapping the parts gives 31 * 5 + 2 =
        // 157, so order counts.
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }

    @Override
    public void read(MessageDigest messageDigest) {
        // The source key is digested before the signature. Changing this order changes every
        // digest.
        sourceKey.read(messageDigest);
        signature.read(messageDigest);
    }
}

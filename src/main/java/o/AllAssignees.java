/*
 * Cache key for a decoded resource, made of a source key, a signature, target width and height, an
 * optional transformation, the resource class and decode options. equals and hashCode compare all
 * of these so keys match in maps. updateDigest feeds the same parts into a MessageDigest,
 * borrowing a byte array from arrayPool for the size and using a static cache for class-name
 * bytes.
 */
package o;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

final class AllAssignees implements CacheKey {
    /**
     * Shared by all keys and sized 50; it saves re-encoding the class name on every digest.
     */
    private static final WorkOrderBase<Class<?>, byte[]> resourceClassBytesCache = new WorkOrderBase<>(50);
    private final AssetType arrayPool;
    private final CacheKey sourceKey;
    private final CacheKey signature;
    private final int width;
    private final int height;
    private final ResourceTransformation<?> transformation;
    private final Class<?> resourceClass;
    private final DecodeOptions options;

    AllAssignees(AssetType arrayPool, CacheKey sourceKey, CacheKey signature, int width, int height, ResourceTransformation<?> transformation, Class<?> resourceClass, DecodeOptions options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.resourceClass = resourceClass;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AllAssignees)) {
            return false;
        }
        AllAssignees otherKey = (AllAssignees) other;
        // Only transformation is compared null-safely. The other reference fields are
        // dereferenced, so they must be non-null.
        return this.height == otherKey.height && this.width == otherKey.width && Workflow.nullSafeEquals(this.transformation, otherKey.transformation) && this.resourceClass.equals(otherKey.resourceClass) && this.sourceKey.equals(otherKey.sourceKey) && this.signature.equals(otherKey.signature) && this.options.equals(otherKey.options);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash. A null transformation is skipped rather than mixed in,
        // which still gives equal keys equal hashes.
        int hashCode = (((this.sourceKey.hashCode() * 31) + this.signature.hashCode()) * 31) + this.width;
        int i = (hashCode * 31) + this.height;
        ResourceTransformation<?> currentTransformation = this.transformation;
        if (currentTransformation != null) {
            i = (i * 31) + currentTransformation.hashCode();
        }
        return (((i * 31) + this.resourceClass.hashCode()) * 31) + this.options.hashCode();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Width and height go into the first 8 bytes of the borrowed array as two big-endian ints.
        // The array is handed back to the pool only after the digest has consumed it.
        byte[] bArr = this.arrayPool.get(byte[].class);
        ByteBuffer.wrap(bArr).putInt(this.width).putInt(this.height).array();
        // The update order is signature, source, size, transformation, options, class name.
        // Reordering these changes every digest this key produces.
        this.signature.updateDigest(messageDigest);
        this.sourceKey.updateDigest(messageDigest);
        messageDigest.update(bArr);
        ResourceTransformation<?> currentTransformation = this.transformation;
        if (currentTransformation != null) {
            currentTransformation.updateDigest(messageDigest);
        }
        this.options.updateDigest(messageDigest);
        byte[] classBytes = resourceClassBytesCache.get(this.resourceClass);
        // On a miss, the name is encoded with CacheKey.CHARSET and stored for later keys of the
        // same class.
        if (classBytes == null) {
            classBytes = this.resourceClass.getName().getBytes(CacheKey.CHARSET);
            resourceClassBytesCache.put(this.resourceClass, classBytes);
        }
        messageDigest.update(classBytes);
        this.arrayPool.put(bArr);
    }

    public final String toString() {
        return "ResourceCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + ", width=" + this.width + ", height=" + this.height + ", decodedResourceClass=" + this.resourceClass + ", transformation='" + this.transformation + "', options=" + this.options + '}';
    }
}

/*
 * Glide cache key that wraps any non-null object. Equality and hashing delegate to that object,
 * and the disk cache key is the bytes of its toString in the Key interface's CHARSET.
 */
package app;

import com.bumptech.glide.load.Key;
import java.security.MessageDigest;

public final class ObjectCacheKey implements Key {
   private final Object key;

   public ObjectCacheKey(Object key) {
      // Rejecting null here lets equals, hashCode and updateDiskCacheKey dereference key without
      // further checks.
      if (key == null) {
         throw new NullPointerException("Argument must not be null");
      } else {
         this.key = key;
      }
   }

   @Override
   public final String toString() {
      return "ObjectKey{object=" + this.key + '}';
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ObjectCacheKey) {
         ObjectCacheKey otherKey = (ObjectCacheKey)other;
         return this.key.equals(otherKey.key);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      // Two keys whose objects print the same string feed identical bytes to the digest.
      byte[] bytes = this.key.toString().getBytes(ObjectCacheKey.CHARSET);
      digest.update(bytes);
   }
}

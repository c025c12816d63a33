/*
 * Defines the caching policies as fixed instances, each an anonymous subclass that answers four
 * questions: may data be downloaded, may data from a given LoadSource be retrieved, may a result
 * be cached given its source, key kind and EncodeOrigin, and may it be transformed. The public
 * constants are assigned once in the static initializer when the class is first used, so the same
 * objects are shared and can be compared by identity.
 */
package app;

public abstract class CacheStrategy {

   public static final CacheStrategy REMOTE;
   public static final CacheStrategy NONE;
   public static final CacheStrategy DATA;
   public static final CacheStrategy TRANSFORMED;

   public abstract boolean isDownloadable();

   public abstract boolean isRetrievable(LoadSource dataSource);

   public abstract boolean isCacheable(boolean isFromAlternateCacheKey, LoadSource dataSource, EncodeOrigin encodedImageOrigin);

   public abstract boolean isTransformable();

   static {
      // Downloads and transforms, retrieves only REMOTE data, and caches any source except the
      // resource disk cache and memory cache, so LOCAL, REMOTE or DATA_DISK_CACHE sources return
      // true from isCacheable.
      REMOTE = new CacheStrategy() {
         @Override
         public boolean isDownloadable() {
            return true;
         }

         @Override
         public boolean isRetrievable(LoadSource dataSource) {
            return dataSource == LoadSource.REMOTE;
         }

         @Override
         public boolean isCacheable(boolean isFromAlternateCacheKey, LoadSource dataSource, EncodeOrigin encodedImageOrigin) {
            return dataSource != LoadSource.RESOURCE_DISK_CACHE && dataSource != LoadSource.MEMORY_CACHE;
         }

         @Override
         public boolean isTransformable() {
            return true;
         }
      };
      // Answers false to all four questions whatever the arguments.
      NONE = new CacheStrategy() {
         @Override
         public boolean isDownloadable() {
            return false;
         }

         @Override
         public boolean isRetrievable(LoadSource dataSource) {
            return false;
         }

         @Override
         public boolean isCacheable(boolean isFromAlternateCacheKey, LoadSource dataSource, EncodeOrigin encodedImageOrigin) {
            return false;
         }

         @Override
         public boolean isTransformable() {
            return false;
         }
      };
      // Never downloads or caches but is transformable, and retrieves from any source except
      // DATA_DISK_CACHE and MEMORY_CACHE, so LOCAL and REMOTE return true.
      DATA = new CacheStrategy() {
         @Override
         public boolean isDownloadable() {
            return false;
         }

         @Override
         public boolean isRetrievable(LoadSource dataSource) {
            return dataSource != LoadSource.DATA_DISK_CACHE && dataSource != LoadSource.MEMORY_CACHE;
         }

         @Override
         public boolean isCacheable(boolean isFromAlternateCacheKey, LoadSource dataSource, EncodeOrigin encodedImageOrigin) {
            return false;
         }

         @Override
         public boolean isTransformable() {
            return true;
         }
      };
      // this instance is created but never stored
      new CacheStrategy() {
         @Override
         public boolean isDownloadable() {
            return true;
         }

         @Override
         public boolean isRetrievable(LoadSource dataSource) {
            return false;
         }

         @Override
         public boolean isCacheable(boolean isFromAlternateCacheKey, LoadSource dataSource, EncodeOrigin encodedImageOrigin) {
            return dataSource != LoadSource.RESOURCE_DISK_CACHE && dataSource != LoadSource.MEMORY_CACHE;
         }

         @Override
         public boolean isTransformable() {
            return false;
         }
      };
      TRANSFORMED = new CacheStrategy() {
         @Override
         public boolean isDownloadable() {
            return true;
         }

         @Override
         public boolean isRetrievable(LoadSource dataSource) {
            return dataSource == LoadSource.REMOTE;
         }

         @Override
         public boolean isCacheable(boolean isFromAlternateCacheKey, LoadSource dataSource, EncodeOrigin encodedImageOrigin) {
            // Since && binds tighter than ||, this reads ((alternate key and DATA_DISK_CACHE) or
            // LOCAL) and TRANSFORMED origin. For example, a LOCAL source with a TRANSFORMED origin
            // returns true, while DATA_DISK_CACHE without an alternate key returns false.
            return (isFromAlternateCacheKey && dataSource == LoadSource.DATA_DISK_CACHE || dataSource == LoadSource.LOCAL) && encodedImageOrigin == EncodeOrigin.TRANSFORMED;
         }

         @Override
         public boolean isTransformable() {
            return true;
         }
      };
   }
}

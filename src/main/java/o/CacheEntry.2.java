/*
 * Holds a cached item's id, label, expiry time, persistence flag and timestamp in final fields,
 * plus a package-visible consumed flag that starts false.
 */
package o;

public final class CacheEntry {
   public final String id;
   public final String label;
   public final long expiresAt;
   public final boolean persistent;
   public final long timestamp;
   boolean consumed;

   public CacheEntry(String id, String label, long expiresAt) {
      // The short form makes the entry non-persistent with timestamp 0.
      this(id, label, expiresAt, false, 0L);
   }

   public CacheEntry(String id, String label, long expiresAt, boolean persistent, long timestamp) {
      this.id = id;
      this.label = label;
      this.expiresAt = expiresAt;
      this.consumed = false;
      this.persistent = persistent;
      this.timestamp = timestamp;
   }
}

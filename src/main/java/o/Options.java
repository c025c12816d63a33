/*
 * Holds option key/value pairs. Equality and hashing come from the value map, and updateDigest
 * feeds each pair into a MessageDigest through that key's updater.
 */
package o;

import java.security.MessageDigest;

public final class Options implements Digestible {
   public final OptionValues<OptionKey<?>, Object> values = new OptionValuesImpl<>();

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Options) {
         Options options = (Options)other;
         return this.values.equals(options.values);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.values.hashCode();
   }

   @Override
   public final void updateDigest(MessageDigest messageDigest) {
      for (int i = 0; i < this.values.size(); ++i) {
         OptionKey key = this.values.keyAt(i);
         Object value = this.values.valueAt(i);
         OptionKey.Updater updater = key.updater;
         // The key's bytes are encoded once with Digestible.CHARSET and cached on the key for
         // later digests.
         if (key.encodedKey == null) {
            key.encodedKey = key.key.getBytes(Digestible.CHARSET);
         }
         // Pairs are fed in the map's index order, so the digest depends on that order.
         updater.update(key.encodedKey, value, messageDigest);
      }

   }

   @Override
   public final String toString() {
      return "Options{values=" + this.values + '}';
   }
}

/*
 * Immutable pair of an Android context and a provider of optional hermetic file overrides, exposed
 * through the getters its base type declares. Equality and hashing cover both fields, and a null
 * provider is allowed on both sides.
 */
package o;

import android.content.Context;

/**
 * Value object holding an Android context together with its hermetic file overrides.
 */
final class FlagsContext extends FlagsContextBase {
   private final Context context;
   private final ValueProvider<OptionalValue<Paged>> hermeticFileOverrides;

   FlagsContext(Context context, ValueProvider<OptionalValue<Paged>> hermeticFileOverrides) {
      // The context must be non-null, but the overrides provider may be null; equals and hashCode
      // handle that case.
      if (context != null) {
         this.context = context;
         this.hermeticFileOverrides = hermeticFileOverrides;
      } else {
         throw new NullPointerException("Null context");
      }
   }

   @Override
   public final boolean equals(Object object) {
      boolean result = true;
      if (object != this) {
         // Matches any FlagsContextBase through its getters, not only this class, so another
         // subclass with equal fields compares equal.
         if (object instanceof FlagsContextBase) {
            FlagsContextBase other = (FlagsContextBase)object;
            if (!this.context.equals(other.getContext())) {
               result = false;
            } else if (this.hermeticFileOverrides == null) {
               result = other.getHermeticFileOverrides() == null;
            } else {
               result = this.hermeticFileOverrides.equals(other.getHermeticFileOverrides());
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int contextHash = this.context.hashCode();
      int overridesHash;
      if (this.hermeticFileOverrides == null) {
         overridesHash = 0;
      } else {
         overridesHash = this.hermeticFileOverrides.hashCode();
      }

      // Computes ((contextHash ^ 1000003) * 1000003) ^ overridesHash, so both fields affect the
      // result; a null provider contributes 0.
      return (contextHash ^ 1000003) * 1000003 ^ overridesHash;
   }

   @Override
   final Context getContext() {
      return this.context;
   }

   @Override
   final ValueProvider<OptionalValue<Paged>> getHermeticFileOverrides() {
      return this.hermeticFileOverrides;
   }

   @Override
   public final String toString() {
      return "FlagsContext{context=" + this.context + ", hermeticFileOverrides=" + this.hermeticFileOverrides + "}";
   }
}

/*
 * Value object pairing a camera mode with a required maximum bit depth. Equality and hashing use
 * just these two ints, and equality accepts any FeatureSettings implementation through its
 * accessors.
 */
package app;

final class FeatureSettingsImpl extends CameraAdapter.FeatureSettings {
   private final int cameraMode;
   private final int requiredMaxBitDepth;

   FeatureSettingsImpl(int cameraMode, int requiredMaxBitDepth) {
      this.cameraMode = cameraMode;
      this.requiredMaxBitDepth = requiredMaxBitDepth;
   }

   @Override
   final int cameraMode() {
      return this.cameraMode;
   }

   @Override
   final int requiredMaxBitDepth() {
      return this.requiredMaxBitDepth;
   }

   @Override
   public final String toString() {
      return (new StringBuilder("FeatureSettings{cameraMode=")).append(this.cameraMode).append(", requiredMaxBitDepth=").append(this.requiredMaxBitDepth).append("}").toString();
   }

   @Override
   public final boolean equals(Object obj) {
      boolean matchResult = true;
      if (obj == this) {
         return true;
      } else {
         boolean equal;
         // Comparison reads the other object's accessors, so an instance of a different
         // FeatureSettings subclass with the same two values counts as equal.
         if (obj instanceof CameraAdapter.FeatureSettings) {
            CameraAdapter.FeatureSettings other = (CameraAdapter.FeatureSettings)obj;
            if (this.cameraMode == other.cameraMode() && this.requiredMaxBitDepth == other.requiredMaxBitDepth()) {
               equal = matchResult;
            } else {
               equal = false;
            }
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // Multiplication binds tighter than XOR, so this is depth XOR ((mode XOR 1000003) *
      // 1000003); for mode 0 the product 1000003 * 1000003 overflows and wraps before the depth is
      // mixed in.
      return this.requiredMaxBitDepth ^ (this.cameraMode ^ 1000003) * 1000003;
   }
}

/*
 * Describes a captured item by kind, type, mode, scope, content size and timestamp. captureResult
 * defaults to null, and applyTo copies only the scope into a RadiusConfig.Builder. Fallback
 * implements every required getter with UNKNOWN enum values, ContentSize.none() and a timestamp of
 * -1.
 */
package o;

import android.hardware.camera2.CaptureResult;

public interface UnprojectedRipple {

  MinimumInteractiveModifier.Kind getKind();

  MinimumInteractiveModifier.Type getType();

  MinimumInteractiveModifier.Mode getMode();

  MinimumInteractiveModifier.Scope getScope();

  ContentSize getContentSize();

  default CaptureResult captureResult() {
    return null;
  }

  long getTimestamp();

  default void applyTo(RadiusConfig.Builder builder) {
    builder.setScope(getScope());
  }

  /**
   * Fallback keeps both default methods, so applyTo with it sets the builder's scope to
   * Scope.UNKNOWN and captureResult returns null.
   */
  final class Fallback implements UnprojectedRipple {
    @Override
    public final MinimumInteractiveModifier.Kind getKind() {
      return MinimumInteractiveModifier.Kind.UNKNOWN;
    }

    @Override
    public final MinimumInteractiveModifier.Type getType() {
      return MinimumInteractiveModifier.Type.UNKNOWN;
    }

    @Override
    public final MinimumInteractiveModifier.Mode getMode() {
      return MinimumInteractiveModifier.Mode.UNKNOWN;
    }

    @Override
    public final MinimumInteractiveModifier.Scope getScope() {
      return MinimumInteractiveModifier.Scope.UNKNOWN;
    }

    @Override
    public final ContentSize getContentSize() {
      return ContentSize.none();
    }

    @Override
    public final long getTimestamp() {
      return -1L;
    }
  }
}

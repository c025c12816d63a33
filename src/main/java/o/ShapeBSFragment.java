/*
 * Stores a value in a Bundle under the key "value" and reads a bundle entry back, checked against
 * an expected class.
 */
package o;

import android.os.Bundle;

public final class ShapeBSFragment {

  /**
   * Double and Long keep their numeric type; any other value is stored as its toString() text, so
   * a null value throws here.
   */
  public static void putValue(Bundle bundle, Object value) {
    if (value instanceof Double) {
      bundle.putDouble("value", ((Double) value).doubleValue());
    } else if (value instanceof Long) {
      bundle.putLong("value", ((Long) value).longValue());
    } else {
      bundle.putString("value", value.toString());
    }
  }

  public static <T> T getTypedValue(Bundle bundle, String key, Class<T> type, T defaultValue) {
    Object value = bundle.get(key);
    if (value == null) {
      return defaultValue;
    }
    // Subclass instances pass because the check uses isAssignableFrom; a missing key or null entry
    // has already returned defaultValue.
    if (type.isAssignableFrom(value.getClass())) {
      return type.cast(value);
    }
    throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), value.getClass().getCanonicalName()));
  }
}

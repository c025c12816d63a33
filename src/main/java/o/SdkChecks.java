/*
 * Static API-level checks: isSupported always returns true, and the other two compare the running
 * SDK_INT against R and S.
 */
package o;

import android.os.Build;
import android.os.Build.VERSION_CODES;

public final class SdkChecks {

  public static boolean isSupported() {
    return true;
  }

  public static boolean isAtLeastR() {
    return Build.VERSION.SDK_INT >= VERSION_CODES.R;
  }

  public static boolean isAtLeastS() {
    return Build.VERSION.SDK_INT >= VERSION_CODES.S;
  }
}

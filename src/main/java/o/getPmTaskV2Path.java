/*
 * Reports whether the device runs API level 33 or higher, or a preview build whose codename starts
 * with T.
 */
package o;

import android.os.Build;

final class getPmTaskV2Path {
    static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33 || Build.VERSION.CODENAME.charAt(0) == 'T';
    }
}

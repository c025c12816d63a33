/*
 * Holds a flag chosen once at class load: 33554432 on API 31 or later, otherwise 0.
 */
package o;

import android.os.Build;

public final class WorkOrderAPIPaths {
    public static final int flags;

    static {
        flags = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}

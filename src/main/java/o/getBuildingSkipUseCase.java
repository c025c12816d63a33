/*
 * Wraps PendingIntent.getBroadcast and exposes a mutability flag that callers can combine with
 * their flags without checking the platform version.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class getBuildingSkipUseCase {
    public static final int FLAG_MUTABLE;
    private static final int FLAG_IMMUTABLE = PendingIntent.FLAG_IMMUTABLE;

    public static PendingIntent createBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    static {
        // PendingIntent.FLAG_MUTABLE exists only from API 31 on; earlier versions get 0, which
        // adds no bit when OR-ed into flags.
        FLAG_MUTABLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
    }
}

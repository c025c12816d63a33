/*
 * Wraps Context calls in static helpers, each routed through a small nested holder class, and adds
 * compatibility logic in two places. Receiver registration first checks the export flags. It then
 * uses the flag-taking platform call on SDK 33 and up, or a fallback that may substitute a
 * package-derived permission. Permission checks answer POST_NOTIFICATIONS below SDK 33 from
 * whether notifications are enabled, not from the permission table.
 */
package common;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.Executor;

public class ContextHelper {
    private static final Object lock = new Object();

    static class ContextApi {
        static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }

        static File getNoBackupFilesDir(Context context) {
            return context.getNoBackupFilesDir();
        }

        static File getCodeCacheDir(Context context) {
            return context.getCodeCacheDir();
        }
    }

    static class StorageApi {
        static File getDataDir(Context context) {
            return context.getDataDir();
        }

        static Context getDeviceProtectedContext(Context context) {
            return context.createDeviceProtectedStorageContext();
        }

        static boolean isDeviceProtected(Context context) {
            return context.isDeviceProtectedStorage();
        }
    }

    static class ExecutorApi {
        static Executor getMainExecutor(Context context) {
            return context.getMainExecutor();
        }
    }

    static class ReceiverApiTiramisu {
        static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, Handler handler, int flags) {
            return context.registerReceiver(broadcastReceiver, intentFilter, permission, handler, flags);
        }
    }

    static class ReceiverApi {
        static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, Handler handler, int flags) {
            // Below SDK 33 only the instant-app bit (1) is forwarded. When the not-exported bit
            // (4) is set and no permission was given, the receiver is instead registered requiring
            // the package-specific permission from getDynamicReceiverPermission, which throws if
            // that permission is not granted.
            if ((flags & 4) == 0 || permission != null) {
                return context.registerReceiver(broadcastReceiver, intentFilter, permission, handler, flags & 1);
            }
            return context.registerReceiver(broadcastReceiver, intentFilter, ContextHelper.getDynamicReceiverPermission(context), handler);
        }

        static ComponentName startForegroundService(Context context, Intent intent) {
            return context.startForegroundService(intent);
        }
    }

    static class ColorApi {
        static int getColor(Context context, int id) {
            return context.getColor(id);
        }

        static <T> T getSystemService(Context context, Class<T> cls) {
            return context.getSystemService(cls);
        }

        static String getSystemServiceName(Context context, Class<?> cls) {
            return context.getSystemServiceName(cls);
        }
    }

    /**
     * Always reports true; a failure shows up only as an exception from startActivities.
     */
    public static boolean startActivities(Context context, Intent[] intents, Bundle bundle) {
        context.startActivities(intents, bundle);
        return true;
    }

    public static void startActivity(Context context, Intent intent, Bundle bundle) {
        context.startActivity(intent, bundle);
    }

    public static File[] getExternalFilesDirs(Context context, String type) {
        return context.getExternalFilesDirs(type);
    }

    public static File[] getExternalCacheDirs(Context context) {
        return context.getExternalCacheDirs();
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextApi.getDrawable(context, id);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        // Resolves the list against the context's current theme, so themed color attributes follow
        // that theme.
        return ResourcesHelper.getColorStateList(context.getResources(), id, context.getTheme());
    }

    public static int getColor(Context context, int id) {
        return ColorApi.getColor(context, id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        Checks.checkNotNull(permission, "permission must be non-null");
        // Before SDK 33, POST_NOTIFICATIONS is answered from whether notifications are enabled,
        // mapped to 0 (granted) or -1 (denied). Every other permission, and every call on SDK 33
        // and up, goes to checkPermission for this process and uid.
        if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return context.checkPermission(permission, Process.myPid(), Process.myUid());
        }
        return NotificationsHelper.from(context).areNotificationsEnabled() ? 0 : -1;
    }

    public static File getNoBackupFilesDir(Context context) {
        return ContextApi.getNoBackupFilesDir(context);
    }

    public static Context getDeviceProtectedContext(Context context) {
        return StorageApi.getDeviceProtectedContext(context);
    }

    public static Executor getMainExecutor(Context context) {
        return ExecutorApi.getMainExecutor(context);
    }

    public static void startForegroundService(Context context, Intent intent) {
        ReceiverApi.startForegroundService(context, intent);
    }

    public static <T> T getSystemService(Context context, Class<T> cls) {
        return ColorApi.getSystemService(context, cls);
    }

    /**
     * Passes no permission and no handler, so the flag checks and the SDK split in
     * registerReceiverWithFlags apply unchanged.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        return registerReceiverWithFlags(context, broadcastReceiver, intentFilter, null, null, flags);
    }

    // Flags: 1 = visible to instant apps, 2 = exported, 4 = not exported
    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, Handler handler, int flags) {
        boolean exported;
        // Visible-to-instant-apps combined with not-exported is rejected up front by the final
        // else.
        if ((flags & 1) == 0 || (flags & 4) == 0) {
            // Instant-app visibility implies exported: flags 1 becomes 3 and passes as exported
            // only. Flags 0 throws for a missing export choice, and flags 6 throws for naming
            // both.
            if ((flags & 1) != 0) {
                flags |= 2;
            }
            exported = (flags & 2) != 0;
            boolean notExported = (flags & 4) != 0;
            if (!exported && !notExported) {
                throw new IllegalArgumentException("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required");
            } else if (!exported || !notExported) {
                // On SDK 33 and up the full flag set goes straight to the platform; below that,
                // ReceiverApi trims or translates it.
                return Build.VERSION.SDK_INT >= 33 ? ReceiverApiTiramisu.registerReceiver(context, broadcastReceiver, intentFilter, permission, handler, flags) : ReceiverApi.registerReceiver(context, broadcastReceiver, intentFilter, permission, handler, flags);
            } else {
                throw new IllegalArgumentException("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED");
            }
        } else {
            throw new IllegalArgumentException("Cannot specify both RECEIVER_VISIBLE_TO_INSTANT_APPS and RECEIVER_NOT_EXPORTED");
        }
    }

    /**
     * Builds packageName plus a fixed suffix and returns it only when the check yields 0
     * (granted). Otherwise it throws a RuntimeException asking for the manifest entry.
     */
    static String getDynamicReceiverPermission(Context context) {
        String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        int permissionResult = PermissionHelper.checkSelfPermission(context, permission);
        StringBuilder sb = new StringBuilder();
        sb.append("Permission ");
        sb.append(permission);
        sb.append(" is required by your application to receive broadcasts, please add it to your manifest");
        if (permissionResult == 0) {
            return permission;
        }
        throw new RuntimeException(sb.toString());
    }
}

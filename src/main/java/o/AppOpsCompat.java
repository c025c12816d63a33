/*
 * Wraps AppOpsManager calls in two nested helper classes: CheckOpsImpl fetches the manager and
 * checks ops without throwing, and ProxyOpsImpl maps permissions to op names and notes proxy ops.
 * The public methods just route through these helpers. checkOp chains two checks and stops at the
 * first one that is not allowed.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

public final class AppOpsCompat {

    static class CheckOpsImpl {
        static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
            // A missing manager yields 1, the value of AppOpsManager.MODE_IGNORED, so the op reads
            // as not allowed instead of the call throwing.
            return appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, uid, packageName);
        }

        static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }

    static class ProxyOpsImpl {
        static String permissionToOp(String permission) {
            return AppOpsManager.permissionToOp(permission);
        }

        static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return context.getSystemService(serviceClass);
        }

        static int noteProxy(AppOpsManager appOpsManager, String op, String packageName) {
            return appOpsManager.noteProxyOp(op, packageName);
        }

        static int noteProxyNoThrow(AppOpsManager appOpsManager, String op, String packageName) {
            return appOpsManager.noteProxyOpNoThrow(op, packageName);
        }
    }

    public static String permissionToOp(String permission) {
        return ProxyOpsImpl.permissionToOp(permission);
    }

    public static int noteProxyNoThrow(Context context, String op, String packageName) {
        return ProxyOpsImpl.noteProxyNoThrow(ProxyOpsImpl.getSystemService(context, AppOpsManager.class), op, packageName);
    }

    // Checks the calling uid first, then the given uid under this app's package.
    public static int checkOp(Context context, int uid, String op, String packageName) {
        AppOpsManager appOpsManager = CheckOpsImpl.getAppOpsManager(context);
        int checkOpNoThrow = CheckOpsImpl.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName);
        // Any mode other than 0 (MODE_ALLOWED) ends the check; for example, a caller result of 1
        // is returned without checking the given uid.
        if (checkOpNoThrow != 0) {
            return checkOpNoThrow;
        }
        // The second check pairs uid with this context's op package name, not with the packageName
        // argument.
        return CheckOpsImpl.checkOpNoThrow(appOpsManager, op, uid, CheckOpsImpl.getOpPackageName(context));
    }
}

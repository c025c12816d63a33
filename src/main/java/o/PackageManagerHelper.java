/*
 * Wraps a Context's PackageManager, AppOpsManager and permission checks behind instance methods.
 * Lookups that can throw the checked NameNotFoundException rethrow it unchanged through
 * sneakyThrow without declaring it. The two permission checks return the platform's int result as
 * is, and checkAppOp turns a SecurityException into false.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Process;

public final class PackageManagerHelper {
    public Context context;

    // Rethrows checked package manager exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is unchecked, so th is thrown as itself; the RuntimeException return type
        // only lets callers write throw sneakyThrow(th), and the method never returns.
        throw (T) th;
    }

    public PackageManagerHelper(Context context) {
        this.context = context;
    }

    public final CharSequence getAppLabel(String packageName) {
        try {
            return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final ApplicationInfo getApplicationInfo2(String packageName, int flags) {
        try {
            return this.context.getPackageManager().getApplicationInfo(packageName, flags);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final PackageInfo getPackageInfo2(String packageName, int flags) {
        try {
            return this.context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final int checkPermission(String permission, String packageName) {
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }

    public final boolean checkAppOp(int uid, String packageName) {
        try {
            // "appops" is the value of Context.APP_OPS_SERVICE.
            Object systemService = this.context.getSystemService("appops");
            AppOpsManager appOpsManager = (AppOpsManager) systemService;
            if (systemService == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            // checkPackage throws SecurityException when uid does not own packageName; reaching
            // the next line means it does.
            appOpsManager.checkPackage(uid, packageName);
            return true;
        } catch (SecurityException unused) {
            return false;
        }
    }

    public final int checkCallingOrSelfPermission(String permission) {
        return this.context.checkCallingOrSelfPermission(permission);
    }

    public final boolean isCallerInstantApp() {
        // When the Binder caller is this process itself, the answer comes from
        // getWorkflowPath.RemoteActionCompatParcelizer for this context rather than from a
        // package-name lookup.
        if (Binder.getCallingUid() == Process.myUid()) {
            return getWorkflowPath.RemoteActionCompatParcelizer(this.context);
        }
        String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // getNameForUid returns null for a uid with no package name, and that case yields false.
        if (nameForUid != null) {
            return this.context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }
}

/*
 * Decides whether a pid and uid hold a permission in two stages: first the Context's runtime
 * permission check, then the app-op linked to that permission. checkSelfPermission runs the same
 * check for the calling process and its own package.
 */
package o;

import android.content.Context;
import android.os.Process;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.util.ObjectsCompat;

public final class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        return checkPermission(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when the operation check fails.
    public static int checkPermission(Context context, String permission, int pid, int uid, String packageName) {
        // A runtime denial returns at once, before any app-op is looked up.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        // A permission with no matching app-op counts as granted once the runtime check has
        // passed.
        if (op == null) {
            return 0;
        }
        // Without a package name, the first package that shares the uid is used; a uid with no
        // packages is treated as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        // The calling process's own uid and package go through checkOrNoteProxyOp, and any other
        // caller goes through noteProxyOp. Any nonzero op mode maps to -2.
        return ((Process.myUid() != uid || !ObjectsCompat.equals(context.getPackageName(), packageName)) ? AppOpsManagerCompat.noteProxyOp(context, op, packageName) : AppOpsManagerCompat.checkOrNoteProxyOp(context, uid, op, packageName)) != 0 ? -2 : 0;
    }
}

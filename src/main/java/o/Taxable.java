/*
 * Keeps one signature object per application package in a static concurrent map keyed by package
 * name. On a miss, getSignature builds a UserCredentials from the installed version code, which it
 * reads through loadPackageInfo. It then stores the object with putIfAbsent. Later calls for the
 * same package return the stored object, because the shown code never removes entries.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class Taxable {
    private static final ConcurrentMap<String, getDescriptor> signatures;

    /**
     * Returns null instead of throwing when the package manager cannot resolve the package, after
     * logging the error under the tag "AppVersionSignature".
     */
    private static PackageInfo loadPackageInfo(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            Log.e("AppVersionSignature", new StringBuilder().append("Cannot resolve info for").append(context.getPackageName()).toString(), nameNotFoundException);
            packageInfo = null;
        }
        return packageInfo;
    }

    public static getDescriptor getSignature(Context context) {
        String packageName = context.getPackageName();
        ConcurrentMap<String, getDescriptor> concurrentMap = signatures;
        getDescriptor signature = concurrentMap.get(packageName);
        if (signature == null) {
            PackageInfo packageInfo = Taxable.loadPackageInfo(context);
            // Falls back to a random key when the package info is unavailable
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            signature = new UserCredentials(version);
            // If another thread stored a signature first, that object wins and the one just built
            // is discarded. This way every caller shares one instance per package.
            getDescriptor existing = concurrentMap.putIfAbsent(packageName, signature);
            if (existing != null) {
                signature = existing;
            }
        }
        return signature;
    }

    static {
        signatures = new ConcurrentHashMap<String, getDescriptor>();
    }
}

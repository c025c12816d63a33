/*
 * Reads and writes boolean flags in the com.google.firebase.inappmessaging shared preferences of
 * the app behind a FirebaseApp, and reads boolean entries from the app's manifest meta data.
 * getBoolean returns a stored value when the key exists and otherwise persists and returns the
 * caller's default. hasMetaData and getMetaDataBoolean both look up the application info with its
 * meta data; a package that can't be found makes hasMetaData report false and getMetaDataBoolean
 * fall back to true.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;

public final class InAppPreferences {
    final FirebaseApp firebaseApp;

    @Injected
    public InAppPreferences(final FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    public final void setBoolean(final String s, final boolean b) {
        // Mode 0 is MODE_PRIVATE; apply writes asynchronously, so the method returns before the
        // value reaches disk. The cast throws if the FirebaseApp's context is not an Application.
        final SharedPreferences.Editor edit = ((Application) this.firebaseApp.getApplicationContext()).getSharedPreferences("com.google.firebase.inappmessaging", 0).edit();
        edit.putBoolean(s, b);
        edit.apply();
    }

    public final boolean getBoolean(final String s, final boolean b) {
        final SharedPreferences sharedPreferences = ((Application) this.firebaseApp.getApplicationContext()).getSharedPreferences("com.google.firebase.inappmessaging", 0);
        if (sharedPreferences.contains(s)) {
            // A present key wins over the default, e.g. stored false with default true returns
            // false.
            return sharedPreferences.getBoolean(s, b);
        }
        // stores the default so that later reads find it
        this.setBoolean(s, b);
        return b;
    }

    public final boolean hasMetaData(final String s) {
        final Context context = (Application) this.firebaseApp.getApplicationContext();
        boolean found = false;
        try {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // 128 == PackageManager.GET_META_DATA
                final PackageItemInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                // A null application info or meta data, or an absent key, leaves found false.
                if (applicationInfo != null && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(s)) {
                    found = true;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // treated as no meta data
        }
        return found;
    }

    public final boolean getMetaDataBoolean(final String s) {
        final Context context = (Application) this.firebaseApp.getApplicationContext();
        try {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // 128 == PackageManager.GET_META_DATA
                final PackageItemInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(s)) {
                    // Bundle.getBoolean gives false when the entry is not a boolean.
                    return applicationInfo.metaData.getBoolean(s);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // falls back to the default below
        }
        // A missing key, missing meta data or failed lookup all yield true, so the flag reads as
        // on unless the manifest sets it.
        return true;
    }
}

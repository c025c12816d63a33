/*
 * Looks up the installed package's version code as text and turns a Locale into its language tag.
 * A failed lookup is not thrown: it is logged at error level through the shared TaggedLogger and
 * the method returns an empty result.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Locale;

public final class AppVersionUtils {
    private static int flagA = 0;
    private static int flagB = 1;
    private static final TaggedLogger LOG;

    static {
        noop();
        LOG = new TaggedLogger("CommonUtils", "");
        int i = flagA + 61;
        flagB = i % 128;
        int i1 = i % 2;
    }

    public static String appVersion(Context context) {
        int i = 2 % 2;
        int i1 = flagA + 39;
        flagB = i1 % 128;
        int i2 = i1 % 2;
        String version;
        try {
            // The second argument to getPackageInfo is a flags value that only adds extra detail
            // to the returned info, so versionCode is read the same way on either branch.
            version = String.valueOf(i2 == 0
                    ? context.getPackageManager().getPackageInfo(context.getPackageName(), 1).versionCode
                    : context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            TaggedLogger log = LOG;
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            // Logging is gated on the logger's tag at level 6, which is Log.ERROR, though Log.e
            // below always writes under the literal CommonUtils tag.
            if (Log.isLoggable(log.tag, 6)) {
                String prefix = log.prefix;
                int i3;
                if (prefix == null) {
                    i3 = flagB + 9;
                } else {
                    // A non-null prefix is put in front of the message; with no prefix the message
                    // goes out unchanged.
                    message = prefix.concat(message);
                    i3 = flagB + 59;
                }
                flagA = i3 % 128;
                int i4 = i3 % 2;
                Log.e("CommonUtils", message);
                int i5 = flagA + 25;
                flagB = i5 % 128;
                int i6 = i5 % 2;
            }
            // A missing package yields an empty string rather than an exception.
            version = "";
        }
        int i3 = flagB + 5;
        flagA = i3 % 128;
        int i4 = i3 % 2;
        return version;
    }

    public static String languageTag(Locale locale) {
        int i = 2 % 2;
        int i1 = flagA + 31;
        flagB = i1 % 128;
        if (i1 % 2 == 0) {
            locale.toLanguageTag();
            ((Object) null).hashCode();
            throw null;
        }
        String languageTag = locale.toLanguageTag();
        int i2 = flagA + 125;
        flagB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return languageTag;
    }

    static void noop() {
    }
}

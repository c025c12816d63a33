/*
 * Moves locales between a Configuration's platform LocaleList and androidx LocaleListCompat in
 * both directions. wrapLocales reads the list and wraps it, and LocaleAccess.setLocales unwraps a
 * compat list back onto the configuration.
 */
package app;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class LocaleUtils {
    public static androidx.core.os.LocaleListCompat wrapLocales(Configuration configuration) {
        return androidx.core.os.LocaleListCompat.wrap(LocaleAccess.getLocales(configuration));
    }

    static class LocaleAccess {
        static void setLocales(Configuration configuration, androidx.core.os.LocaleListCompat locales) {
            // The cast requires the compat list to wrap a platform LocaleList.
            configuration.setLocales((LocaleList) locales.unwrap());
        }

        static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }
    }
}

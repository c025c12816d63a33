package app;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class LocaleUtils {
    public static LocaleListWrapper wrapLocales(Configuration configuration) {
        return LocaleListWrapper.wrap(LocaleAccess.getLocales(configuration));
    }

    static class LocaleAccess {
        static void setLocales(Configuration configuration, LocaleListWrapper locales) {
            configuration.setLocales((LocaleList) locales.unwrap());
        }

        static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }
    }
}

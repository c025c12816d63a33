/*
 * A static facade for string setting lookups: each queryString call is forwarded, with its
 * resolver, key and default, to the one ContentSettingsStore that ContentSettingsStoreFactory
 * builds when the class is initialised.
 */
package app;

import android.content.ContentResolver;
import android.net.Uri;

public final class ContentSettings {
    private static final Uri firstUri = ContentSettingsUris.firstUri;
    private static final Uri secondUri = ContentSettingsUris.secondUri;
    private static final ContentSettingsStore settingsStore = ContentSettingsStoreFactory.create();

    public static String queryString(ContentResolver contentResolver, String key, String defaultValue) {
        ContentSettingsStore store = settingsStore;
        return store.queryString(contentResolver, key, defaultValue);
    }

}

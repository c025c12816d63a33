/*
 * Reads one boolean from the provider's SharedPreferences and caches it, so only the first
 * getValue call touches storage and later calls return the field. setValue writes through to
 * storage and updates the cache in the same call.
 */
package o;

import android.content.SharedPreferences;

public final class CachedBooleanPreference {
    private boolean loaded;
    private final String key;
    private final PreferencesProvider provider;
    private final boolean defaultValue;
    private boolean value = false;

    public CachedBooleanPreference(PreferencesProvider provider, String str, boolean defaultValue) {
        this.provider = provider;
        ArgumentChecks.check(str);
        this.key = str;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean z) {
        // The write uses apply, so the disk write is asynchronous; the cache is set right away.
        // loaded is not set here, so a first getValue after setValue still reads from preferences.
        SharedPreferences.Editor edit = this.provider.getPreferences().edit();
        edit.putBoolean(this.key, z);
        edit.apply();
        this.value = z;
    }

    public final boolean getValue() {
        // Read from storage only once, then serve the cached value
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.provider.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}

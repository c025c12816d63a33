/*
 * Holds one long value in SharedPreferences, reading it on the first getValue call and caching it,
 * while setValue writes through to storage and to the cache.
 */
package o;

import android.content.SharedPreferences;

public final class LongPreference {
    private final PreferenceProvider preferenceProvider;
    private final String key;
    private final long defaultValue;
    private long cachedValue;
    private boolean loaded;

    public LongPreference(PreferenceProvider preferenceProvider, String key, long defaultValue) {
        this.preferenceProvider = preferenceProvider;
        PreferenceKeys.read(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        // The loaded flag makes the read happen once, so a later change made to the stored value
        // elsewhere is not seen by this object.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.preferenceProvider.sharedPreferences().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    public final void setValue(long newValue) {
        SharedPreferences.Editor editor = this.preferenceProvider.sharedPreferences().edit();
        editor.putLong(this.key, newValue);
        // apply() saves asynchronously, so the cache is updated right away to make getValue return
        // the new value at once.
        editor.apply();
        this.cachedValue = newValue;
    }
}

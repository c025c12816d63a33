/*
 * Keeps one cache per content Uri in a static map, so every caller asking for the same Uri shares
 * an instance. Values are loaded on the first getValues call and published through a volatile
 * field guarded by double-checked locking. invalidate empties that field, then runs the supplied
 * Runnable and notifies listeners, so the next read queries the provider again. clearInstances
 * unregisters every observer and empties the registry, after which getOrCreate builds fresh
 * instances.
 */
package o;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Caches the key/value rows of a content provider and drops the cache when the provider changes.
public final class ConfigurationCache implements FlagSource {
    /**
     * Registry of live instances keyed by Uri; read and written only while holding the
     * ConfigurationCache class lock.
     */
    private static final Map<Uri, ConfigurationCache> INSTANCES = new CompactMap<>();
    /**
     * Column order matters: loadValues reads the key from index 0 and the value from index 1.
     */
    private static final String[] PROJECTION = {"key", "value"};
    /**
     * Null means not loaded yet, invalidated, or the last load failed; a failed load stays null,
     * so the next read retries.
     */
    private volatile Map<String, String> cachedValues;
    private final List<ConfigChangeListener> listeners = new ArrayList<>();
    private final Object lock = new Object();
    private final ContentObserver observer = new ConfigContentObserver(this, null);
    private final Runnable onChange;
    private final ContentResolver resolver;
    private final Uri uri;

    /**
     * The constructor registers a content observer, which can throw SecurityException. In that
     * case nothing is stored and null is returned, because configurationCache is still null at
     * that point.
     */
    public static ConfigurationCache getOrCreate(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        ConfigurationCache configurationCache;
        synchronized (ConfigurationCache.class) {
            configurationCache = INSTANCES.get(uri);
            if (configurationCache == null) {
                try {
                    ConfigurationCache created = new ConfigurationCache(contentResolver, uri, runnable);
                    try {
                        INSTANCES.put(uri, created);
                        configurationCache = created;
                    } catch (SecurityException ignored) {
                        configurationCache = created;
                        return configurationCache;
                    }
                } catch (SecurityException e) {
                    return configurationCache;
                }
            }
        }
        return configurationCache;
    }

    @Override
    public final Object get(String key) {
        return getValues().get(key);
    }

    /**
     * The second read inside the lock stops two threads that both saw null from querying the
     * provider twice. A failed load yields an empty map for this call only.
     */
    public final Map<String, String> getValues() {
        Map<String, String> map = this.cachedValues;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cachedValues;
                if (map == null) {
                    map = loadValues();
                    this.cachedValues = map;
                }
            }
        }
        return map != null ? map : Collections.emptyMap();
    }

    /**
     * Disk reads are allowed under StrictMode for the query and the old policy is restored in
     * finally. IdentityRunner retries the query under the process identity after a
     * SecurityException. A null or empty cursor gives an empty map, which is cached until the next
     * invalidate.
     */
    private final Map<String, String> loadValues() {
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        try {
            return IdentityRunner.run(() -> {
                Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                Map<String, String> map;
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Small results use CompactMap. Larger ones use a HashMap sized to the row
                    // count with load factor 1.0, so 300 rows make HashMap(300, 1.0F) and fill it
                    // without resizing.
                    if (count <= 256) {
                        map = new CompactMap<>(count);
                    } else {
                        map = new HashMap<>(count, 1.0F);
                    }
                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                } finally {
                    cursor.close();
                }
                return map;
            });
        } catch (SecurityException | SQLiteException | IllegalStateException e) {
            android.util.Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
            return null;
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
    }

    private ConfigurationCache(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        Checks.checkNotNull(contentResolver);
        Checks.checkNotNull(uri);
        this.resolver = contentResolver;
        this.uri = uri;
        this.onChange = runnable;
        contentResolver.registerContentObserver(uri, false, this.observer);
    }

    static void clearInstances() {
        synchronized (ConfigurationCache.class) {
            for (ConfigurationCache configurationCache : INSTANCES.values()) {
                configurationCache.resolver.unregisterContentObserver(configurationCache.observer);
            }
            INSTANCES.clear();
        }
    }

    /**
     * The field is cleared under the same lock that loading takes, so a load in progress finishes
     * before the reset.
     */
    public final void invalidate() {
        synchronized (this.lock) {
            this.cachedValues = null;
            this.onChange.run();
        }
        synchronized (this) {
            for (ConfigChangeListener listener : this.listeners) {
                listener.onChange();
            }
        }
    }
}

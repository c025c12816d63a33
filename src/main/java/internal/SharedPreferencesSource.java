/*
 * Exposes SharedPreferences files as config sources, one instance per preference name, kept in a
 * static cache. get opens a file on first request and reuses that instance afterwards. getValue
 * reads from a snapshot of getAll that is loaded lazily under lock. Any change to the file drops
 * the snapshot, runs the instance's Runnable and tells each ConfigChangeListener. clearAll
 * unregisters every change listener and empties the cache, so later get calls open fresh
 * instances.
 */
package internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SharedPreferencesSource implements ConfigSource  {
    private final SharedPreferences preferences;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;
    private final Object lock;
    /**
     * volatile lets getValue read the snapshot without locking. null means it must be reloaded.
     */
    private volatile Map<String, ?> cachedValues;
    private final List<ConfigChangeListener> listeners=new ArrayList<>();
    private final Runnable callback;
    /**
     * Keyed by the full preference name, including any "direct_boot:" prefix, so "x" and
     * "direct_boot:x" are separate entries. Guarded by the class monitor in get and clearAll.
     */
    private static final Map<String, SharedPreferencesSource> cache = new CompactMap<>();

    private SharedPreferencesSource(SharedPreferences prefs, Runnable runnable) {
        this.lock = new Object();
        this.preferences = prefs;
        this.callback = runnable;
        // Any change drops the cached snapshot and notifies the registered listeners.
        this.listener = (changedPrefs, key) -> {
            // Sharing lock with the reload in getValue means a reload in progress finishes before
            // the snapshot is cleared, so the next read sees the change.
            synchronized (this.lock) {
                this.cachedValues = null;
                this.callback.run();
            }
            // The listener list is walked under this instance's monitor, not under lock.
            synchronized (this) {
                for (ConfigChangeListener changeListener : this.listeners) {
                    changeListener.onConfigChanged();
                }
            }
        };
        // Registered once per instance. Within this class, only clearAll unregisters it.
        prefs.registerOnSharedPreferenceChangeListener(this.listener);
    }

    static void clearAll() {
        Object classLock = SharedPreferencesSource.class;
        synchronized(classLock) {
            Iterator iterator = SharedPreferencesSource.cache.values().iterator();
            while(iterator.hasNext()) {
                Object obj = iterator.next();
                SharedPreferencesSource source = (SharedPreferencesSource)obj;
                // Unregistering before the cache is cleared stops dropped instances from still
                // reacting to changes.
                source.preferences.unregisterOnSharedPreferenceChangeListener(source.listener);
            }

        SharedPreferencesSource.cache.clear();
        }

    }

    private static SharedPreferences openPreferences(Context context, String name) {
        // Lets the open proceed on a thread whose StrictMode policy forbids disk reads. The
        // finally restores the previous policy even if opening throws.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            // Names prefixed with "direct_boot:" are stored in device-protected storage when it is available.
            if (name.startsWith("direct_boot:")) {
                // substring(12) strips the 12-character prefix, so "direct_boot:flags" opens
                // "flags". Mode 0 is MODE_PRIVATE.
                return (DirectBootSupport.isDeviceProtectedStorageSupported()
                        ? context.createDeviceProtectedStorageContext() : context)
                        .getSharedPreferences(name.substring(12), 0);
            }
            return context.getSharedPreferences(name, 0);
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    static SharedPreferencesSource get(Context ctx, String prefName, Runnable runnable) {
        SharedPreferences sharedPrefs;
        if(DirectBootSupport.isDeviceProtectedStorageSupported()) {
            // Credential-protected preferences cannot be read before the user unlocks the device.
            if(!prefName.startsWith("direct_boot:") && !DirectBootSupport.isUserUnlocked(ctx)) {
                // Callers of get must handle this null result.
                return null;
            }

            synchronized(SharedPreferencesSource.class) {
                SharedPreferencesSource acsu = (SharedPreferencesSource) SharedPreferencesSource.cache.get(prefName);
                if(acsu == null) {
                    sharedPrefs = openPreferences(ctx, prefName);
                    // Only the first caller's runnable is kept. Later calls for the same name get
                    // this instance, and their runnable is never used.
                    acsu = new SharedPreferencesSource(sharedPrefs, runnable);
                    SharedPreferencesSource.cache.put(prefName, acsu);
                }

                return acsu;
            }

        }

        // Without device-protected storage support, no unlock check is made before opening.
        synchronized (SharedPreferencesSource.class) {
            SharedPreferencesSource acsu = (SharedPreferencesSource) SharedPreferencesSource.cache.get(prefName);
            if (acsu == null) {
                sharedPrefs = openPreferences(ctx, prefName);
                acsu = new SharedPreferencesSource(sharedPrefs, runnable);
                SharedPreferencesSource.cache.put(prefName, acsu);
            }

            return acsu;
        }
    }

    @Override
    public final Object getValue(String name) {
        // Reading the volatile field once into a local stops a concurrent clear from turning it
        // null between the check and the lookup.
        Map<String, ?> values = this.cachedValues;
        if(values == null) {
            synchronized(this.lock) {
                // Rechecked under lock because another thread may have loaded the snapshot while
                // this one waited.
                values = this.cachedValues;
                if(values == null) {
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        values = this.cachedValues = this.preferences.getAll();
                    }
                    finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }


                }
            }
        }

        // A missing name and a stored null both give null.
        return values == null ? null : values.get(name);
    }

    }

/*
 * Reads values from the app manifest's application meta-data and from string resources, and keeps
 * key/value settings in the private "insert_settings" preferences. Meta-data keys come from string
 * resources. A resource value starting with the "!/+&" marker is decoded before use: Base64, then
 * reversed bytes, then each byte XORed with xorKey. The SDK version string is looked up once and
 * then cached. Settings depend on PendoInternal's context, while meta-data lookups take the
 * caller's Context.
 */
package sdk.pendo.io.hash;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import sdk.pendo.io.PendoInternal;
import sdk.pendo.io.R;
import sdk.pendo.io.logging.PendoLogger;

public final class AppMetaData {
    // Control-flow counters; they never change the returned values.
    private static int flowSeed;
    private static int flowCounter = 1;
    /**
     * XORed into every decoded byte. The static initializer sets it, so it is ready before any
     * decode runs.
     */
    private static byte xorKey;
    /**
     * Set after the first lookup. It is volatile so the unlocked first read in getSdkVersion sees
     * a fully published value.
     */
    private static volatile String cachedSdkVersion = null;
    private static final Object cacheLock = new Object();

    static {
        initXorKey();
    }

    static void initXorKey() {
        xorKey = -107;
    }

    public static String getTestingAppId(Context context) {
        return getMetaDataString(context, R.string.pnd_app_id_testing);
    }

    public static String getDeviceUrl(Context context) {
        return getMetaDataString(context, R.string.pnd_device_url);
    }

    public static boolean isDebugLogEnabled(Context context) {
        return getMetaDataBoolean(context, R.string.pnd_debug_log);
    }

    /**
     * Resolves the key name, then returns bundle.getBoolean(key), which gives false for an absent
     * key. Any exception is logged and also yields false, so callers never get null. Synchronized
     * on the class, so concurrent calls run one at a time.
     */
    public static Boolean getMetaDataBoolean(Context context, int resource) {
        synchronized (AppMetaData.class) {
            try {
                String pkg = context.getPackageName();
                Bundle bundle = context
                        .getPackageManager()
                        .getApplicationInfo(pkg, PackageManager.GET_META_DATA)
                        .metaData;
                if (bundle == null) {
                    return false;
                }
                String string = context.getString(resource);
                String retValue;
                // Resource values with this prefix are stored encoded.
                if (string.startsWith("!/+&")) {
                    // The four marker characters are stripped first. decodeString writes its
                    // result into the single slot of this array.
                    Object[] objectArr = new Object[1];
                    decodeString(string.substring(4), objectArr);
                    retValue = ((String) objectArr[0]).intern();
                } else {
                    retValue = string;
                }
                return bundle.getBoolean(retValue);

            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is logged at info level and other failures at error level.
                // Both fall through to the false below.
                PendoLogger.i(e, e.getMessage());
            } catch (Exception e) {
                PendoLogger.e(e, e.getMessage());
            }
            return false;
        }
    }

    private static SharedPreferences.Editor getSettingsEditor() {
        return getSettingsPrefs().edit();
    }

    /**
     * Each call reopens the preferences through PendoInternal.getContext(), so that context must
     * be set before putSetting or getSetting.
     */
    private static SharedPreferences getSettingsPrefs() {
        return PendoInternal.getContext().getSharedPreferences("insert_settings", Context.MODE_PRIVATE);
    }

    /**
     * Decodes marked values like getMetaDataBoolean does, but resolves the resource through
     * ResourceUtils rather than a Context.
     */
    public static String getStringResource(int resource) {
        String retValue;

        int next = flowSeed + 125;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            ResourceUtils.getResources().getString(resource).startsWith("!/+&");
            throw null;
        }
        String string = ResourceUtils.getResources().getString(resource);
        if (string.startsWith("!/+&")) {
            flowCounter = (flowSeed + 119) % 128;
            Object[] objectArr = new Object[1];
            decodeString(string.substring(4), objectArr);
            retValue = ((String) objectArr[0]).intern();
        } else {
            retValue = string;
        }
        return retValue;
    }

    /**
     * Unlike getMetaDataBoolean, this method is not synchronized. It returns null when the app has
     * no meta-data or the key is absent. Only NameNotFoundException is caught; other exceptions
     * reach the caller.
     */
    public static String getMetaDataString(Context context, int resource) {
        flowCounter = (flowSeed + 35) % 128;
        try {
            String pkg = context.getPackageName();
            Bundle bundle = context
                    .getPackageManager()
                    .getApplicationInfo(pkg, PackageManager.GET_META_DATA)
                    .metaData;
            if (!(bundle != null)) {
                return null;
            }
            flowCounter = (flowSeed + 113) % 128;
            String string = context.getString(resource);
            if (string.startsWith("!/+&")) {
                flowCounter = (flowSeed + 99) % 128;
                Object[] objectArr = new Object[1];
                decodeString(string.substring(4), objectArr);
                string = ((String) objectArr[0]).intern();
                flowCounter = (flowSeed + 95) % 128;
            }
            return bundle.getString(string);

        } catch (PackageManager.NameNotFoundException e) {
            PendoLogger.i(e, e.getMessage());

            return null;
        }
    }

    public static String getSdkVersion() {
        String version = cachedSdkVersion;
        // Double-checked locking: only the first caller pays for the resource lookup, and later
        // callers skip the lock.
        if (version == null) {
            synchronized (cacheLock) {
                // Re-read under the lock, because another thread may have filled the cache while
                // this one waited.
                version = cachedSdkVersion;
                if (version == null) {
                    version = getStringResource(R.string.pnd_sdk_version);
                    cachedSdkVersion = version;
                }
            }
        }
        return version;
    }

    public static void putSetting(String keyResource, String value) {
        // apply() commits in memory at once and writes to disk asynchronously.
        getSettingsEditor().putString(keyResource, value).apply();
    }

    public static String getSetting(String keyResource, String defaultValue) {
        return getSettingsPrefs().getString(keyResource, defaultValue);
    }

    // Base64-decodes, reverses the bytes and XORs each with the key.
    private static void decodeString(String obfuscated, Object[] out) {
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException.
        byte[] encoded = Base64.decode(obfuscated, 0);
        byte[] decoded = new byte[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            // Reverses the bytes while XORing. For example, with 3 encoded bytes, i=0 reads index
            // 2 and i=2 reads index 0.
            decoded[i] = (byte) (encoded[encoded.length - i - 1] ^ xorKey);
        }
        out[0] = new String(decoded, StandardCharsets.UTF_8);
    }

    public static boolean isResponseWriteEnabled(Context context) {
        return getMetaDataBoolean(context, R.string.pnd_write_backend_response_to_file);
    }
}

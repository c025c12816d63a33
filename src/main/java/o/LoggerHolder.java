/*
 * Holds two static InternalCacheDiskCacheFactory keys, made once with the names CallLogger and
 * DisableLogging and typed for HttpUrlFetcher and kotlin Unit values.
 */
package o;

import kotlin.Unit;

public final class LoggerHolder {
    private static final InternalCacheDiskCacheFactory<HttpUrlFetcher> CALL_LOGGER = new InternalCacheDiskCacheFactory<>("CallLogger");

    /** Logging opt-out key.  */
    private static final InternalCacheDiskCacheFactory<Unit> DISABLE_LOGGING = new InternalCacheDiskCacheFactory<>("DisableLogging");

    /**
     * Both getters return the raw type, so callers lose the type argument and use the key
     * unchecked.
     */
    public static final InternalCacheDiskCacheFactory getCALL_LOGGER() {
        return CALL_LOGGER;
    }

    public static final InternalCacheDiskCacheFactory getDISABLE_LOGGING() {
        return DISABLE_LOGGING;
    }
}

/*
 * Builds Sentry-style transaction records on top of SizeMultiplier, which carries name, type,
 * source and cache-strategy fields. Public constructors take an explicit name, which must not be
 * null, and fall back to the CUSTOM type and a null strategy when those are not given. The
 * fromListener factory instead builds a transaction from a ListenerConfig, deriving its cache
 * strategy from the config's flag and helper. Every path sets the source type to SENTRY and starts
 * with closed set to false.
 */
package o;

import io.sentry.protocol.ParcelableVolumeInfo;

public final class SentryTransaction extends SizeMultiplier
{
    io.sentry.protocol._init_lambda3 type;
    SourceType sourceType;
    ValueHelper skip;
    private boolean closed;
    String name;
    CacheStrategy cacheStrategy;
    /**
     * Assigned CUSTOM in the static block and used by the private constructor as the type when
     * none is given.
     */
    private static final io.sentry.protocol._init_lambda3 defaultType;
    
    /**
     * Used only by fromListener; the name starts as the "<unlabeled transaction>" placeholder
     * until a caller assigns one.
     */
    private SentryTransaction(final ParcelableVolumeInfo parcelableVolumeInfo, final LockKey lockKey, final LockKey lockKey2, final CacheStrategy cacheStrategy, final ValueHelper skip) {
        super(parcelableVolumeInfo, lockKey, "default", lockKey2, null);
        this.sourceType = SourceType.SENTRY;
        this.closed = false;
        this.name = "<unlabeled transaction>";
        this.cacheStrategy = cacheStrategy;
        this.type = SentryTransaction.defaultType;
        this.skip = skip;
    }
    
    /**
     * A null name throws IllegalArgumentException before any name or type is stored.
     */
    public SentryTransaction(final String name, final io.sentry.protocol._init_lambda3 nameType, final String text, final CacheStrategy cacheStrategy) {
        super(text);
        this.sourceType = SourceType.SENTRY;
        this.closed = false;
        if (name == null) {
            throw new IllegalArgumentException("name is required");
        }
        final String checked = name;
        this.name = name;
        this.type = nameType;
        this.baseStrategy = cacheStrategy;
    }
    
    /**
     * Derives the cache strategy as follows. With no helper, the strategy comes from the flag
     * alone and is null when the flag is null. With a helper, the flag is read as a boolean where
     * null counts as false, and a rate read through the helper is added when it is non-null. For
     * example, flag TRUE with a rate of 0.5 gives CacheStrategy(true, 0.5), while flag null with
     * no rate gives CacheStrategy(false).
     */
    public static SentryTransaction fromListener(final ListenerConfig listenerConfig) {
        final Boolean logInfo = listenerConfig.flag;
        CacheStrategy cacheStrategy;
        if (logInfo == null) {
            cacheStrategy = null;
        }
        else {
            cacheStrategy = new CacheStrategy(logInfo);
        }
        final ValueHelper valueHelper = listenerConfig.helper;
        CacheStrategy cacheStrategy2;
        if (valueHelper != null) {
            ValueHelper.write(new Object[]{valueHelper}, -280069957, 280069958, System.identityHashCode(valueHelper));
            // The call must return a Double or null; any other type makes the cast throw
            // ClassCastException.
            final Double rate = (Double) ValueHelper.write(new Object[]{valueHelper}, -1685549340, 1685549340, System.identityHashCode(valueHelper));
            // A null flag counts as false here, unlike the helper-less path, where a null flag
            // leaves the strategy null.
            final Boolean b = logInfo != null && logInfo;
            if (rate != null) {
                cacheStrategy2 = new CacheStrategy(b, rate);
            }
            else {
                cacheStrategy2 = new CacheStrategy(b);
            }
        }
        else {
            cacheStrategy2 = cacheStrategy;
        }
        return new SentryTransaction(listenerConfig.volumeInfo, listenerConfig.firstLock, listenerConfig.secondLock, cacheStrategy2, valueHelper);
    }
    
    /**
     * Goes through the private byte overload, ending with the CUSTOM type and a null strategy.
     */
    public SentryTransaction(final String name, final String text) {
        this(name, text, (byte)0);
    }
    
    /**
     * Same as the four-argument form, with no cache strategy.
     */
    public SentryTransaction(final String name, final io.sentry.protocol._init_lambda3 nameType, final String text) {
        this(name, nameType, text, null);
    }
    
    private SentryTransaction(final String name, final String text, final byte b) {
        this(name, io.sentry.protocol._init_lambda3.CUSTOM, text, null);
    }
    
    static {
        defaultType = io.sentry.protocol._init_lambda3.CUSTOM;
    }
}

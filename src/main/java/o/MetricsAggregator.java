/*
 * Collects metrics into buckets keyed by a time value, each bucket mapping a string key to a
 * metric. A running total weight is kept alongside the buckets. run flushes the buckets that are
 * due and reschedules itself every 5000 ms while any buckets remain. close stops the scheduler and
 * forces a flush of everything. A flush removes the selected buckets, subtracts their weight and
 * hands them to the callback as one map keyed by time. When the bucket count plus the total weight
 * reaches maxWeight, a normal flush takes every bucket instead of only the due ones.
 */
package o;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Accumulates {@link io.sentry.metrics.write}s into buckets that are flushed as {@link io.sentry.metrics.read}.
 */
public final class MetricsAggregator implements MetricsAggregatorApi, Runnable, Closeable {
    /**
     * Set by initDecodeKey during class initialisation and passed to the reflected call inside
     * decodeString.
     */
    private static int decodeKey;
    /**
     * Read by decodeName as the table of steps added to its running value.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;

    /**
     * Limit for the total weight plus the number of buckets in memory. Once reached, all buckets
     * are flushed.
     */
    private final int maxWeight;

    private final io.sentry.metrics.IconCompatParcelizer callback;
    private final Logger logger;
    private final DateProvider clock;
    private final SdkOptions.BeforeEmitMetricCallback beforeEmit;
    /**
     * Written inside close and read inside run, both while holding this object's lock, so a run
     * that starts after close does not reschedule.
     */
    private volatile boolean closed = false;
    /**
     * Cleared at the start of every flush.
     */
    private volatile boolean pending = false;
    private volatile TaskScheduler scheduler;
    /**
     * Sorted by time key, so headMap can return every bucket up to a threshold in one view; each
     * inner map is read while synchronized on that map.
     */
    private final NavigableMap<Long, Map<String, io.sentry.metrics.write>> buckets =
        new ConcurrentSkipListMap<>();
    /**
     * Reduced by each flushed bucket's weight; together with buckets.size() it drives
     * isOverWeight.
     */
    private final AtomicInteger totalWeight = new AtomicInteger();

    static {
        NAME_SEED = 249;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // Must run before decodeString, which reads decodeKey.
        initDecodeKey();
        int offset = 147 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int length = TextUtils.indexOf("", '0', 0) + 6;
        int rotation = 1 - ImageFormat.getBitsPerPixel(0);
        char[] encoded = {};
        Object[] result = new Object[1];
        // decodeString leaves its output in result[0], which is then interned and looked up as a
        // charset name; Charset.forName throws if that name is not supported.
        decodeString(offset, length, true, rotation, encoded, result);
        Charset.forName(((String) result[0]).intern());
        int step = flowState + 67;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Only args is used; key, mask and hash are ignored, and the call goes straight to
     * collectFlushableKeys.
     */
    public static Object dispatch(Object[] args, int key, int mask, int hash) {
        return collectFlushableKeys(args);
    }

    public MetricsAggregator(
        final SdkOptions options, final io.sentry.metrics.IconCompatParcelizer callback) {
        // Takes the logger, date provider and before-emit callback from the options and uses the
        // shared default scheduler.
        this(
            callback,
            options.getLogger(),
            options.getDateProvider(),
            options.getBeforeEmitMetricCallback(),
            DefaultScheduler.instance());
    }

    private MetricsAggregator(
        final io.sentry.metrics.IconCompatParcelizer callback,
        final Logger logger,
        final DateProvider clock,
        final SdkOptions.BeforeEmitMetricCallback beforeEmit,
        final TaskScheduler scheduler) {
        this.callback = callback;
        this.logger = logger;
        this.clock = clock;
        // Fixed limit: for example, 10 buckets with a total weight of 99990 reach 100000 and
        // trigger a full flush.
        maxWeight = 100000;
        this.beforeEmit = beforeEmit;
        this.scheduler = scheduler;
    }

    /** Decodes an encoded string into <code>result[0]</code>. */
    private static void decodeString(int offset, int length, boolean reverse, int rotation, char[] encoded,
            Object[] result) {
        try {
            int ignored = 2 % 2;
            // state carries the current position, the current input char and the rotation between
            // the steps below.
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.position = 0;
            Throwable failure;
            decode: while (true) {
                if (state.position < length) {
                    state.current = encoded[state.position];
                    // Each output char starts as offset plus the encoded char at the same
                    // position.
                    chars[state.position] = (char) (offset + state.current);
                    int position = state.position;
                    char c = chars[position];
                    int key = decodeKey;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        // The reflected method is looked up once and cached under this key in
                        // ReflectionCache.methods; later calls reuse it.
                        Object method = ReflectionCache.methods.get(-398871381);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(1202 - KeyEvent.normalizeMetaState(0),
                                    (char) (7756 - (KeyEvent.getMaxKeyCode() >> 16)),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-398871381, method);
                        }
                        // The shifted char is replaced by the result of the cached method, called
                        // with the char and decodeKey.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    chars[position] = decoded;
                    try {
                        // A second cached method is invoked with state as both arguments after
                        // each char.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-468498406);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(3252
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-468498406, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    int step = decodeCounter + 103;
                    decodeState = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Rotates left by rotation; with length 4 and rotation 1, [a,b,c,d] becomes
                // [b,c,d,a]. The copy is needed because both arraycopy calls read the original
                // order. rotation must not exceed length.
                if (rotation > 0) {
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                    int step = decodeCounter + 47;
                    decodeState = step % 128;
                    int parity = step % 2;
                }
                // Reverses the buffer, so [b,c,d,a] becomes [a,d,c,b]. The loop stops once
                // state.position reaches length, and state is passed to the reflected call on each
                // pass.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.position = 0;
                    while (state.position < length) {
                        reversed[state.position] = chars[length - state.position - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-468498406);
                            if (method == null) {
                                int classId = 3251 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        20 - View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-468498406, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    chars = reversed;
                }
                result[0] = new String(chars);
                return;
            }
            // Method.invoke wraps exceptions from the called method, so the cause is rethrown when
            // there is one, which surfaces the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked or not, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /** Flush due buckets and schedule next run. */
    @Override
    public final void run() {
        // Flushes outside the lock, so writers are not blocked while buckets are handed to the
        // callback.
        flush(false);

        synchronized (this) {
            // A closed aggregator never reschedules, even if buckets remain.
            if (closed) {
                return;
            }
            if (!buckets.isEmpty()) {
                // Reschedules only while data is left, so an idle aggregator stops polling until
                // something else schedules it again.
                scheduler.schedule(this,
                    5000L);
            }
        }
    }

    /** Close the metrics. It will flush all the remaining buckets. */
    @Override
    public final void close() {
        // Setting closed and shutting the scheduler down under the same lock that run checks keeps
        // a running task from scheduling again.
        synchronized (this) {
            closed = true;
            scheduler.shutdown(0L);
        }
        // Runs after the lock is released and forces every remaining bucket out.
        flush(true);
    }

    /**
     * Flushes metrics buckets to the callback. If <code>force</code> the flush happens for all buckets.
     * If <code>force</code> is false, and the total weight plus the amount of buckets is
     * <code>>= maxWeight</code> all keys are flushed.
     *
     * @param force force the flush to all
     */
    private void flush(final boolean force) {
        boolean shouldFlushAll = force;
        // Even without force, reaching the weight limit turns this into a full flush.
        if (!shouldFlushAll && isOverWeight()) {
            logger.log(LogLevel.INFO,
                "Metrics: total weight exceeded, flushing all buckets");
            shouldFlushAll = true;
        }

        pending = false;

        // Either all bucket keys or only those up to the current time threshold, as chosen in
        // collectFlushableKeys.
        final Set<Long> flushableKeys = keysToFlush(shouldFlushAll);
        if (flushableKeys.isEmpty()) {
            logger.log(LogLevel.DEBUG, "Metrics: nothing to flush");
            return;
        }

        logger.log(LogLevel.DEBUG, "Metrics: flushing " + flushableKeys.size() + " buckets");
        final Map<Long, Map<String, io.sentry.metrics.write>> flushedBuckets = new HashMap<>();
        int bucketsSize = 0;

        // For each key of the flushable buckets...
        for (final Long time : flushableKeys) {
            // The bucket is removed before it is read
            final Map<String, io.sentry.metrics.write> bucket = buckets.remove(time);

            // The bucket could be null because it has been removed before
            if (bucket != null) {
                // Reading the bucket is synchronized on the bucket itself
                synchronized (bucket) {
                    // Remove flushed bucket weight
                    final int bucketWeight = weightOf(bucket);
                    totalWeight.addAndGet(-bucketWeight);
                    bucketsSize += bucket.size();

                    // Keep the flushed bucket
                    flushedBuckets.put(time, bucket);
                }
            }
        }

        // Only empty buckets were flushable
        if (bucketsSize == 0) {
            logger.log(LogLevel.DEBUG, "Metrics: only empty buckets found");
            return;
        }

        logger.log(LogLevel.DEBUG, "Metrics: capturing metrics");
        // The callback gets one map of every removed bucket, keyed by its time.
        callback.MediaBrowserCompatCustomActionResultReceiver(new io.sentry.metrics.read(flushedBuckets));
    }

    /** If the amount of buckets plus the total weight reaches maxWeight. */
    private boolean isOverWeight() {
        int ignored = 2 % 2;
        int step = flowCounter + 73;
        flowState = step % 128;
        int parity = step % 2;
        boolean overWeight;
        // Counts buckets plus weight; for example, 3 buckets with weight 99997 give 100000, which
        // is at least maxWeight, so the result is true.
        if (buckets.size() + totalWeight.get() >= maxWeight) {
            int next = flowState + 55;
            flowCounter = next % 128;
            int nextParity = next % 2;
            overWeight = true;
        } else {
            overWeight = false;
        }
        return overWeight;
    }

    /** Return the amount of weight for all the buckets in the current map. */
    private static int weightOf(final Map<String, io.sentry.metrics.write> buckets) {
        int ignored = 2 % 2;
        int step = flowState + 49;
        flowCounter = step % 128;
        int parity = step % 2;
        int totalWeight = 0;
        for (final io.sentry.metrics.write bucket : buckets.values()) {
            // Sums RemoteActionCompatParcelizer() over every metric in the map; an empty map gives
            // 0.
            totalWeight += bucket.RemoteActionCompatParcelizer();
        }
        int next = flowState + 93;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return totalWeight;
    }

    /**
     * Return the keys of the buckets to flush.
     *
     * @param flushAll forces all the keys to be returned
     */
    private Set<Long> keysToFlush(final boolean flushAll) {
        // Packs this object and the flag into an array and goes through dispatch, which forwards
        // the array to collectFlushableKeys.
        return (Set) dispatch(new Object[]{this, Boolean.valueOf(flushAll)}, -2106170538, 2106170538,
                System.identityHashCode(this));
    }

    /**
     * Returns live key-set views of buckets, not copies, so flush sees keys added after this call
     * while it iterates.
     */
    private static Object collectFlushableKeys(Object[] args) {
        MetricsAggregator aggregator = (MetricsAggregator) args[0];
        boolean flushAll = (Boolean) args[1];
        int ignored = 2 % 2;
        int step = flowCounter + 95;
        flowState = step % 128;
        if (step % 2 == 0) {
            int unreachable = 8 / 0;
            if (flushAll) {
                return aggregator.buckets.keySet();
            }
        } else if (flushAll) {
            // Flushing all buckets, no need to sort or iterate over them all
            return aggregator.buckets.keySet();
        }

        // The threshold is derived from the current time in milliseconds through two static
        // helpers.
        final long flushThreshold =
            io.sentry.metrics.MediaBrowserCompatSearchResultReceiver.RemoteActionCompatParcelizer(
                io.sentry.metrics.MediaBrowserCompatSearchResultReceiver.MediaBrowserCompatCustomActionResultReceiver(
                    aggregator.nowMillis()));

        // Last bucket should be flushed too, so inclusive equals to true
        Set<Long> keys = aggregator.buckets.headMap(Long.valueOf(flushThreshold), true).keySet();
        int next = flowCounter + 3;
        flowState = next % 128;
        int parity = next % 2;
        return keys;
    }

    private long nowMillis() {
        int ignored = 2 % 2;
        int step = flowState + 53;
        flowCounter = step % 128;
        int parity = step % 2;
        // Converts the clock's nanosecond timestamp to milliseconds, truncating; 1,500,000 ns
        // gives 1 ms.
        long millis = TimeUnit.NANOSECONDS.toMillis(
            clock.now().nanoTimestamp());
        int next = flowCounter + 15;
        flowState = next % 128;
        if (next % 2 == 0) {
            int unreachable = 77 / 0;
        }
        return millis;
    }

    static void initDecodeKey() {
        // Read by decodeString, so it has to run before any decode.
        decodeKey = -639442053;
    }

    /** Builds a name from the name table into <code>result[0]</code>. */
    private static void decodeName(int base, short length, short start, Object[] result) {
        // Produces length * 4 + 1 bytes. The first byte is the starting value, and each later byte
        // adds the next table entry to the running value.
        int last = length * 4;
        int value = 120 - base * 4;
        byte[] table = NAME_TABLE;
        int index = 4 - start * 2;
        byte[] bytes = new byte[last + 1];
        int position;
        // A null table only shifts the starting value by index; otherwise it starts unchanged.
        if (table == null) {
            value += index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor sets the high byte of each char to 0, so each char
                // equals its byte taken as unsigned.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = table[index] + value;
            index++;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without being declared; the declared
        // RuntimeException return is never produced.
        throw (T) thrown;
    }
}

/*
 * Holds one event's data and converts it to and from JSON through JsonObjectWriter and
 * JsonObjectReader. Threads and exceptions are kept in ValueList wrappers and written as objects
 * holding a single "values" array. EventDeserializer reads that shape back by entering the object
 * and reading past its key. Several accessors and the deserializer go through the static dispatch
 * method, which reduces its three ints to first + second and uses the sum to pick a field handler.
 * Some JSON key names and helper method names are built at run time by decodeString and
 * decodeName, which find helper methods through ReflectionCache and cache them under fixed int
 * keys.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import io.sentry.protocol.ParcelableVolumeInfo;
import io.sentry.protocol.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventRecord extends inspection implements JsonWritable {

    /**
     * Byte steps that decodeName adds to its running value after the first byte. It is read only
     * when the requested name is longer than one byte.
     */
    private static final byte[] nameTable = {};

    private static final int NAME_SEED = 51;

    /**
     * Lookup table indexed by decodeString. Each entry is first mapped through a reflective
     * helper, and the mapped copy is used for that call only; this array itself is never replaced.
     */
    private static char[] charTable = new char[]{};
    /**
     * Passed to a reflective helper whose int result, delta, is subtracted from every character
     * decodeString produces.
     */
    private static int charKey = -855985520;

    /**
     * decodeString tests decodeFromBytes first, then decodeFromChars, and uses the int input only
     * when both are false. While decodeFromBytes is true, only the byte array argument is read.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    private io.sentry.protocol.MediaMetadataCompat user;
    private List<String> fingerprint;
    private EventLevel level;
    private String logger;
    private String transaction;
    private Date timestamp;
    /**
     * Exceptions and threads are kept inside ValueList wrappers. Their getters expose the
     * wrapper's values list, or null when nothing was set.
     */
    private ValueList<io.sentry.protocol.PlaybackStateCompatCustomAction> exceptions;
    /**
     * Extra key/value pairs, written as top-level JSON keys after the fixed fields and the
     * base-class fields. This field is assigned only through dispatch.
     */
    private Map<String, Object> extra;
    private ValueList<r8lambda7aKmqYuIF_m7fi95T1aOJxSNE> threads;
    private Map<String, String> modules;

    // Picks one of the private handlers below from a selector mixed out of the three ints.
    public static Object dispatch(Object[] args, int first, int second, int mix) {
        // The selector simplifies to first + second. With either = a|b and both = a&b, the two 756
        // terms cancel mix and leave 756*(either - both); since either + both equals a + b, the
        // selector is -755(a+b) + 756(a+b) = a+b, so mix never changes it.
        int both = ~(~first | ~second);
        int either = first | second;
        int selector = first * -755 + second * -755 + both * 1512 + (~(either | mix) | both) * -756
                + (either | ~mix) * 756;
        // Sums used by callers: getThreads -567542891 + 567542894 = 3, hasUnhandledException
        // 1169110463 + -1169110462 = 1, setTimestamp -1884321219 + 1884321223 = 4, the
        // deserializer's fingerprint call 1030252174 + -1030252172 = 2, and setExtra 170131113 +
        // -170131113 = 0.
        switch (selector) {
            case 1:
                return checkUnhandled(args);
            case 2:
                return assignFingerprint(args);
            case 3:
                return threadValues(args);
            case 4:
                return assignTimestamp(args);
            // Any other sum, including 0 from setExtra and from the deserializer's final call,
            // assigns extra.
            default:
                return assignExtra(args);
        }
    }

    /**
     * Boxes whether findUnhandledException returns a non-null entry. hasUnhandledException reaches
     * this with selector 1 and unboxes the Boolean.
     */
    private static Object checkUnhandled(Object[] args) {
        boolean found = false;
        EventRecord event = (EventRecord) args[0];
        if (event.findUnhandledException() != null) {
            found = true;
        }
        return found;
    }

    /**
     * Stores the list itself, without the copy that setFingerprint makes, and returns it. The
     * deserializer uses this for non-null fingerprint arrays.
     */
    private static Object assignFingerprint(Object[] args) {
        EventRecord event = (EventRecord) args[0];
        List list = (List) args[1];
        event.fingerprint = list;
        return list;
    }

    /**
     * Returns the values list inside threads, or null when threads was never set; getThreads casts
     * the result to a List.
     */
    private static Object threadValues(Object[] args) {
        EventRecord event = (EventRecord) args[0];
        ValueList<r8lambda7aKmqYuIF_m7fi95T1aOJxSNE> threadList = event.threads;
        if (threadList == null) {
            return null;
        }
        return threadList.values;
    }

    /**
     * A null date passed here is stored as is, unlike the deserializer's timestamp branch, which
     * skips nulls.
     */
    private static Object assignTimestamp(Object[] args) {
        EventRecord event = (EventRecord) args[0];
        Date date = (Date) args[1];
        event.timestamp = date;
        return null;
    }

    /**
     * Replaces extra wholesale, null included. The deserializer calls this at the end with its
     * unknown-key map, which is still null if no unknown keys were met.
     */
    private static Object assignExtra(Object[] args) {
        EventRecord event = (EventRecord) args[0];
        Map map = (Map) args[1];
        event.extra = map;
        return null;
    }

    /**
     * Every public constructor ends here. The ParcelableVolumeInfo goes to the base class and the
     * date becomes the initial timestamp.
     */
    private EventRecord(ParcelableVolumeInfo parcelableVolumeInfo, Date date) {
        super(parcelableVolumeInfo);
        this.timestamp = date;
    }

    /**
     * Starts from the no-argument constructor, so the timestamp is the creation time, then records
     * th in the base class's throwable field.
     */
    public EventRecord(Throwable th) {
        this();
        this.throwable = th;
    }

    /**
     * Takes the current moment from a Calendar built for a fixed time-zone constant.
     */
    public EventRecord() {
        this(new ParcelableVolumeInfo(), Calendar.getInstance(io.sentry.vendor.gson.internal.bind.util.read.write).getTime());
    }

    public EventRecord(Date date) {
        this(new ParcelableVolumeInfo(), date);
    }

    public final void setUser(io.sentry.protocol.MediaMetadataCompat user) {
        this.user = user;
    }

    public final void setLogger(String str) {
        this.logger = str;
    }

    /**
     * Reaches threadValues through dispatch with selector 3, and returns null rather than an empty
     * list when threads is unset.
     */
    public final List<r8lambda7aKmqYuIF_m7fi95T1aOJxSNE> getThreads() {
        return (List) dispatch(new Object[]{this}, -567542891, 567542894, System.identityHashCode(this));
    }

    /**
     * Wraps the given list in a new ValueList; getThreads later returns that wrapper's values.
     */
    public final void setThreads(List<r8lambda7aKmqYuIF_m7fi95T1aOJxSNE> list) {
        this.threads = new ValueList<>(list);
    }

    public final List<io.sentry.protocol.PlaybackStateCompatCustomAction> getExceptions() {
        ValueList<io.sentry.protocol.PlaybackStateCompatCustomAction> exceptionList = this.exceptions;
        return exceptionList == null ? null : exceptionList.values;
    }

    public final void setExceptions(List<io.sentry.protocol.PlaybackStateCompatCustomAction> list) {
        this.exceptions = new ValueList<>(list);
    }

    public final EventLevel getLevel() {
        return this.level;
    }

    public final void setLevel(EventLevel level) {
        this.level = level;
    }

    public final String getTransaction() {
        return this.transaction;
    }

    public final void setTransaction(String str) {
        this.transaction = str;
    }

    public final List<String> getFingerprint() {
        return this.fingerprint;
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach this event. Null clears
     * the fingerprint, and serialize then omits it.
     */
    public final void setFingerprint(List<String> list) {
        this.fingerprint = list != null ? new ArrayList(list) : null;
    }

    /**
     * Package-private read access; serialize writes modules only when this is non-null.
     */
    final Map<String, String> getModules() {
        return this.modules;
    }

    /**
     * Copies into a new HashMap, so the caller's later changes are not seen. Null clears the
     * modules.
     */
    public final void setModules(Map<String, String> map) {
        this.modules = map != null ? new HashMap(map) : null;
    }

    /**
     * Scans exceptions in order and returns the first entry whose IconCompatParcelizer is present
     * and whose IconCompatParcelizer_3 is a non-null false. Entries with no IconCompatParcelizer,
     * or with a null or true flag, are skipped, and null comes back when nothing matches or
     * exceptions is unset.
     */
    public final io.sentry.protocol.PlaybackStateCompatCustomAction findUnhandledException() {
        if (this.exceptions != null) {
            for (io.sentry.protocol.PlaybackStateCompatCustomAction next : this.exceptions.values) {
                // Without IconCompatParcelizer there is nothing to test, so the scan moves to the
                // next entry.
                if (next.IconCompatParcelizer == null) {
                } else if ((next.IconCompatParcelizer.IconCompatParcelizer_3 != null) && (!next.IconCompatParcelizer.IconCompatParcelizer_3.booleanValue())) {
                    return next;
                }
            }
        }
        return null;
    }

    /**
     * Goes through dispatch with selector 1 to checkUnhandled, so it is true exactly when
     * findUnhandledException finds an entry.
     */
    public final boolean hasUnhandledException() {
        return (Boolean) dispatch(new Object[]{this}, 1169110463, -1169110462, System.identityHashCode(this));
    }

    /**
     * A wrapper holding an empty list counts as no exceptions, which matches serialize leaving out
     * empty lists.
     */
    public final boolean hasExceptions() {
        return this.exceptions != null && (!this.exceptions.values.isEmpty());
    }

    @Override
    public final void serialize(JsonObjectWriter writer, Logger log) {
        // Writes one JSON object in this order: timestamp unconditionally, then each optional
        // field only when it is set, then the base-class fields, then every extra entry as its own
        // top-level key.
        writer.beginObject();
        writer.name("timestamp").value(log, this.timestamp);
        if (this.user != null) {
            // The key name for user comes from decodeString, given this shift and byte array,
            // rather than from a literal. intern returns the canonical instance of that name.
            int shift = KeyEvent.getDeadChar(0, 0) + 127;
            byte[] bytes = {};
            Object[] decoded = new Object[1];
            decodeString(null, shift, bytes, null, decoded);
            writer.name(((String) decoded[0]).intern()).value(log, this.user);
        }
        if (this.logger != null) {
            writer.name("logger").stringValue(this.logger);
        }
        // Threads and exceptions are nested as {"values": [...]}, and an empty list is left out
        // entirely. EventDeserializer expects this same nested shape.
        if (this.threads != null && (!this.threads.values.isEmpty())) {
            writer.name("threads");
            writer.beginObject();
            writer.name("values").value(log, this.threads.values);
            writer.endObject();
        }
        if (this.exceptions != null && (!this.exceptions.values.isEmpty())) {
            // The key is the singular "exception", the same name the deserializer's switch
            // matches.
            writer.name("exception");
            writer.beginObject();
            writer.name("values").value(log, this.exceptions.values);
            writer.endObject();
        }
        if (this.level != null) {
            writer.name("level").value(log, this.level);
        }
        if (this.transaction != null) {
            writer.name("transaction").stringValue(this.transaction);
        }
        if (this.fingerprint != null) {
            writer.name("fingerprint").value(log, this.fingerprint);
        }
        if (this.modules != null) {
            writer.name("modules").value(log, this.modules);
        }
        new inspection.Serializer();
        // Base-class fields go after this class's own keys and before extra, so extra entries
        // always come last in the object.
        inspection.Serializer.writeFields(this, writer, log);
        Map<String, Object> map = this.extra;
        if (map != null) {
            // Each extra value is fetched again by its key and written through the generic value
            // writer.
            for (String next : map.keySet()) {
                Object obj = this.extra.get(next);
                writer.name(next);
                writer.value(log, obj);
            }
        }
        writer.endObject();
    }

    /**
     * Routed through dispatch with sum 0, which falls to the default branch assignExtra; the map
     * is stored without copying.
     */
    public final void setExtra(Map<String, Object> map) {
        dispatch(new Object[]{this, map}, 170131113, -170131113, System.identityHashCode(this));
    }

    /**
     * The sum 4 reaches assignTimestamp, which stores the date even when it is null.
     */
    public final void setTimestamp(Date date) {
        dispatch(new Object[]{this, date}, -1884321219, 1884321223, System.identityHashCode(this));
    }

    // Decodes an obfuscated string into out[0], using reflectively loaded helpers.
    private static void decodeString(char[] chars, int shift, byte[] bytes, int[] ints, Object[] out) {
        // Any Throwable raised in here, including checked ones rethrown from reflective calls, is
        // passed on unchanged by sneakyThrow.
        try {
            // state carries the loop index and length that the byte and char branches share with
            // their reflective helper.
            CharDecodeState state = new CharDecodeState();
            char[] table = charTable;
            // Each char of charTable is mapped through a reflective int-to-char helper into a
            // fresh array. charTable itself is not modified, so this mapping repeats on every
            // call.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                int index = 0;
                while (index < length) {
                    char value = table[index];
                    char result;
                    try {
                        Object[] args = {(int) value};
                        // Methods are cached in ReflectionCache.methodCache under a fixed int key.
                        // Class loading and name building happen only when the cache misses.
                        Object method = ReflectionCache.methodCache.get(-1317867712);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // The class is located by ReflectionCache.loadClass from three values
                            // computed with framework calls at run time. The method name is then
                            // built by decodeName.
                            Class type = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 310,
                                    (char) (26240 - KeyEvent.getDeadChar(0, 0)), 21 - Color.red(0));
                            byte seed = (byte) 0;
                            byte half = (byte) seed;
                            Object[] name = new Object[1];
                            // With seed and half both 0, last is 0 inside decodeName, so a
                            // one-byte name is produced and nameTable is never read.
                            decodeName(seed, half, (byte) (half + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-1317867712, method);
                        }
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = result;
                    index++;
                }
                table = decodedTable;
            }
            // delta, obtained from charKey through another reflective helper, is subtracted from
            // every output character below.
            int key = charKey;
            int delta;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methodCache.get(-1101133625);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 1288,
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 13148),
                            21 - (KeyEvent.getMaxKeyCode() >> 16));
                    byte seed = (byte) 0;
                    byte half = (byte) seed;
                    Object[] name = new Object[1];
                    // This call passes half as valueSeed as well, so its one-byte name starts from
                    // a different value than the call above, which passed half + 1.
                    decodeName(seed, half, (byte) half, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-1101133625, method);
                }
                delta = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The byte branch returns before the other inputs are touched, so chars and ints may
            // be null while decodeFromBytes is true, as in serialize's call.
            if (decodeFromBytes) {
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Input is read from the end. Output position i uses bytes[length - 1 - i]
                    // plus shift as an index into the mapped table, minus delta; for a three-byte
                    // input, result[0] comes from bytes[2] and result[2] from bytes[0].
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + shift] - delta);
                    try {
                        // The loop body never increments state.index. Only the reflective helper,
                        // which receives state as both arguments, can change it between
                        // iterations.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(2051617730);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 228, (char) (14984 - (android.os.Process.myPid() >> 22)),
                                    25 - Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(2051617730, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The collected characters become the decoded name in out[0].
                out[0] = new String(result);
                return;
            }
            // The char branch works like the byte branch, except that shift is subtracted from
            // each input char instead of added.
            if (decodeFromChars) {
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (table[chars[state.length - 1 - state.index] - shift] - delta);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(2051617730);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 227,
                                    (char) (14984 - TextUtils.getOffsetBefore("", 0)),
                                    25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(2051617730, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Last fallback, reached only when both flags are false. It reads ints in the same
            // reversed order, subtracts shift, and advances the index itself without any helper.
            state.length = ints.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[ints[state.length - 1 - state.index] - shift] - delta);
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from nameTable into out[0].
    private static void decodeName(byte indexSeed, int half, byte valueSeed, Object[] out) {
        byte[] table = nameTable;
        // The first byte is 115 - valueSeed*3. Each later byte adds the next nameTable entry to
        // the running value, so the table holds differences between consecutive bytes.
        int value = 115 - valueSeed * 3;
        // last = half*2 is the final index, so the name is half*2 + 1 bytes long; half 0 gives one
        // byte.
        int last = half * 2;
        // index starts at 3 - indexSeed*4 and is pre-incremented, so the first table entry read is
        // at 4 - indexSeed*4.
        int index = 3 - indexSeed * 4;
        byte[] result = new byte[last + 1];
        int position = 0;
        // With no table, the start value is raised by last.
        if (table == null) {
            value = last + value;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // new String(bytes, 0) is the hibyte constructor: each byte becomes a char whose
                // high byte is 0, so every value falls in 0–255.
                out[0] = new String(result, 0);
                return;
            }
            value += table[index];
            position = next;
        }
    }

    /**
     * Rethrows any Throwable unchecked. The generic cast is erased, so checked exceptions pass
     * without a throws clause, and the declared RuntimeException return lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reads an EventRecord back from the JSON shape that serialize writes; deserialize delegates
     * the work to readEvent.
     */
    public final static class EventDeserializer implements ValueDeserializer {

        /**
         * Differences that the inner decodeName subtracts from its running value. It is read only
         * for names longer than one byte.
         */
        private static final byte[] nameTable = {};

        /**
         * Only its low three bits are used: 185 & 7 = 1, which gives seed 1 and half 0 in
         * decodeString's name calls.
         */
        private static final int NAME_SEED = 185;

        /**
         * Source for the multi-character path of decodeString. Each entry is XORed with the same
         * 64-bit constant and narrowed before use.
         */
        private static byte[] byteTable = new byte[]{};
        /**
         * Keys that decodeString hands to reflective helpers or XORs into its offset and length
         * arithmetic.
         */
        private static int indexKey = -1839298348;
        /**
         * Used in place of byteTable whenever byteTable is null.
         */
        private static short[] shortTable;
        private static int lengthKey = 1003532922;
        private static int stepKey = 13537631;

        public EventDeserializer() {
        }

        // Decodes an obfuscated string into out[0], using reflectively loaded helpers.
        private static void decodeString(int lengthSeed, short shift, int step, byte mask, int offset, Object[] out) {
            try {
                // state tracks the read position, the current and previous char, and how many
                // chars have been produced.
                ByteDecodeState state = new ByteDecodeState();
                StringBuilder sb = new StringBuilder();
                // length comes from a reflective two-int helper fed lengthSeed and lengthKey. A
                // result of -1 means the length is recomputed from the tables below.
                int key = lengthKey;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    Object method = ReflectionCache.methodCache.get(1093652749);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classIndex = 296 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte seed = (byte) (NAME_SEED & 7);
                        byte half = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeName(seed, half, (byte) half, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1093652749, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // fromTable is 1 exactly when the helper returned -1.
                if (fromTable != 0) {
                    byte[] table = byteTable;
                    // byteTable entries are mapped through a reflective int-to-byte helper into a
                    // fresh array. That result only decides the branch below, because the stored
                    // length is read from the raw byteTable.
                    if (table != null) {
                        int size = table.length;
                        byte[] decodedTable = new byte[size];
                        for (int i = 0; i < size; i++) {
                            byte value = table[i];
                            byte result;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(360733321);
                                if (method == null) {
                                    int classIndex = 1892 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    char classKey = (char) View.MeasureSpec.getSize(0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 21)).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(360733321, method);
                                }
                                result = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedTable[i] = result;
                        }
                        table = decodedTable;
                    }
                    // The index of the stored length comes from the same cached helper as above,
                    // fed offset and indexKey.
                    if (table != null) {
                        byte[] raw = byteTable;
                        int indexValue = indexKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexValue;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(1093652749);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(294
                                        - TextUtils.indexOf("", '0', 0), (char) Color.green(0),
                                        16 - TextUtils.indexOf("", ""));
                                byte seed = (byte) (NAME_SEED & 7);
                                byte half = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeName(seed, half, (byte) half, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1093652749, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // (int)(b ^ constant) keeps the low 32 bits of the XOR, and the byte cast
                        // keeps the low 8. The stored length entry and lengthKey are both unmasked
                        // this way and added, and the sum wraps to a byte.
                        length = (byte) ((byte) (int) (raw[index] ^ 0x69a3025d3bd0b23dL)
                                + (int) (lengthKey ^ 0x69a3025d3bd0b23dL));
                    } else {
                        // Without byteTable, the length is read from shortTable at offset plus the
                        // unmasked indexKey, and the sum is narrowed to a short.
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (indexKey ^ 0x69a3025d3bd0b23dL)] ^ 0x69a3025d3bd0b23dL)
                                + (int) (lengthKey ^ 0x69a3025d3bd0b23dL));
                    }
                }
                // A length of 0 or less leaves sb empty, so out[0] receives an empty string.
                if (length > 0) {
                    // Reading starts near the end of the stored run and moves backwards. The start
                    // is offset + length - 2 plus the unmasked indexKey, plus 1 on the table path,
                    // because (fromTable ^ 1) != 1 holds only when fromTable is 1.
                    state.position = offset + length - 2
                            + (int) (indexKey ^ 0x69a3025d3bd0b23dL) + ((fromTable ^ 1) != 1 ? 1 : 0);
                    int stepValue = stepKey;
                    Object appended;
                    try {
                        // The first character comes from a reflective helper given state, step,
                        // stepKey and sb. It returns a StringBuilder, to which state.current is
                        // appended.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = stepValue;
                        args[1] = step;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(451210786);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 1373,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    21 - View.combineMeasuredStates(0, 0));
                            byte seed = (byte) 0;
                            byte half = (byte) seed;
                            Object[] name = new Object[1];
                            decodeName(seed, half, (byte) half, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(451210786, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // From here on, each character is built on the one before it.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    // This unmasked copy of byteTable only decides useBytes; the loop unmasks
                    // entries from byteTable directly.
                    if (table != null) {
                        int size = table.length;
                        byte[] decodedTable = new byte[size];
                        for (int i = 0; i < size; i++) {
                            decodedTable[i] = (byte) (int) (table[i] ^ 0x69a3025d3bd0b23dL);
                        }
                        table = decodedTable;
                    }
                    int useBytes = table != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 for the character already produced, so length - 1 more are
                    // read backwards through position--.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0x69a3025d3bd0b23dL);
                            // Next char = previous + ((value + shift) ^ mask) in byte arithmetic.
                            // For example, previous 100 with (value + shift) ^ mask equal to 5
                            // gives 105, while a result of -3 gives 97.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            // The same step in short arithmetic, used when only shortTable is
                            // available.
                            short value = (short) (int) (shortTable[state.position--] ^ 0x69a3025d3bd0b23dL);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = sb.toString();
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Reads keys until the reader stops reporting a name, filling a fresh EventRecord whose
         * timestamp starts at construction time.
         */
        private static EventRecord readEvent(JsonObjectReader reader, Logger log) {
            reader.beginObject();
            EventRecord eventrecord = new EventRecord();
            new inspection.Deserializer();
            // Created lazily, on the first key that neither this class nor the base class
            // consumes.
            ConcurrentHashMap<String, Object> concurrentHashMap = null;
            while (reader.peek() == io.sentry.vendor.gson.stream.write.NAME) {
                String name = reader.nextName();
                int c;
                // Switches on String.hashCode first and confirms with equals, so a different key
                // that shares a hash falls to -1 and is handled as unknown.
                switch (name.hashCode()) {
                    case -1375934236:
                        if (name.equals("fingerprint")) {
                            c = 0;
                            break;
                        } else {
                            c = -1;
                            break;
                        }
                    case -1337936983:
                        if (name.equals("threads")) {
                            c = 1;
                            break;
                        } else {
                            c = -1;
                            break;
                        }
                    case -1097337456:
                        if (name.equals("logger")) {
                            c = 2;
                            break;
                        } else {
                            c = -1;
                            break;
                        }
                    case 55126294:
                        if (name.equals("timestamp")) {
                            c = 3;
                            break;
                        } else {
                            c = -1;
                            break;
                        }
                    case 102865796:
                        if (name.equals("level")) {
                            c = 4;
                            break;
                        } else {
                            c = -1;
                            break;
                        }
                    // This key's text is produced at run time by decodeString from the arguments
                    // below instead of a literal. A match selects index 5, which reads the user
                    // field.
                    case 954925063: {
                        int lengthSeed = TextUtils.lastIndexOf("", '0') - 71;
                        short shift = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 103);
                        int step = -991830773 + (ViewConfiguration.getLongPressTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        byte mask = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 79);
                        int offset = 1450296599 + (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(lengthSeed, shift, step, mask, offset, decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            c = 5;
                            break;
                        } else {
                            c = -1;
                            break;
                        }
                    }
                    case 1227433863:
                        if (name.equals("modules")) {
                            c = 6;
                            break;
                        } else {
                            c = -1;
                            break;
                        }
                    case 1481625679:
                        if (name.equals("exception")) {
                            c = 7;
                            break;
                        } else {
                            c = -1;
                            break;
                        }
                    case 2141246174:
                        if (name.equals("transaction")) {
                            c = 8;
                            break;
                        } else {
                            c = -1;
                            break;
                        }
                    default:
                        c = -1;
                        break;
                }
                // Each index reads the value for its key; -1 goes to the generic base-class and
                // unknown-key path.
                switch (c) {
                    case 0:
                        // A null fingerprint is skipped. A non-null list is stored uncopied
                        // through dispatch with sum 2.
                        List list = (List) reader.nextObjectOrNull();
                        if (list != null) {
                            EventRecord.dispatch(new Object[]{eventrecord, list}, 1030252174, -1030252172,
                                    (int) System.currentTimeMillis());
                        }
                        break;
                    case 1:
                        // Enters the {"values": [...]} wrapper that serialize writes, reads past
                        // its single key without checking it, reads the list with the thread
                        // deserializer, then leaves the object.
                        reader.beginObject();
                        reader.nextName();
                        r8lambda7aKmqYuIF_m7fi95T1aOJxSNE.read threadDeserializer = new r8lambda7aKmqYuIF_m7fi95T1aOJxSNE.read();
                        eventrecord.threads = new ValueList<>(reader.nextList(log, threadDeserializer));
                        reader.endObject();
                        break;
                    case 2:
                        eventrecord.logger = reader.nextStringOrNull();
                        break;
                    case 3:
                        // A null date leaves the construction-time timestamp in place.
                        Date date = reader.nextDateOrNull(log);
                        if (date != null) {
                            eventrecord.timestamp = date;
                            break;
                        } else {
                            break;
                        }
                    case 4:
                        eventrecord.level = reader.nextOrNull(log, new EventLevel.Deserializer());
                        break;
                    case 5:
                        eventrecord.user = reader.nextOrNull(log, new io.sentry.protocol.MediaMetadataCompat.MediaBrowserCompatCustomActionResultReceiver());
                        break;
                    case 6:
                        eventrecord.modules = io.sentry.util.IconCompatParcelizer.read((Map) reader.nextObjectOrNull());
                        break;
                    case 7:
                        // Same wrapper handling as for threads, here for the "exception" key.
                        reader.beginObject();
                        reader.nextName();
                        io.sentry.protocol.PlaybackStateCompatCustomAction.MediaBrowserCompatCustomActionResultReceiver exceptionDeserializer = new io.sentry.protocol.PlaybackStateCompatCustomAction.MediaBrowserCompatCustomActionResultReceiver();
                        eventrecord.exceptions = new ValueList<>(reader.nextList(log, exceptionDeserializer));
                        reader.endObject();
                        break;
                    case 8:
                        eventrecord.transaction = reader.nextStringOrNull();
                        break;
                    default:
                        // Base-class fields are tried first. Only keys it does not consume go into
                        // the unknown map through nextUnknown.
                        if (!inspection.Deserializer.readField(eventrecord, name, reader, log)) {
                            if (concurrentHashMap == null) {
                                concurrentHashMap = new ConcurrentHashMap<>();
                            }
                            reader.nextUnknown(log, concurrentHashMap, name);
                            break;
                        } else {
                            break;
                        }
                }
            }
            // Runs after the loop for every event. Sum 0 assigns extra, so extra becomes the
            // unknown-key map, or null when every key was recognised.
            EventRecord.dispatch(new Object[]{eventrecord, concurrentHashMap}, 170131113, -170131113,
                    System.identityHashCode(eventrecord));
            // Closes the object opened at the start, leaving the reader positioned after it.
            reader.endObject();
            return eventrecord;
        }

        @Override
        public final Object deserialize(JsonObjectReader reader, Logger log) {
            // Returns readEvent's result directly; any exception from the reader propagates to the
            // caller.
            EventRecord event = readEvent(reader, log);
            return event;
        }

        // Builds a reflective method name from nameTable into out[0].
        private static void decodeName(byte valueSeed, short half, byte indexSeed, Object[] out) {
            byte[] table = nameTable;
            // The start value is 101 - valueSeed*4, and each later byte subtracts the next
            // nameTable entry, the opposite sign from the outer class's decodeName.
            int value = 101 - valueSeed * 4;
            int index = 3 - indexSeed * 4;
            // The name length is 1 - half*3, so half must be 0 or negative. With half 0, derived
            // from NAME_SEED, last is 0 and one byte is produced without touching nameTable.
            int scaled = half * 3;
            byte[] result = new byte[1 - scaled];
            int last = 0 - scaled;
            // With no table, the start value is lowered by index.
            if (table == null) {
                value += -index;
            }
            int position = 0;
            while (true) {
                index++;
                result[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                value += -table[index];
            }
        }

        /**
         * Same unchecked rethrow as the outer class's sneakyThrow, for use inside this nested
         * class.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

/*
 * Holds one timing record (a name, a trace id, a kind, start and end offsets in nanoseconds, CPU
 * start and end values, and a map of extra properties) and converts it to and from JSON. The
 * nested Deserializer reads an object key by key. It matches each key first by hash and then by
 * equality, and stores the value through the package-level access methods or through dispatch.
 * Keys it does not recognise are collected into a ConcurrentHashMap that is attached once the
 * object ends. serialize writes the same keys back, two of them built at run time by decodeString,
 * and rebase turns absolute readings into offsets once the end is known.
 */
package app;

import o.ReflectionCache;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.sentry.vendor.gson.stream.JsonToken;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Equality and hashing cover all eight fields, so two records read from the same JSON compare
 * equal only when their extra maps are equal as well.
 */
public final class TraceTiming implements JsonSerializable {

    /**
     * Builds a TraceTiming from a JsonReader. It keeps its own static tables and counters,
     * separate from the outer class's fields of the same names, so updates here never touch the
     * outer counters.
     */
    public static final class Deserializer implements TypeAdapter {

        /**
         * Byte table that decodeBytes walks; its first byte is read at index 4 - 4 * first.
         */
        private static final byte[] encodedBytes = {};
        private static final int keyOffset = 138;
        /**
         * Counters read and rewritten by decodeString; each update is taken modulo 128, so the
         * values stay in 0..127.
         */
        private static int cursorA = 0;
        private static int cursorB = 1;
        /**
         * Counters updated by read and readObject, again modulo 128.
         */
        private static int queueIndex = 0;
        private static int queueSlot = 1;
        /**
         * Char table that decodeString reads from index offset up to offset + length - 1, so
         * callers must keep that range inside the table.
         */
        private static char[] encodedChars = new char[0];
        /**
         * Passed as the third argument to the helper that combines each char with its position.
         */
        private static long keySeed = 511049142304720848L;

        // Builds a string from the encoded char table through reflectively resolved helpers.
        private static void decodeString(char key, int length, int offset, Object[] out) {
            // Works in two phases. First, each position gets a long: its char goes through one
            // helper, and that result is combined with the position, keySeed and key by a second
            // helper. Then every long is narrowed to a char. A third helper receives the
            // IndexHolder twice, and the loops rely on it to move index.getChecksum forward,
            // because nothing else in this method increments it.
            try {
                int parity = 2 % 2;
                // A shared mutable cursor, so the reflective helper can change the position that
                // both loops read.
                IndexHolder index = new IndexHolder();
                long[] values = new long[length];
                index.getChecksum = 0;
                Throwable error;
                // Each pass either decodes one position or, once the position has reached length,
                // runs the second phase and returns. A failing helper call leaves through break
                // with its Throwable kept in error.
                decode: while (true) {
                    if (index.getChecksum >= length) {
                        // The chars are built only after every position has a long, so a failure
                        // part way through produces no partial string.
                        char[] chars = new char[length];
                        index.getChecksum = 0;
                        while (index.getChecksum < length) {
                            int step = cursorA + 41;
                            cursorB = step % 128;
                            int stepParity = step % 2;
                            // The cast to char keeps only the low 16 bits of each decoded long.
                            chars[index.getChecksum] = (char) (int) values[index.getChecksum];
                            try {
                                Object[] args = {index, index};
                                // Method objects are cached in ReflectionCache.methods under fixed
                                // integer keys. Class loading and name decoding therefore run only
                                // while the cache has no entry for that key.
                                Object method = ReflectionCache.methods.get(1487226411);
                                if (method == null) {
                                    // The class id and the other loadClass arguments come from
                                    // platform calls made with constant arguments, combined with
                                    // fixed offsets.
                                    int classId = ExpandableListView.getPackedPositionChild(0L) + 1181;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class cls = (Class) ReflectionCache.loadClass(classId,
                                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            22 - KeyEvent.normalizeMetaState(0));
                                    byte zero = (byte) 0;
                                    byte base = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    // decodeBytes writes the method name into nameOut. Its third
                                    // argument (base, base + 3 or base + 1) sets the starting
                                    // byte, and that is the only difference between the names
                                    // built for the three helpers.
                                    decodeBytes(zero, base, (byte) base, nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(1487226411, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            int next = cursorA + 95;
                            cursorB = next % 128;
                            if (next % 2 == 0) {
                                int quotient = 3 / 4;
                            }
                        }
                        // Callers read the result from out[0] because the method returns void.
                        out[0] = new String(chars);
                        return;
                    }
                    int step = cursorB + 111;
                    cursorA = step % 128;
                    int stepParity = step % 2;
                    // The position is captured before any helper runs, so the value is stored at
                    // that slot even if a helper moves the shared index.
                    int position = index.getChecksum;
                    // Reads from the table at offset plus the current position; an index past the
                    // table's end throws here before any helper is called.
                    char encoded = encodedChars[offset + index.getChecksum];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methods.get(-222273921);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 1373,
                                    (char) (-1 - TextUtils.indexOf("", '0')), 21 - Color.red(0));
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) (base + 3), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(-222273921, method);
                        }
                        // The cast requires the helper to return a Long; any other return type
                        // fails here with a ClassCastException, which the outer catch rethrows.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long indexValue = index.getChecksum;
                    long seed = keySeed;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        // The arguments are ordered as the method was resolved: the mixed value,
                        // the position, keySeed, and the key widened to int.
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = indexValue;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(2064621990);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 1002, (char) (279 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    21 - TextUtils.lastIndexOf("", '0'));
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) (base + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(2064621990, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Stores the combined value at the slot captured earlier.
                    values[position] = decoded;
                    try {
                        Object[] args = {index, index};
                        Object method = ReflectionCache.methods.get(1487226411);
                        if (method == null) {
                            int classId = KeyEvent.getDeadChar(0, 0) + 1180;
                            char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) ReflectionCache.loadClass(classId, classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21);
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) base, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1487226411, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Moves on to the next position only after the index helper succeeds; if
                        // it throws, control falls to the break below with the error kept.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    break;
                }
                // Reflection wraps a helper's own exception in an InvocationTargetException, so
                // the cause is rethrown when there is one and the wrapper otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                // rethrow lets any Throwable, checked or not, escape a method that declares none.
                throw rethrow(undeclared);
            }
        }

        @Override
        public final Object read(JsonReader reader, SerializerContext context) {
            int parity = 2 % 2;
            int step = queueSlot + 89;
            queueIndex = step % 128;
            int stepParity = step % 2;
            TraceTiming readObject = readObject(reader, context);
            int next = queueSlot + 17;
            queueIndex = next % 128;
            int nextParity = next % 2;
            return readObject;
        }

        /**
         * Expects the reader to be positioned at the start of an object. It consumes that object
         * through its end and returns a record whose unset fields keep the constructor's defaults.
         */
        private static TraceTiming readObject(JsonReader reader, SerializerContext context) {
            int parity = 2 % 2;
            reader.beginObject();
            TraceTiming timing = new TraceTiming();
            // Stays null unless at least one key is unrecognised.
            ConcurrentHashMap<String, Object> extras = null;
            // Reads name and value pairs until the next token is not a name, which is normally the
            // object's end, consumed after the loop.
            while (reader.peek() == JsonToken.NAME) {
                String key = reader.nextName();
                // The key's hash picks a case, and an equals check then rules out a different key
                // with the same hash. A colliding or unknown key gets field -1 and falls to the
                // default branch, where its value goes into the extras map.
                int keyHash = key.hashCode();
                // The initial 4 is kept only for "trace_id", whose case breaks without assigning a
                // field, so that key reaches the case that sets traceId.
                int field = 4;
                switch (keyHash) {
                    case -112372011:
                        if (key.equals("relative_start_ns")) {
                            field = 0;
                            break;
                        }
                        field = -1;
                        break;
                    case -84607876:
                        if (key.equals("relative_end_ns")) {
                            int step = queueSlot + 91;
                            queueIndex = step % 128;
                            int stepParity = step % 2;
                            field = 1;
                            break;
                        }
                        field = -1;
                        break;
                    case 3355:
                        {
                            // The expected key for this hash is built at run time with
                            // decodeString; the seed, length and offset all come from platform
                            // calls with zero arguments.
                            char seed = (char) (Drawable.resolveOpacity(0, 0) + 45489);
                            int length = View.getDefaultSize(0, 0) + 2;
                            int offset = 4 - View.MeasureSpec.getSize(0);
                            Object[] decoded = new Object[1];
                            decodeString(seed, length, offset, decoded);
                            // equals compares content, so the match does not depend on the intern
                            // call.
                            if (key.equals(((String) decoded[0]).intern())) {
                                int step = queueSlot + 39;
                                queueIndex = step % 128;
                                int stepParity = step % 2;
                                field = 2;
                                break;
                            }
                            field = -1;
                            break;
                        }
                    case 3373707:
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char seed = (char) (18664
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            int length = Color.rgb(0, 0, 0) + 16777220;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                            Object[] decoded = new Object[1];
                            decodeString(seed, length, offset, decoded);
                            if (key.equals(((String) decoded[0]).intern())) {
                                field = 3;
                                break;
                            }
                            field = -1;
                            break;
                        }
                    case 1270300245:
                        if (key.equals("trace_id")) {
                            break;
                        }
                        field = -1;
                        break;
                    case 1566648660:
                        {
                            // The field chosen for this key depends on counter parity: an odd
                            // queueSlot + 29 gives field 2, which sets name from a string read,
                            // and an even one gives field 5, which sets cpuEndMs.
                            if (!key.equals("relative_cpu_end_ms")) {
                                field = -1;
                                break;
                            }
                            int step = queueSlot + 29;
                            queueIndex = step % 128;
                            if (step % 2 != 0) {
                                field = 2;
                                break;
                            }
                            field = 5;
                            break;
                        }
                    case 1902256621:
                        if (key.equals("relative_cpu_start_ms")) {
                            int step = queueSlot + 107;
                            queueIndex = step % 128;
                            // An odd queueSlot + 107 gives field 8, which reaches the default
                            // branch and stores the value in extras; an even one gives field 6,
                            // which sets cpuStartMs.
                            field = step % 2 != 0 ? 8 : 6;
                            break;
                        }
                        field = -1;
                        break;
                    default:
                        field = -1;
                        break;
                }
                // Each case reads exactly one value, so the reader stays aligned on the next name.
                // A null value leaves the field as the constructor set it.
                switch (field) {
                    case 0:
                        {
                            Long value = reader.nextLongOrNull();
                            if (value != null) {
                                int step = queueSlot + 115;
                                queueIndex = step % 128;
                                if (step % 2 != 0) {
                                    Long stored = (Long) TraceTiming.dispatch(new Object[]{timing, value}, -909011366,
                                            909011366, (int) System.currentTimeMillis());
                                    int quotient = 19 / 0;
                                    continue;
                                }
                                // dispatch with these constants picks assignRelativeStartNs,
                                // because its selector works out to first + second, and -909011366
                                // + 909011366 = 0.
                                Long stored = (Long) TraceTiming.dispatch(new Object[]{timing, value}, -909011366,
                                        909011366, (int) System.currentTimeMillis());
                            }
                            continue;
                        }
                    case 1:
                        {
                            Long value = reader.nextLongOrNull();
                            if (value != null) {
                                int step = queueSlot + 71;
                                queueIndex = step % 128;
                                int stepParity = step % 2;
                                // access$3500 stores the value as relativeEndNs.
                                TraceTiming.access$3500(timing, value);
                            }
                            continue;
                        }
                    case 2:
                        {
                            String value = reader.nextStringOrNull();
                            if (value != null) {
                                // The selector here is -985126903 + 985126905 = 2, which routes to
                                // assignName.
                                String stored = (String) TraceTiming.dispatch(new Object[]{timing, value}, -985126903,
                                        985126905, (int) System.currentTimeMillis());
                            }
                            continue;
                        }
                    case 3:
                        {
                            String value = reader.nextStringOrNull();
                            if (value != null) {
                                // access$3400 stores the value as kind.
                                TraceTiming.access$3400(timing, value);
                            }
                            continue;
                        }
                    case 4:
                        {
                            String value = reader.nextStringOrNull();
                            if (value != null) {
                                int step = queueIndex + 1;
                                queueSlot = step % 128;
                                int stepParity = step % 2;
                                // access$3600 stores the value as traceId.
                                TraceTiming.access$3600(timing, value);
                            }
                            continue;
                        }
                    case 5:
                        {
                            Long value = reader.nextLongOrNull();
                            if (value != null) {
                                // access$3300 stores the value as cpuEndMs.
                                TraceTiming.access$3300(timing, value);
                                int step = queueSlot + 9;
                                queueIndex = step % 128;
                                int stepParity = step % 2;
                            }
                            continue;
                        }
                    case 6:
                        {
                            Long value = reader.nextLongOrNull();
                            if (value != null) {
                                // access$2300 stores the value as cpuStartMs.
                                TraceTiming.access$2300(timing, value);
                            }
                            continue;
                        }
                    default:
                        if (extras == null) {
                            // Created on the first unrecognised key, so objects without such keys
                            // carry no map.
                            extras = new ConcurrentHashMap<>();
                        }
                        // reader.readInto receives the context, the map and the key for the value
                        // that follows the unrecognised name.
                        reader.readInto(context, extras, key);
                        continue;
                }
            }
            // The selector -1278630727 + 1278630728 = 1 routes to assignExtras. The map is passed
            // even when it is null, which leaves extras null.
            TraceTiming.dispatch(new Object[]{timing, extras}, -1278630727, 1278630728, System.identityHashCode(timing));
            reader.endObject();
            return timing;
        }

        /**
         * Builds a string of 1 - 2 * second bytes. The first byte is start + 102, and when source
         * is present, each later byte subtracts the next table byte, read from index 4 - 4 * first
         * onward.
         */
        private static void decodeBytes(int first, int second, short start, Object[] out) {
            int doubled = second * 2;
            byte[] source = encodedBytes;
            int value = 4 - first * 4;
            int delta = start + 102;
            // A non-positive size would make this allocation throw, so callers must pass second
            // values that leave it positive.
            byte[] result = new byte[1 - doubled];
            int last = 0 - doubled;
            decode: {
                int written;
                int cursor;
                if (source == null) {
                    written = 0;
                    cursor = value;
                } else {
                    int slot = 0;
                    cursor = value;
                    value = delta;
                    result[slot] = (byte) value;
                    written = slot + 1;
                    // last is the final slot index, so the loop stops right after writing it and
                    // never reads past what it needs from the table.
                    if (slot == last) {
                        break decode;
                    }
                    delta = source[cursor];
                }
                while (true) {
                    value += -delta;
                    cursor++;
                    int slot = written;
                    result[slot] = (byte) value;
                    written = slot + 1;
                    if (slot == last) {
                        break;
                    }
                    delta = source[cursor];
                }
            }
            // This String constructor takes 0 as the high byte, so each char equals its byte taken
            // unsigned, in 0..255.
            out[0] = new String(result, 0);
        }

        /**
         * The unchecked cast to T is erased at run time, so the original Throwable is thrown
         * unchanged; the RuntimeException return type lets callers write throw rethrow(e).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The outer class's own tables and counters, used by its decodeString, decodeBytes and
     * accessors, separate from the Deserializer's fields.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyOffset = 96;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int queueIndex = 0;
    private static int queueSlot = 1;
    private static char[] encodedChars = new char[0];
    private static long keySeed = -6719701439116056145L;

    /**
     * Written as "relative_cpu_end_ms"; null until rebase or the Deserializer sets it.
     */
    private Long cpuEndMs;

    /**
     * Properties read from unrecognised keys, written back after the fixed keys; null when there
     * are none.
     */
    private Map<String, Object> extras;

    /**
     * Written as "relative_end_ns"; null until rebase or parsing sets it, and rebase acts only
     * while it is still null.
     */
    private Long relativeEndNs;

    private String name;

    /**
     * Written as "trace_id".
     */
    private String traceId;

    private String kind;

    /**
     * Written as "relative_start_ns"; the constructor sets it, and rebase rewrites it as an
     * offset.
     */
    private Long relativeStartNs;

    /**
     * Written as "relative_cpu_start_ms"; set by the constructor and shifted by rebase.
     */
    private Long cpuStartMs;

    // Routes to one of the field setters, chosen by the mixed integer arguments.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The bitwise terms cancel out, so the selector always equals first + second, whatever
        // salt is. For example, first = -985126903 and second = 985126905 give 2.
        int mixed = ~first | second;
        int invertedSalt = ~salt;
        int selector = first * 141 + second * -279 + (second | salt) * 140 + (~mixed | ~(invertedSalt | second)) * -280
                + (~(first | invertedSalt) | ~(~second | first) | ~(mixed | salt)) * 140;
        // A selector of 1 sets extras and 2 sets name; any other value, including the 0 used by
        // the relativeStartNs callers, sets relativeStartNs.
        return selector != 1 ? selector != 2 ? assignRelativeStartNs(args) : assignName(args)
                : assignExtras(args);
    }

    /**
     * Stores a cpuStartMs value for the Deserializer and returns the same value.
     */
    static Long access$2300(TraceTiming timing, Long value) {
        int parity = 2 % 2;
        int step = queueSlot + 15;
        int next = queueIndex = step % 128;
        int stepParity = step % 2;
        timing.cpuStartMs = value;
        int after = next + 89;
        queueSlot = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Expects args[0] to be the TraceTiming and args[1] a Long, as dispatch passes them; it
     * returns the stored value.
     */
    private static Object assignRelativeStartNs(Object[] args) {
        TraceTiming timing = (TraceTiming) args[0];
        Long value = (Long) args[1];
        int parity = 2 % 2;
        int step = queueIndex + 123;
        int next = queueSlot = step % 128;
        int stepParity = step % 2;
        timing.relativeStartNs = value;
        int after = next + 93;
        queueIndex = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * Stores cpuEndMs and returns the value given.
     */
    static Long access$3300(TraceTiming timing, Long value) {
        int parity = 2 % 2;
        int current = queueIndex;
        int step = current + 13;
        queueSlot = step % 128;
        int stepParity = step % 2;
        timing.cpuEndMs = value;
        int after = current + 67;
        queueSlot = after % 128;
        if (after % 2 == 0) {
            int quotient = 27 / 0;
        }
        return value;
    }

    /**
     * Stores kind and returns the value given.
     */
    static String access$3400(TraceTiming timing, String kind) {
        int parity = 2 % 2;
        int step = queueIndex + 119;
        int next = queueSlot = step % 128;
        int stepParity = step % 2;
        timing.kind = kind;
        int after = next + 31;
        queueIndex = after % 128;
        int afterParity = after % 2;
        return kind;
    }

    /**
     * Expects args[0] to be the TraceTiming and args[1] a String; it stores the name and returns
     * it.
     */
    private static Object assignName(Object[] args) {
        TraceTiming timing = (TraceTiming) args[0];
        String value = (String) args[1];
        int parity = 2 % 2;
        int step = queueIndex + 105;
        int next = queueSlot = step % 128;
        int stepParity = step % 2;
        timing.name = value;
        int after = next + 123;
        queueIndex = after % 128;
        if (after % 2 != 0) {
            int quotient = 96 / 0;
        }
        return value;
    }

    /**
     * Stores relativeEndNs and returns the value given.
     */
    static Long access$3500(TraceTiming timing, Long relativeEndNs) {
        int parity = 2 % 2;
        int current = queueSlot;
        int step = current + 51;
        queueIndex = step % 128;
        int stepParity = step % 2;
        timing.relativeEndNs = relativeEndNs;
        int after = current + 75;
        queueIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return relativeEndNs;
    }

    /**
     * Stores traceId and returns the value given.
     */
    static String access$3600(TraceTiming timing, String value) {
        int parity = 2 % 2;
        int current = queueIndex;
        int step = current + 111;
        queueSlot = step % 128;
        int stepParity = step % 2;
        timing.traceId = value;
        int after = current + 113;
        queueSlot = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public TraceTiming() {
        // Passes the result of FrameTransformation.empty() as the source of the name, trace id and
        // kind, and zero for both start values; the end values stay null.
        this(FrameTransformation.empty(), 0L, 0L);
    }

    public TraceTiming(ResourceRef ref, Long relativeStartNs, Long cpuStartMs) {
        // All three strings come from the ref, so equals and hashCode later dereference them as
        // non-null.
        this.name = ref.typeName().toString();
        this.traceId = ref.entry().value.toString();
        this.kind = ref.resourceName();
        this.relativeStartNs = relativeStartNs;
        this.cpuStartMs = cpuStartMs;
    }

    /**
     * All four arguments are unboxed, so none may be null when relativeEndNs is still null.
     */
    public final void rebase(Long ns, Long startNs, Long cpuNs, Long cpuStartNs) {
        int parity = 2 % 2;
        // Runs only once: after relativeEndNs is set, later calls leave all four fields unchanged.
        if (this.relativeEndNs == null) {
            int step = queueIndex + 47;
            queueSlot = step % 128;
            int stepParity = step % 2;
            // Each reading becomes an offset from its start. With ns = 1500, startNs = 1000 and
            // relativeStartNs = 1200, relativeEndNs becomes 500 and relativeStartNs becomes 200.
            this.relativeEndNs = Long.valueOf(ns.longValue() - startNs.longValue());
            this.relativeStartNs = Long.valueOf(this.relativeStartNs.longValue() - startNs.longValue());
            // The CPU pair is shifted the same way, by cpuStartNs: cpuNs = 90 and cpuStartNs = 40
            // give cpuEndMs = 50, and a stored cpuStartMs of 60 becomes 20.
            this.cpuEndMs = Long.valueOf(cpuNs.longValue() - cpuStartNs.longValue());
            this.cpuStartMs = Long.valueOf(this.cpuStartMs.longValue() - cpuStartNs.longValue());
        }
        int next = queueSlot + 117;
        queueIndex = next % 128;
        if (next % 2 != 0) {
            int quotient = 56 / 0;
        }
    }

    /**
     * Returns the name set by the constructor or by dispatch through assignName.
     */
    public final String getName() {
        int parity = 2 % 2;
        int step = queueIndex + 107;
        queueSlot = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.name;
    }

    /**
     * Returns the trace id set by the constructor or by access$3600.
     */
    public final String getTraceId() {
        int parity = 2 % 2;
        int step = queueSlot + 3;
        queueIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.traceId;
    }

    /**
     * Returns the kind set by the constructor or by access$3400.
     */
    public final String getKind() {
        int parity = 2 % 2;
        int step = queueSlot + 1;
        int next = queueIndex = step % 128;
        int stepParity = step % 2;
        String kind = this.kind;
        int after = next + 59;
        queueSlot = after % 128;
        int afterParity = after % 2;
        return kind;
    }

    // Builds a string from the encoded char table through reflectively resolved helpers.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // The same two-phase decode as the Deserializer's, but it fills all positions in one loop
        // before building the chars. It reads this class's encodedChars and keySeed and shares the
        // same ReflectionCache keys, so a Method resolved by either class is reused by the other.
        try {
            int parity = 2 % 2;
            IndexHolder index = new IndexHolder();
            long[] values = new long[length];
            index.getChecksum = 0;
            int step = cursorB + 35;
            cursorA = step % 128;
            int stepParity = step % 2;
            while (index.getChecksum < length) {
                // Captured before the helpers run, so the stored slot does not move if the index
                // changes during the calls.
                int position = index.getChecksum;
                char encoded = encodedChars[offset + index.getChecksum];
                Throwable error;
                failed: {
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methods.get(-222273921);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1372;
                            char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cls = (Class) ReflectionCache.loadClass(classId, classKey,
                                    21 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) (base + 3), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(-222273921, method);
                        }
                        // The helper must return a Long for this cast to succeed.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    long indexValue = index.getChecksum;
                    long seed = keySeed;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        // The argument order matches the signature resolved below: mixed value,
                        // position, seed, key.
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = indexValue;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(2064621990);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22)
                                    + 1002, (char) (KeyEvent.normalizeMetaState(0) + 279),
                                    View.resolveSizeAndState(0, 0, 0) + 22);
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) (base + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(2064621990, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The value is stored before the index helper runs, so position stays the slot
                    // written.
                    values[position] = decoded;
                    try {
                        Object[] args = {index, index};
                        Object method = ReflectionCache.methods.get(1487226411);
                        if (method == null) {
                            int classId = 1180 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cls = (Class) ReflectionCache.loadClass(classId,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), View.MeasureSpec.getMode(0) + 22);
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, base, (byte) base, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1487226411, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    int next = cursorA + 55;
                    cursorB = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Any helper failure in this position ends the decode; the wrapped cause is
                // rethrown when there is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Narrowing to char keeps the low 16 bits of each decoded long.
            char[] chars = new char[length];
            index.getChecksum = 0;
            while (index.getChecksum < length) {
                chars[index.getChecksum] = (char) (int) values[index.getChecksum];
                try {
                    Object[] args = {index, index};
                    Object method = ReflectionCache.methods.get(1487226411);
                    if (method == null) {
                        int classId = 1180 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class cls = (Class) ReflectionCache.loadClass(classId, classKey,
                                22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, base, (byte) base, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1487226411, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Reflection wraps the helper's exception, so the cause is thrown first when
                    // present.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The caller takes the string from out[0].
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int parity = 2 % 2;
        int step = queueSlot + 101;
        int next = step % 128;
        queueIndex = next;
        int stepParity = step % 2;
        boolean same = true;
        // Both branches of the parity test make the same identity check.
        if (stepParity != 0 ? this == obj : this == obj) {
            return true;
        }
        if (obj != null) {
            next += 49;
            queueSlot = next % 128;
            int nextParity = next % 2;
            if (getClass() == obj.getClass()) {
                int check = queueSlot + 47;
                queueIndex = check % 128;
                TraceTiming other;
                if (check % 2 != 0) {
                    other = (TraceTiming) obj;
                    boolean equals = this.name.equals(other.name);
                    int quotient = 56 / 0;
                    if (!equals) {
                        return false;
                    }
                } else {
                    other = (TraceTiming) obj;
                    if (!this.name.equals(other.name)) {
                        return false;
                    }
                }
                // Each later field is checked only after the earlier ones matched, and the first
                // mismatch drops through to return false.
                if (this.traceId.equals(other.traceId)) {
                    int fieldStep = queueSlot + 7;
                    queueIndex = fieldStep % 128;
                    int fieldParity = fieldStep % 2;
                    if (this.kind.equals(other.kind) && this.relativeStartNs.equals(other.relativeStartNs)
                            && this.cpuStartMs.equals(other.cpuStartMs)) {
                        Long cpuEnd = this.cpuEndMs;
                        Long otherCpuEnd = other.cpuEndMs;
                        // Two null values match through ==. Otherwise this value must be non-null
                        // and equal the other; a null here against a non-null there does not
                        // match.
                        if (cpuEnd == otherCpuEnd || cpuEnd != null && !!cpuEnd.equals(otherCpuEnd)) {
                            Long relativeEnd = this.relativeEndNs;
                            Long otherRelativeEnd = other.relativeEndNs;
                            if (relativeEnd == otherRelativeEnd || relativeEnd != null && !!relativeEnd.equals(otherRelativeEnd)) {
                                Map<String, Object> map = this.extras;
                                Map<String, Object> otherMap = other.extras;
                                // The same map or two null maps match; otherwise this map must be
                                // non-null and equal the other.
                                if (map == otherMap) {
                                    return same;
                                }
                                int mapStep = queueIndex + 61;
                                queueSlot = mapStep % 128;
                                int mapParity = mapStep % 2;
                                if (map != null && map.equals(otherMap)) {
                                    return same;
                                }
                            }
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int parity = 2 % 2;
        int step = queueSlot + 83;
        queueIndex = step % 128;
        int stepParity = step % 2;
        int hashCode = Arrays.hashCode(new Object[]{this.name, this.traceId, this.kind, this.relativeStartNs,
                this.relativeEndNs, this.cpuStartMs, this.cpuEndMs, this.extras});
        int next = queueSlot + 15;
        queueIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public final void serialize(JsonWriter jsonWriter, SerializerContext serializerContext) {
        int parity = 2 % 2;
        int step = queueIndex + 39;
        queueSlot = step % 128;
        int stepParity = step % 2;
        jsonWriter.beginObject();
        // The seed, length and offset come from platform calls with empty or zero arguments plus
        // fixed constants.
        char nameSeed = (char) (TextUtils.indexOf("", "", 0, 0) + 65395);
        int nameLength = 2 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int nameOffset = Color.red(0);
        Object[] nameKey = new Object[1];
        decodeString(nameSeed, nameLength, nameOffset, nameKey);
        jsonWriter.name(((String) nameKey[0]).intern()).value(serializerContext, this.name);
        jsonWriter.name("trace_id").value(serializerContext, this.traceId);
        char kindSeed = (char) (TextUtils.getOffsetBefore("", 0) + 17336);
        int kindLength = TextUtils.indexOf("", '0', 0) + 5;
        int kindOffset = 2 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] kindKey = new Object[1];
        decodeString(kindSeed, kindLength, kindOffset, kindKey);
        jsonWriter.name(((String) kindKey[0]).intern()).value(serializerContext, this.kind);
        jsonWriter.name("relative_start_ns").value(serializerContext, this.relativeStartNs);
        jsonWriter.name("relative_end_ns").value(serializerContext, this.relativeEndNs);
        jsonWriter.name("relative_cpu_start_ms").value(serializerContext, this.cpuStartMs);
        jsonWriter.name("relative_cpu_end_ms").value(serializerContext, this.cpuEndMs);
        Map<String, Object> map = this.extras;
        // Writes nothing extra when the map is null, which is the usual case for records built by
        // the constructor.
        if (map != null) {
            for (String str : map.keySet()) {
                // Each value is fetched again by its key while the key set is being iterated.
                Object obj = this.extras.get(str);
                jsonWriter.name(str);
                jsonWriter.value(serializerContext, obj);
            }
        }
        jsonWriter.endObject();
        int next = queueSlot + 73;
        queueIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the map reference itself without copying it, so later changes to the caller's map
     * show up in this record; it returns null.
     */
    private static Object assignExtras(Object[] args) {
        TraceTiming timing = (TraceTiming) args[0];
        Map map = (Map) args[1];
        int parity = 2 % 2;
        int step = queueIndex + 13;
        queueSlot = step % 128;
        int stepParity = step % 2;
        timing.extras = map;
        if (stepParity == 0) {
            throw null;
        }
        return null;
    }

    public final void setExtras(Map<String, Object> map) {
        // The selector -1278630727 + 1278630728 = 1 routes to assignExtras; passing null clears
        // the map.
        dispatch(new Object[]{this, map}, -1278630727, 1278630728, System.identityHashCode(this));
    }

    /**
     * The selector -909011366 + 909011366 = 0 routes to assignRelativeStartNs, which returns the
     * stored Long.
     */
    static Long access$3700(TraceTiming timing, Long value) {
        return (Long) dispatch(new Object[]{timing, value}, -909011366, 909011366, (int) System.currentTimeMillis());
    }

    /**
     * The selector -985126903 + 985126905 = 2 routes to assignName, which returns the stored
     * String.
     */
    static String access$3800(TraceTiming timing, String value) {
        return (String) dispatch(new Object[]{timing, value}, -985126903, 985126905, (int) System.currentTimeMillis());
    }

    /**
     * Builds a string of 1 - 4 * first bytes. It starts from start + 102 and adds each following
     * table byte, read from index 4 + 4 * second onward; when source is null, the first value is
     * length plus the starting cursor.
     */
    private static void decodeBytes(byte first, byte second, int start, Object[] out) {
        byte[] source = encodedBytes;
        int value = start + 102;
        int cursor = second * 4 + 4;
        int length = 1 - first * 4;
        byte[] result = new byte[length];
        int written;
        if (source == null) {
            int previous = cursor;
            cursor++;
            value = length + previous;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            // Stops as soon as the final slot is filled, so the table is read at most length - 1
            // times.
            if (next == length) {
                // The zero high byte makes each char equal its byte taken unsigned.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[cursor];
            cursor++;
            value += delta;
            written = next;
        }
    }

    /**
     * Throws the Throwable unchanged through an erased generic cast, so checked exceptions from
     * reflection leave decodeString without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds a record of three optional strings (a label, a version and a raw description) plus a map
 * of unrecognized keys, and converts it to and from a structured object form. serialize writes
 * each non-null string under its key and then every extras entry, between openObject and
 * closeObject. The nested Deserializer's parse reads name/value pairs, routes the three known keys
 * to static setters on the outer class, and gathers all other keys into a concurrent map that it
 * installs with setExtras. The label's key name is built at runtime by a table-driven string
 * routine that resolves helper methods by reflection and caches them in
 * ReflectionCache.methodCache. The accessors and setters also advance static counters kept modulo
 * 128 and shared by every instance.
 */
package io.sentry.protocol;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import common.DecodeCursor;
import common.JsonWritable;
import common.ObjectDeserializer;
import o.ReflectionCache;
import common.SerializationContext;
import common.StructuredReader;
import common.StructuredWriter;
import io.sentry.vendor.gson.stream.JsonToken;

/**
 * Implements JsonWritable, so a writer can emit it through serialize; instances start with all
 * four fields null.
 */
public final class BackEventCompat implements JsonWritable {
    /**
     * Byte table that decodeBytes reads from; a call whose length seed is 0 returns after one byte
     * and never indexes it.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedKey;
    // Rolling counters used by the string decoder's branch checks.
    private static int counterA;
    private static int counterB;
    // Rolling counters used by the accessors' branch checks.
    private static int stateA;
    private static int stateB;
    /**
     * Character table for decodeString; each entry is mapped through a reflectively found
     * int-to-char method before use, and an empty table makes that mapping loop run zero times.
     */
    private static char[] cachedChars;
    /**
     * Argument to a reflectively found int-to-int method whose result is subtracted from every
     * character decodeString produces.
     */
    private static int decodeKey;
    /**
     * Selects the byte-array branch of decodeString; both flags are set to true in the static
     * block and never reassigned, so that branch is the one taken.
     */
    private static boolean useEncodedBytes;
    private static boolean useCharsInput;
    private String label;
    private String version;
    private String rawDescription;
    /**
     * Keys not recognized by the Deserializer, with their values; null means there are none and
     * serialize then writes no extra entries.
     */
    private Map<String, Object> extras;

    static {
        encodedKey = 126;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // Starts as an empty array rather than null, so decodeString still enters its mapping
        // block, but produces an empty mapped table.
        cachedChars = new char[]{};
        decodeKey = -855985330;
        useCharsInput = true;
        useEncodedBytes = true;
    }

    /**
     * Public entry point taking its operands packed as {target, value}; the three int parameters
     * are not read, and the stored value is returned. The Deserializer and assignRawDescription
     * both route raw_description through here.
     */
    public static Object setRawDescription(Object[] args, int keyA, int keyB, int seed) {
        return applyRawDescription(args);
    }

    /**
     * Expects args[0] to be a BackEventCompat and args[1] a String or null; a shorter array or
     * other types fail with ArrayIndexOutOfBoundsException or ClassCastException before anything
     * is stored.
     */
    private static Object applyRawDescription(Object[] args) {
        BackEventCompat target = (BackEventCompat) args[0];
        String value = (String) args[1];
        int opaque = 2 % 2;
        // The counters are always reduced modulo 128, so they stay in 0..127 no matter how often
        // this runs.
        int current = stateB;
        int step = current + 11;
        stateA = step % 128;
        int parity = step % 2;
        // The field is written before the second counter update, so the assignment has happened by
        // the time any later step runs.
        target.rawDescription = value;
        int nextStep = current + 25;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 44 / 0;
        }
        return value;
    }

    /**
     * Package-private setter the Deserializer uses for the "version" key; returns the value it
     * stored.
     */
    static String assignVersion(BackEventCompat target, String version) {
        int opaque = 2 % 2;
        int current = stateA;
        int step = current + 79;
        stateB = step % 128;
        int parity = step % 2;
        target.version = version;
        int nextStep = current + 49;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 81 / 0;
        }
        return version;
    }

    /**
     * Package-private setter the Deserializer uses for the label key; stores the value and returns
     * it.
     */
    static String assignLabel(BackEventCompat target, String value) {
        int opaque = 2 % 2;
        int step = stateA + 49;
        int current = stateB = step % 128;
        int parity = step % 2;
        target.label = value;
        int nextStep = current + 91;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 5 / 0;
        }
        return value;
    }

    public BackEventCompat() {
    }

    /**
     * Copy constructor: the three strings are shared by reference, which is harmless because
     * String is immutable, while extras is passed through io.sentry.util.IconCompatParcelizer.read
     * and that call's result becomes this instance's map.
     */
    BackEventCompat(BackEventCompat other) {
        this.label = other.label;
        this.version = other.version;
        this.rawDescription = other.rawDescription;
        this.extras = io.sentry.util.IconCompatParcelizer.read(other.extras);
    }

    /**
     * Returns the label field; like the other accessors, it also advances the shared counters.
     */
    public final String getLabel() {
        int opaque = 2 % 2;
        int current = stateA;
        int step = current + 69;
        stateB = step % 128;
        int parity = step % 2;
        // The field is read into a local before the counter checks, so the returned value is the
        // one present at entry.
        String value = this.label;
        if (parity == 0) {
            int trap = 65 / 0;
        }
        current += 31;
        stateB = current % 128;
        if (current % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Replaces the label; null is accepted and makes serialize omit the label entry.
     */
    public final void setLabel(String value) {
        int opaque = 2 % 2;
        int step = stateA + 27;
        int current = stateB = step % 128;
        int parity = step % 2;
        this.label = value;
        int nextStep = current + 57;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 39 / 0;
        }
    }

    /**
     * Returns the version field read before the second counter update.
     */
    public final String getVersion() {
        int opaque = 2 % 2;
        int step = stateA + 79;
        int current = stateB = step % 128;
        int parity = step % 2;
        String value = this.version;
        int nextStep = current + 55;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Replaces the version; null is accepted and makes serialize omit the "version" entry.
     */
    public final void setVersion(String version) {
        int opaque = 2 % 2;
        int current = stateA;
        int step = current + 1;
        stateB = step % 128;
        int parity = step % 2;
        this.version = version;
        int nextStep = current + 27;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 65 / 0;
        }
    }

    @Override
    public final void serialize(StructuredWriter writer, SerializationContext context) {
        int opaque = 2 % 2;
        writer.openObject();
        if (this.label != null) {
            // The offset is added to every byte index inside decodeString, so it must match the
            // table layout that the label key's encoded bytes were built for.
            int offset = Gravity.getAbsoluteGravity(0, 0) + 127;
            byte[] encoded = {};
            Object[] result = new Object[1];
            // decodeString returns the key name through result[0]; the string is interned before
            // being handed to writer.name.
            decodeString(null, offset, encoded, null, result);
            writer.name(((String) result[0]).intern()).value(this.label);
        }

        if (this.version != null) {
            writer.name("version").value(this.version);
        }

        if (this.rawDescription != null) {
            int step = stateB + 95;
            stateA = step % 128;
            int parity = step % 2;
            writer.name("raw_description").value(this.rawDescription);
        }

        // The null check is made on a local copy, but the loop body reads values back through
        // this.extras, so both refer to the same map during the loop.
        Map<String, Object> map = this.extras;
        if (map != null) {
            int step = stateA + 109;
            stateB = step % 128;
            int parity = step % 2;
            Iterator<String> iterator = map.keySet().iterator();

            // Entries come out in the map's key-set iteration order; for the ConcurrentHashMap
            // that parse builds, this order is not the order in which the keys were read.
            while (iterator.hasNext()) {
                int loopStep = stateB + 19;
                stateA = loopStep % 128;
                int loopParity = loopStep % 2;
                String key = iterator.next();
                Object value = this.extras.get(key);
                writer.name(key);
                // Value encoding is delegated to the writer together with the context, so nested
                // maps, lists or custom objects are handled there rather than here.
                writer.objectValue(context, value);
            }
        }
        writer.closeObject();
    }

    /**
     * Stores the given map reference as-is; parse calls this even when no unknown keys were seen,
     * passing null.
     */
    public final void setExtras(Map<String, Object> map) {
        int opaque = 2 % 2;
        int step = stateA + 33;
        stateB = step % 128;
        int parity = step % 2;
        this.extras = map;
        if (parity == 0) {
            int trap = 98 / 0;
        }
    }

    // Rebuilds a string from the character table, reading the indices from one of three inputs.
    private static void decodeString(char[] charInput, int offset, byte[] byteInput, int[] intInput, Object[] result) {
        try {
            int opaque = 2 % 2;
            // The cursor carries index and length for the output loops; in the first two branches
            // the index is advanced only by a reflectively invoked method that receives the
            // cursor.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = cachedChars;
            Throwable failure;
            decoding: {
                // Builds a mapped copy of the table by passing each character as an int to a
                // static method found by reflection, so the table used for lookups is the mapped
                // one, not cachedChars itself.
                if (table != null) {
                    int step = counterB + 119;
                    counterA = step % 128;
                    int length;
                    char[] mapped;
                    if (step % 2 != 0) {
                        length = table.length;
                        mapped = new char[length];
                    } else {
                        length = table.length;
                        mapped = new char[length];
                    }
                    for (int index = 0; index < length; index++) {
                        char original = table[index];
                        char converted;
                        try {
                            Object[] callArgs = {(int) original};
                            // Methods are cached under fixed integer ids in
                            // ReflectionCache.methodCache, so the class load and getMethod lookup
                            // happen only on the first call for each id.
                            Object method = ReflectionCache.methodCache.get(-1317867712);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass(311
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (26240 - (KeyEvent.getMaxKeyCode() >> 16)),
                                        TextUtils.lastIndexOf("", '0') + 22);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameResult = new Object[1];
                                // The method name comes from decodeBytes; the three zero seeds
                                // make it build a single byte without reading its table.
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameResult);
                                method = owner.getMethod((String) nameResult[0], int.class);
                                ReflectionCache.methodCache.put(-1317867712, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                        mapped[index] = converted;
                    }
                    table = mapped;
                }
                // The shift is obtained once per call by passing decodeKey to a second
                // reflectively resolved static int method cached under its own id.
                int key = decodeKey;
                int shift;
                try {
                    Object[] callArgs = {key};
                    Object method = ReflectionCache.methodCache.get(-1101133625);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 1287,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13147),
                                21 - Color.green(0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameResult = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameResult);
                        method = owner.getMethod((String) nameResult[0], int.class);
                        ReflectionCache.methodCache.put(-1101133625, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                // Fills the output in reverse order: output[i] = table[byteInput[len - 1 - i] +
                // offset] - shift. For example, with len 3, output[0] reads byteInput[2] and
                // output[2] reads byteInput[0].
                if (useEncodedBytes) {
                    cursor.length = byteInput.length;
                    char[] output = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = counterA + 5;
                        counterB = step % 128;
                        int parity = step % 2;
                        output[cursor.index] = (char) (table[byteInput[cursor.length - 1
                                - cursor.index] + offset] - shift);
                        // The loop has no increment of its own, so it ends only because this
                        // invoked method moves cursor.index forward.
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(2051617730);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(228 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (14983 - MotionEvent.axisFromString("")),
                                        25 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(2051617730, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                // The char-array branch uses the same reverse order but subtracts the offset from
                // each input value instead of adding it.
                if (useCharsInput) {
                    cursor.length = charInput.length;
                    char[] output = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = counterA + 71;
                        counterB = step % 128;
                        int parity = step % 2;
                        output[cursor.index] = (char) (table[charInput[cursor.length - 1
                                - cursor.index] - offset] - shift);
                        try {
                            Object[] callArgs = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(2051617730);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class<?>) ReflectionCache.loadClass(229
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (Color.rgb(0, 0, 0) + 16792200), 25 - Color.alpha(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(2051617730, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                // The int-array branch advances the index itself through position, so no
                // reflective call is involved.
                int position = 0;
                cursor.length = intInput.length;
                char[] output = new char[cursor.length];
                while (true) {
                    cursor.index = position;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    output[cursor.index] = (char) (table[intInput[cursor.length - 1
                            - cursor.index] - offset] - shift);
                    position = cursor.index + 1;
                }
                result[0] = new String(output);
                return;
            }
            // Reached only by a break out of the labelled block, so failure is always assigned
            // here.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Packs the target and value into the array form setRawDescription expects; the three ints it
     * also passes are ignored there.
     */
    static String assignRawDescription(BackEventCompat target, String value) {
        return (String) setRawDescription(new Object[]{target, value}, 1537266444, -1537266444,
                (int) System.currentTimeMillis());
    }

    // Builds a string byte by byte from running sums over the encoded byte table.
    private static void decodeBytes(int positionSeed, short lengthSeed, byte valueSeed, Object[] result) {
        byte[] table = encodedBytes;
        int value = valueSeed * 3 + 112;
        int scaled = lengthSeed * 3;
        int position = 3 - positionSeed * 2;
        byte[] output = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int index;
        // With a null table, the starting position is added to the first value; both branches
        // start writing at index 0.
        if (table == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            position++;
            if (index == lastIndex) {
                // The String(byte[], int) constructor makes each byte the low 8 bits of a char
                // with a high byte of 0, so byte values map directly to the range 0..255.
                result[0] = new String(output, 0);
                return;
            }
            index++;
            value = table[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Turns a structured object back into a BackEventCompat; it keeps its own counters and decoder
     * state apart from the outer class.
     */
    public static final class Deserializer implements ObjectDeserializer {
        /**
         * Byte table read by nestedDecodeBytes; as with the outer table, a zero length seed never
         * indexes it.
         */
        private static final byte[] nestedEncodedBytes = {};
        private static final int nestedEncodedKey;
        // Rolling counters used by the string decoder's branch checks.
        private static int nestedCounterA;
        private static int nestedCounterB;
        // Rolling counters used by the parser's branch checks.
        private static int nestedStateA;
        private static int nestedStateB;
        /**
         * Character table mapped through the same cached int-to-char method before
         * nestedDecodeString indexes it.
         */
        private static char[] nestedCachedChars;
        /**
         * Passed to the cached int-to-int method to obtain the shift subtracted by
         * nestedDecodeString.
         */
        private static int nestedDecodeKey;
        private static boolean nestedUseCharsInput;
        /**
         * Like the outer flag, this is set to true and never reassigned, so nestedDecodeString
         * takes its byte-array branch.
         */
        private static boolean nestedUseEncodedBytes;

        static {
            nestedEncodedKey = 95;
            nestedCounterA = 0;
            nestedCounterB = 1;
            nestedStateA = 0;
            nestedStateB = 1;
            nestedCachedChars = new char[]{};
            nestedDecodeKey = -855985284;
            nestedUseCharsInput = true;
            nestedUseEncodedBytes = true;
        }

        @Override
        public final Object deserialize(StructuredReader reader, SerializationContext context) {
            int opaque = 2 % 2;
            int step = nestedStateB + 93;
            nestedStateA = step % 128;
            if (step % 2 != 0) {
                parse(reader, context);
                ((Object) null).hashCode();
                throw null;
            }
            BackEventCompat result = parse(reader, context);
            int nextStep = nestedStateB + 63;
            nestedStateA = nextStep % 128;
            int parity = nextStep % 2;
            return result;
        }

        /**
         * The reader must be positioned at the start of an object; the loop consumes name/value
         * pairs until the next token is not a NAME, then closes the object. A missing or malformed
         * object makes beginObject or endObject fail through the reader.
         */
        public static BackEventCompat parse(StructuredReader reader, SerializationContext context) {
            int opaque = 2 % 2;
            reader.beginObject();
            BackEventCompat result = new BackEventCompat();
            // Created lazily on the first unknown key, so a payload holding only known keys leaves
            // extras null.
            ConcurrentHashMap<String, Object> extras = null;

            while (reader.peek() == JsonToken.NAME) {
                int step = nestedStateA + 83;
                nestedStateB = step % 128;
                int parity = step % 2;
                String key = reader.nextName();
                key.hashCode();
                // The selector starts at 0, so a key that equals "raw_description" keeps selector
                // 0 whichever way the parity check goes.
                int selector = 0;
                // Dispatch first matches the key's hash, then confirms with equals, because
                // different strings can share a hash; a hash match with an unequal key sets -1 and
                // sends the pair to extras.
                switch (key.hashCode()) {
                    case -339173787: {
                        if (!key.equals("raw_description")) {
                            selector = -1;
                        } else {
                            int branchStep = nestedStateA + 93;
                            nestedStateB = branchStep % 128;
                            if (branchStep % 2 == 0) {
                                selector = 0;
                            }
                        }
                        break;
                    }
                    case 3373707: {
                        // The offset feeds nestedDecodeString's byte indexing and has to agree
                        // with the layout of the label key's encoded bytes.
                        int offset = 175 - AndroidCharacter.getMirror('0');
                        byte[] encoded = {};
                        Object[] decoded = new Object[1];
                        nestedDecodeString(null, offset, encoded, null, decoded);
                        // The label key name is built at runtime and interned, then compared by
                        // value with equals.
                        if (!key.equals(((String) decoded[0]).intern())) {
                            selector = -1;
                        } else {
                            int branchStep = nestedStateB + 71;
                            nestedStateA = branchStep % 128;
                            int branchParity = branchStep % 2;
                            selector = 1;
                        }
                        break;
                    }
                    case 351608024: {
                        if (!key.equals("version")) {
                            selector = -1;
                        } else {
                            selector = 2;
                        }
                        break;
                    }
                    default:
                        selector = -1;
                }

                // Each known key reads its value with nextStringOrNull, so an explicit null clears
                // nothing and stores null.
                switch (selector) {
                    case 0:
                        String stored = (String) BackEventCompat.setRawDescription(new Object[]{result,
                                reader.nextStringOrNull()}, 1537266444, -1537266444,
                                (int) System.currentTimeMillis());
                        break;
                    case 1:
                        BackEventCompat.assignLabel(result, reader.nextStringOrNull());
                        break;
                    case 2:
                        BackEventCompat.assignVersion(result, reader.nextStringOrNull());
                        break;
                    // Any unrecognized key, or a hash collision with a known one, lands here;
                    // readUnknown reads the value and places it into extras under that key.
                    default:
                        if (extras == null) {
                            extras = new ConcurrentHashMap<>();
                        }

                        reader.readUnknown(context, extras, key);
                }
            }

            // Installs the collected extras, or null if none were seen, before closing the object,
            // so the reader's end-of-object check runs last.
            result.setExtras(extras);
            reader.endObject();
            return result;
        }

        // Rebuilds a string from the character table, reading the indices from one of three inputs.
        private static void nestedDecodeString(char[] charInput, int offset, byte[] byteInput, int[] intInput,
                Object[] result) {
            try {
                int opaque = 2 % 2;
                // The cursor plays the same role as in the outer decodeString; its index is
                // advanced by the cached reflective method in the first two branches.
                DecodeCursor cursor = new DecodeCursor();
                char[] table = nestedCachedChars;
                Throwable failure;
                decoding: {
                    // Maps each table character through the same cached int-to-char method id as
                    // the outer class, so whichever class resolves it first fills the shared cache
                    // entry.
                    if (table != null) {
                        int step = nestedCounterA + 81;
                        nestedCounterB = step % 128;
                        int parity = step % 2;
                        int length = table.length;
                        char[] mapped = new char[length];
                        for (int index = 0; index < length; index++) {
                            int loopStep = nestedCounterA + 87;
                            nestedCounterB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            char original = table[index];
                            char converted;
                            try {
                                Object[] callArgs = {(int) original};
                                Object method = ReflectionCache.methodCache.get(-1317867712);
                                if (method == null) {
                                    int classId = TextUtils.indexOf("", "", 0, 0) + 311;
                                    char classKey = (char) (26240 - TextUtils.indexOf("", ""));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                            22 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameResult = new Object[1];
                                    // The lengthSeed of 0 makes nestedDecodeBytes return a single
                                    // byte without reading its table.
                                    nestedDecodeBytes(zero, zeroCopy, (byte) (zeroCopy - 1), nameResult);
                                    method = owner.getMethod((String) nameResult[0], int.class);
                                    ReflectionCache.methodCache.put(-1317867712, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            mapped[index] = converted;
                        }
                        int doneStep = nestedCounterA + 95;
                        nestedCounterB = doneStep % 128;
                        int doneParity = doneStep % 2;
                        table = mapped;
                    }
                    // The shift comes from the int-to-int method cached under the same id as in
                    // the outer class, applied to nestedDecodeKey.
                    int key = nestedDecodeKey;
                    int shift;
                    try {
                        Object[] callArgs = {key};
                        Object method = ReflectionCache.methodCache.get(-1101133625);
                        if (method == null) {
                            int classId = 1288 - Drawable.resolveOpacity(0, 0);
                            char classKey = (char) (13148 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                    21 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] nameResult = new Object[1];
                            // The lengthSeed is again 0, so the name is one byte long and the
                            // table is not read.
                            nestedDecodeBytes(zero, one, (byte) -one, nameResult);
                            method = owner.getMethod((String) nameResult[0], int.class);
                            ReflectionCache.methodCache.put(-1101133625, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break decoding;
                    }
                    // Reverse-order fill as in the outer class: output[i] = table[byteInput[len -
                    // 1 - i] + offset] - shift.
                    if (nestedUseEncodedBytes) {
                        int step = nestedCounterA + 125;
                        nestedCounterB = step % 128;
                        char[] output;
                        if (step % 2 == 0) {
                            cursor.length = byteInput.length;
                            output = new char[cursor.length];
                        } else {
                            cursor.length = byteInput.length;
                            output = new char[cursor.length];
                        }
                        cursor.index = 0;
                        // The loop ends only when the invoked method advances cursor.index,
                        // because the loop body contains no increment.
                        while (cursor.index < cursor.length) {
                            output[cursor.index] = (char) (table[byteInput[cursor.length - 1
                                    - cursor.index] + offset] - shift);
                            try {
                                Object[] callArgs = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(2051617730);
                                if (method == null) {
                                    int classId = (KeyEvent.getMaxKeyCode() >> 16) + 228;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class<?>) ReflectionCache.loadClass(classId,
                                            (char) (14985
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 25))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(2051617730, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                // Unlike the outer byte branch, an invocation failure here is
                                // stored and unwrapped by the shared path after the labelled
                                // block.
                                failure = error;
                                break decoding;
                            }
                        }
                        result[0] = new String(output);
                        return;
                    }
                    if (nestedUseCharsInput) {
                        int step = nestedCounterB + 85;
                        nestedCounterA = step % 128;
                        char[] output;
                        if (step % 2 != 0) {
                            cursor.length = charInput.length;
                            output = new char[cursor.length];
                            cursor.index = 1;
                        } else {
                            cursor.length = charInput.length;
                            output = new char[cursor.length];
                            cursor.index = 0;
                        }
                        while (cursor.index < cursor.length) {
                            int loopStep = nestedCounterB + 35;
                            nestedCounterA = loopStep % 128;
                            int loopParity = loopStep % 2;
                            output[cursor.index] = (char) (table[charInput[cursor.length - 1
                                    - cursor.index] - offset] - shift);
                            try {
                                Object[] callArgs = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(2051617730);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 228,
                                            (char) (14984 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                            25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(2051617730, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                        }
                        result[0] = new String(output);
                        return;
                    }
                    // The int-array branch steps the index itself through position.
                    int position = 0;
                    cursor.length = intInput.length;
                    char[] output = new char[cursor.length];
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= cursor.length) {
                            break;
                        }
                        output[cursor.index] = (char) (table[intInput[cursor.length - 1
                                - cursor.index] - offset] - shift);
                        position = cursor.index + 1;
                    }
                    result[0] = new String(output);
                    return;
                }
                // Reached only after a break, so failure is set; its cause is preferred over the
                // reflection wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // Passes any throwable, checked or not, through nestedRethrow, which throws it
                // as-is.
                throw nestedRethrow(undeclared);
            }
        }

        // Builds a string byte by byte from running differences over the encoded byte table.
        private static void nestedDecodeBytes(byte lengthSeed, byte valueSeed, short positionSeed, Object[] result) {
            int position = positionSeed + 4;
            int value = valueSeed * 3 + 112;
            int lastIndex = lengthSeed * 4;
            byte[] table = nestedEncodedBytes;
            byte[] output = new byte[lastIndex + 1];
            int index;
            // With a null table, lastIndex is subtracted from the starting value; both branches
            // start writing at index 0.
            if (table == null) {
                index = 0;
                value += -lastIndex;
            } else {
                index = 0;
            }
            while (true) {
                position++;
                output[index] = (byte) value;
                if (index == lastIndex) {
                    // Uses the String(byte[], int) constructor with a high byte of 0, so each byte
                    // becomes one char in the range 0..255.
                    result[0] = new String(output, 0);
                    return;
                }
                index++;
                value += -table[position];
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException nestedRethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

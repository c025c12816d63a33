/*
 * Holds the fields shared by captured events (identifiers, release data, user, request, tags,
 * extra values, breadcrumbs, contexts and an attached throwable) and pairs them with a nested
 * Deserializer and Serializer that map those fields to and from JSON keys. Deserializer.read
 * handles one JSON key per call: it matches the key by hash and then by text, reads the value into
 * the matching field, and returns false for keys it does not know. Serializer.write emits contexts
 * unconditionally and every other field only when it is non-null, and skips empty tag, breadcrumb
 * and extra collections. Both nested classes resolve helper methods by reflection and store them
 * in the shared ReflectionCache map under fixed integer ids, so each helper is looked up at most
 * once per id. They also advance static counters on every call, and those counters are shared by
 * all threads.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import io.sentry.exception.ExceptionMechanismException;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.DebugMeta;
import io.sentry.protocol.Request;
import io.sentry.protocol.SdkVersion;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.User;
import io.sentry.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for event types; subclasses inherit the public fields directly, and the nested
 * Deserializer and Serializer read and write them without accessors.
 */
public abstract class BaseEvent {
    public String dist;
    public String environment;
    public String release;
    public Map<String, Object> extra;
    public Request request;
    public DebugMeta debugMeta;
    public List<Breadcrumb> breadcrumbs;
    public Map<String, String> tags;
    public User user;
    public SentryId eventId;
    /**
     * Final and created in the constructor, so it is never null; the deserializer merges into this
     * map instead of replacing it.
     */
    public final Contexts contexts;
    public String message;
    public SdkVersion sdk;
    /**
     * Transient, so Java serialization skips it, and the Serializer below never writes it either;
     * it exists only in memory on the capturing side.
     */
    protected transient Throwable throwable;
    /**
     * Package-private with no accessor in this class; it reaches JSON only through the server_name
     * key in read and write.
     */
    String serverName;

    /**
     * When the stored throwable is an ExceptionMechanismException, this returns the exception held
     * inside that wrapper. Otherwise it returns the stored throwable itself, including null.
     */
    public final Throwable getUnwrappedThrowable() {
        Throwable th = this.throwable;
        return th instanceof ExceptionMechanismException ? ((ExceptionMechanismException) th).throwable : th;
    }

    /**
     * Returns the stored value as set, so it may still be the ExceptionMechanismException wrapper;
     * use getUnwrappedThrowable for the inner exception.
     */
    public final Throwable getThrowable() {
        return this.throwable;
    }

    public final void setThrowable(Throwable th) {
        this.throwable = th;
    }

    /**
     * Contexts is created before anything else so the final field is always set; eventId is stored
     * as given and may be null if the caller passes null.
     */
    public BaseEvent(SentryId sentryId) {
        this.contexts = new Contexts();
        this.eventId = sentryId;
    }

    /**
     * Generates a fresh SentryId so every event built without an explicit id still gets one.
     */
    public BaseEvent() {
        this(new SentryId());
    }

    /**
     * Reads BaseEvent fields from JSON one key at a time. Its static arrays and keys feed
     * decodeString and decodeName, which build the one key that is not written literally and the
     * names of reflectively invoked helpers.
     */
    public static final class Deserializer {
        private static final byte[] ENCODED_BYTES = {};
        private static final int ENCODED_BASE = 112;
        /**
         * decodeState and decodeCounter, like counter and counterState below, are only advanced
         * modulo 128 as calls run; decodeString and read store into them without using the values
         * for field data.
         */
        private static int decodeState = 0;
        private static int decodeCounter = 1;
        private static int counter = 0;
        private static int counterState = 1;
        private static char[] encodedChars = new char[]{};
        /**
         * Passed unchanged to the four-argument helper for every character decodeString produces.
         */
        private static long charKey = -3393351640733456855L;

        // Decodes an obfuscated string through reflectively loaded helper methods.
        private static void decodeString(char seed, int count, int offset, Object[] out) {
            // Everything runs inside one try so that any Throwable, checked or not, is rethrown
            // through sneakyThrow without a throws clause.
            try {
                int unused = 2 % 2;
                CharCursor cursor = new CharCursor();
                // One long per output character; the first loop fills it, and the second loop
                // narrows each entry to a char.
                long[] decoded = new long[count];
                cursor.position = 0;
                // The loop has no increment of its own: the third helper receives the cursor twice
                // and must advance cursor.position, otherwise the loop would not end.
                while (cursor.position < count) {
                    int next = decodeCounter + 31;
                    decodeState = next % 128;
                    int parity = next % 2;
                    // The slot is captured before any helper runs, because the cursor-advancing
                    // helper at the end of the iteration changes position.
                    int slot = cursor.position;
                    char encoded = encodedChars[offset + cursor.position];
                    Throwable error;
                    decodeStep: {
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            // Each helper is fetched from ReflectionCache by its fixed id; on a
                            // miss, the class is loaded from arguments computed by platform calls,
                            // the method name is built by decodeName, and the Method is cached for
                            // later calls.
                            Object method = ReflectionCache.methods.get(-222273921);
                            if (method == null) {
                                int classId = 1372 - TextUtils.indexOf("", '0', 0, 0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class target = (Class) ReflectionCache.loadClass(classId,
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        21 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1));
                                byte start = (byte) 0;
                                byte end = (byte) (start - 1);
                                Object[] name = new Object[1];
                                decodeName(start, end, (byte) (end + 1), name);
                                method = target.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-222273921, method);
                            }
                            // First stage: the one-argument helper maps the encoded char to a long
                            // that the second stage combines further.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decodeStep;
                        }
                        // The current index is passed as a long so the second helper can make the
                        // result depend on the character's position as well as on the seed.
                        long offsetValue = cursor.position;
                        long key = charKey;
                        long mixedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) seed;
                            args[2] = key;
                            args[1] = offsetValue;
                            args[0] = mixed;
                            Object method = ReflectionCache.methods.get(2064621990);
                            if (method == null) {
                                int classId = 1002 - View.resolveSizeAndState(0, 0, 0);
                                char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 279);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class target = (Class) ReflectionCache.loadClass(classId, classKey,
                                        23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte start = (byte) 2;
                                byte end = (byte) (start - 3);
                                Object[] name = new Object[1];
                                decodeName(start, end, (byte) (end + 1), name);
                                method = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(2064621990, method);
                            }
                            mixedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decodeStep;
                        }
                        // Stored only after both stages succeed; any failure jumps out of
                        // decodeStep before this write.
                        decoded[slot] = mixedValue;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1487226411);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int classId = 1180 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class target = (Class) ReflectionCache.loadClass(classId, classKey,
                                        23 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                byte start = (byte) 3;
                                byte end = (byte) (start - 4);
                                Object[] name = new Object[1];
                                decodeName(start, end, (byte) (end + 1), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(1487226411, method);
                            }
                            ((Method) method).invoke(null, args);
                            // A successful iteration continues here, so control only falls through
                            // to the rethrow below when one of the three helpers failed.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective failures usually arrive wrapped (Method.invoke wraps exceptions
                    // in InvocationTargetException), so the underlying cause is rethrown when
                    // present and the caught throwable otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Second pass: narrows each decoded long to its low 16 bits as a char, again
                // letting the cached helper advance the cursor.
                char[] chars = new char[count];
                cursor.position = 0;
                while (cursor.position < count) {
                    chars[cursor.position] = (char) (int) decoded[cursor.position];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(1487226411);
                        // The same id 1487226411 as in the first loop, so this lookup normally
                        // hits the cache; the class arguments are computed anew only if the cache
                        // was empty.
                        if (method == null) {
                            int classId = 1180 - View.MeasureSpec.getSize(0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class target = (Class) ReflectionCache.loadClass(classId,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    View.MeasureSpec.getMode(0) + 22);
                            byte start = (byte) 3;
                            byte end = (byte) (start - 4);
                            Object[] name = new Object[1];
                            decodeName(start, end, (byte) (end + 1), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1487226411, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Same unwrapping rule as the first loop: the cause is thrown in
                        // preference to the reflective wrapper.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int next = decodeCounter + 47;
                    decodeState = next % 128;
                    int parity = next % 2;
                }
                // The result goes back through the one-element out array instead of a return
                // value; callers read out[0] and cast it to String.
                out[0] = new String(chars);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Handles one JSON key. Matching takes two steps: a switch on str.hashCode() chooses a
         * candidate key, and str.equals confirms it, so a hash collision yields -1 instead of a
         * wrong field. The second switch reads the next value into the chosen field and returns
         * true. It returns false without reading anything for unknown keys, leaving that value for
         * the caller to handle.
         */
        public static boolean read(BaseEvent baseEvent, String str, JsonObjectReader reader, Logger logger) {
            int index = 2;
            int unused = 2 % 2;
            int next = counter + 47;
            counterState = next % 128;
            if (next % 2 == 0) {
                str.hashCode();
                str.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            str.hashCode();
            // Hash values are those of the literal keys compared in each case; a string that has
            // the same hash but different text sets index to -1 and falls through to return false.
            switch (str.hashCode()) {
                case -1840434063:
                    index = !str.equals("debug_meta") ? -1 : 0;
                    break;
                case -758770169:
                    index = !str.equals("server_name") ? -1 : 1;
                    break;
                case -567312220:
                    if (str.equals("contexts")) {
                        int step = counter + 81;
                        counterState = step % 128;
                        if (step % 2 == 0) {
                            index = 3;
                        }
                        break;
                    }
                    index = -1;
                    break;
                case -85904877:
                    index = !str.equals("environment") ? -1 : 3;
                    break;
                case -51457840:
                    index = !str.equals("breadcrumbs") ? -1 : 4;
                    break;
                case 113722:
                    index = !str.equals("sdk") ? -1 : 5;
                    break;
                case 3083686:
                    if (str.equals("dist")) {
                        int step = counter + 57;
                        counterState = step % 128;
                        int stepParity = step % 2;
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case 3552281:
                    index = !str.equals("tags") ? -1 : 7;
                    break;
                case 3599307:
                    index = !str.equals("user") ? -1 : 8;
                    break;
                case 96965648:
                    if (str.equals("extra")) {
                        int step = counter + 5;
                        counterState = step % 128;
                        int stepParity = step % 2;
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                case 278118624:
                    index = !str.equals("event_id") ? -1 : 10;
                    break;
                case 1090594823:
                    if (str.equals("release")) {
                        int current = counterState;
                        int step = current + 103;
                        counter = step % 128;
                        int stepParity = step % 2;
                        int nextStep = current + 67;
                        counter = nextStep % 128;
                        if (nextStep % 2 != 0) {
                            int quotient = 4 / 5;
                        }
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                case 1095692943:
                    index = !str.equals("request") ? -1 : 12;
                    break;
                // This key is not spelled as a literal: decodeString builds the string it must
                // equal, and intern() makes that string canonical before the comparison. A match
                // selects index 13, which fills message.
                case 1874684019: {
                    char seed = (char) (8729 - TextUtils.indexOf("", '0'));
                    int count = View.resolveSizeAndState(0, 0, 0) + 8;
                    int offset = Gravity.getAbsoluteGravity(0, 0);
                    Object[] decoded = new Object[1];
                    decodeString(seed, count, offset, decoded);
                    if (str.equals(((String) decoded[0]).intern())) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
                default:
                    index = -1;
                    break;
            }
            // Each case consumes exactly one JSON value from the reader. Returning true tells the
            // caller the key was handled; only the default branch leaves the value unread.
            switch (index) {
                case 0:
                    // Nested objects go through nextOrNull with the matching type's deserializer,
                    // so a JSON null leaves the field null instead of failing.
                    baseEvent.debugMeta = reader.nextOrNull(logger, new DebugMeta.Deserializer());
                    return true;
                case 1:
                    baseEvent.serverName = reader.nextStringOrNull();
                    return true;
                case 2: {
                    new Contexts.Deserializer();
                    // The parsed contexts are merged with putAll into the final map: keys already
                    // present are overwritten, and entries absent from the JSON are kept.
                    Contexts read = Contexts.Deserializer.deserialize(reader, logger);
                    baseEvent.contexts.putAll(read);
                    return true;
                }
                case 3:
                    baseEvent.environment = reader.nextStringOrNull();
                    return true;
                case 4:
                    baseEvent.breadcrumbs = reader.nextListOrNull(logger, new Breadcrumb.Deserializer());
                    return true;
                case 5:
                    baseEvent.sdk = reader.nextOrNull(logger, new SdkVersion.Deserializer());
                    return true;
                case 6:
                    baseEvent.dist = reader.nextStringOrNull();
                    return true;
                case 7:
                    // The untyped object read from JSON is cast to a raw Map and copied into a
                    // concurrent map, so later writers to tags do not share the reader's map
                    // instance.
                    baseEvent.tags = CollectionUtils.newConcurrentHashMap((Map) reader.nextObjectOrNull());
                    return true;
                case 8:
                    baseEvent.user = reader.nextOrNull(logger, new User.Deserializer());
                    return true;
                case 9:
                    // Extra values are handled like tags: the raw map is copied into a concurrent
                    // map.
                    baseEvent.extra = CollectionUtils.newConcurrentHashMap((Map) reader.nextObjectOrNull());
                    return true;
                case 10:
                    // Replaces the id assigned in the constructor; a JSON null therefore sets
                    // eventId to null.
                    baseEvent.eventId = reader.nextOrNull(logger, new SentryId.Deserializer());
                    return true;
                case 11:
                    baseEvent.release = reader.nextStringOrNull();
                    return true;
                case 12:
                    baseEvent.request = reader.nextOrNull(logger, new Request.Deserializer());
                    return true;
                case 13:
                    baseEvent.message = reader.nextStringOrNull();
                    return true;
                default:
                    return false;
            }
        }

        // Builds a method name from ENCODED_BYTES for the reflective lookups.
        private static void decodeName(int first, int second, int third, Object[] out) {
            // Result length is 1 - 2*third and the loop stops when index reaches -2*third, so
            // third must be zero or negative. The callers pass end + 1 with end = start - 1, which
            // gives third = 0. The first byte is 105 - first, and each following byte adds the
            // next source entry to the previous byte.
            int doubled = third * 2;
            int value = 105 - first;
            int position = second + 4;
            byte[] source = ENCODED_BYTES;
            byte[] result = new byte[1 - doubled];
            int last = 0 - doubled;
            int index;
            // With a null source the starting value is shifted by position. Both branches start
            // index at 0, so only the starting value differs.
            if (source == null) {
                value += position;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                // The check runs after the write, so the final byte is stored before returning;
                // position advances only when another byte is needed.
                result[index] = (byte) value;
                int nextIndex = index + 1;
                if (index == last) {
                    // new String(bytes, hibyte) with hibyte 0 maps each byte straight to a char
                    // with a zero high byte, without any charset decoding.
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                value = source[position] + value;
                index = nextIndex;
            }
        }

        /**
         * The unchecked cast to T lets a checked Throwable leave a method that declares none. The
         * RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler
         * treats the call as ending the block.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Writes BaseEvent fields as JSON key/value pairs. decodeKey and decodeName build the one
     * non-literal key and the helper method names from the static tables below.
     */
    public static final class Serializer {
        private static final byte[] ENCODED_BYTES = {};
        private static final int ENCODED_BASE = 250;
        private static int decodeCounter = 0;
        private static int decodeState = 1;
        private static int counter = 0;
        private static int counterState = 1;
        private static char[] encodedChars = new char[]{};
        /**
         * Passed through a reflective helper inside decodeKey to get the delta subtracted from
         * every output character.
         */
        private static int charKey = -855985421;
        /**
         * Together with useByteIndices, this picks which index array decodeKey reads: bytes first,
         * then chars, then ints as the last choice.
         */
        private static boolean useCharIndices = true;
        private static boolean useByteIndices = true;

        // Decodes an obfuscated key from one of the given index arrays.
        private static void decodeKey(char[] charIndices, int shift, byte[] byteIndices, int[] intIndices, Object[] out) {
            // Same exception strategy as in Deserializer: every failure is rethrown through
            // sneakyThrow, unwrapped to its cause when there is one.
            try {
                int unused = 2 % 2;
                ArrayCursor cursor = new ArrayCursor();
                char[] alphabet = encodedChars;
                Throwable error;
                decode: {
                    // When the alphabet is present, each of its characters is mapped through a
                    // cached int-to-char helper into a new array, and later lookups use that
                    // mapped copy.
                    if (alphabet != null) {
                        int length = alphabet.length;
                        char[] mapped = new char[length];
                        for (int i = 0; i < length; i++) {
                            int next = decodeCounter + 125;
                            decodeState = next % 128;
                            int parity = next % 2;
                            char c = alphabet[i];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methods.get(-1317867712);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 311, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 26240),
                                            21 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    byte start = (byte) 0;
                                    byte end = (byte) (start - 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, end, (byte) (end + 1), name);
                                    method = target.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-1317867712, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mapped[i] = charValue;
                        }
                        alphabet = mapped;
                    }
                    // The delta is computed once per call and subtracted from every looked-up
                    // character, so all output characters are offset by the same amount.
                    int key = charKey;
                    int delta;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(-1101133625);
                        if (method == null) {
                            int classId = 1288 - View.getDefaultSize(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class target = (Class) ReflectionCache.loadClass(classId,
                                    (char) (13148 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    20 - TextUtils.lastIndexOf("", '0'));
                            byte start = (byte) 1;
                            byte end = (byte) -start;
                            Object[] name = new Object[1];
                            decodeName(start, end, (byte) (end + 1), name);
                            method = target.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1101133625, method);
                        }
                        delta = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    // Indices are read back to front and shift is added. For an array of length 3,
                    // result[0] comes from byteIndices[2] and result[2] from byteIndices[0], so
                    // the output is the reverse of the index order.
                    if (useByteIndices) {
                        cursor.length = byteIndices.length;
                        char[] result = new char[cursor.length];
                        cursor.position = 0;
                        while (cursor.position < cursor.length) {
                            result[cursor.position] = (char) (alphabet[byteIndices[cursor.length - 1
                                    - cursor.position] + shift] - delta);
                            // As in Deserializer, this loop advances only through the reflected
                            // cursor helper, which receives the cursor twice.
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(2051617730);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 228,
                                            (char) (Color.red(0) + 14984),
                                            25 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(2051617730, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Unlike the byte branch, the char and int branches subtract shift from each
                    // index before the alphabet lookup.
                    if (useCharIndices) {
                        cursor.length = charIndices.length;
                        char[] result = new char[cursor.length];
                        cursor.position = 0;
                        int next = decodeCounter + 113;
                        decodeState = next % 128;
                        int parity = next % 2;
                        while (cursor.position < cursor.length) {
                            result[cursor.position] = (char) (alphabet[charIndices[cursor.length - 1
                                    - cursor.position] - shift] - delta);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(2051617730);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777444,
                                            (char) (14984 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 25))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(2051617730, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Here a failure is rethrown at once, unwrapped to its cause,
                                // instead of jumping to the shared handler after the decode block;
                                // the thrown value is the same either way.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // The int branch moves the cursor itself with position++ and calls no helper
                    // per character.
                    cursor.length = intIndices.length;
                    char[] result = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        result[cursor.position] = (char) (alphabet[intIndices[cursor.length - 1
                                - cursor.position] - shift] - delta);
                        cursor.position++;
                        int next = decodeCounter + 89;
                        decodeState = next % 128;
                        if (next % 2 == 0) {
                            int quotient = 2 / 3;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Reached only after a break out of decode; errors from reflective calls are
                // rethrown as their cause when one exists.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Writes the fields in a fixed order: event_id, contexts, sdk, request, tags, release,
         * environment, the message key, user, server_name, dist, breadcrumbs, debug_meta and
         * extra. Object values go through value(logger, obj) so nested types are serialized via
         * the logger-aware overload, while plain strings use value(String).
         */
        public static void write(BaseEvent baseEvent, JsonObjectWriter writer, Logger logger) {
            int unused = 2 % 2;
            int next = counter + 75;
            counterState = next % 128;
            int parity = next % 2;
            if (baseEvent.eventId != null) {
                writer.name("event_id").value(logger, baseEvent.eventId);
            }
            // Written without a null check because the constructor always sets the final contexts
            // field.
            writer.name("contexts").value(logger, baseEvent.contexts);
            if (baseEvent.sdk != null) {
                int step = counterState + 79;
                counter = step % 128;
                if (step % 2 != 0) {
                    writer.name("sdk").value(logger, baseEvent.sdk);
                    throw null;
                }
                writer.name("sdk").value(logger, baseEvent.sdk);
            }
            if (baseEvent.request != null) {
                int step = counterState + 63;
                counter = step % 128;
                if (step % 2 != 0) {
                    writer.name("request").value(logger, baseEvent.request);
                    int quotient = 17 / 0;
                } else {
                    writer.name("request").value(logger, baseEvent.request);
                }
            }
            // Tags are skipped both when null and when empty, so an empty map never produces a
            // "tags" key.
            if (baseEvent.tags != null) {
                int step = counter + 67;
                counterState = step % 128;
                int stepParity = step % 2;
                if (!baseEvent.tags.isEmpty()) {
                    writer.name("tags").value(logger, baseEvent.tags);
                }
            }
            if (baseEvent.release != null) {
                writer.name("release").value(baseEvent.release);
            }
            if (baseEvent.environment != null) {
                int step = counterState + 39;
                counter = step % 128;
                if (step % 2 != 0) {
                    writer.name("environment").value(baseEvent.environment);
                    int quotient = 36 / 0;
                } else {
                    writer.name("environment").value(baseEvent.environment);
                }
            }
            // The key for message is built by decodeKey from a byte-index array, with null passed
            // for the char and int arrays; intern() makes the string canonical before it is used
            // as the name.
            if (baseEvent.message != null) {
                int shift = 127 - KeyEvent.keyCodeFromString("");
                byte[] indices = {};
                Object[] decoded = new Object[1];
                decodeKey(null, shift, indices, null, decoded);
                writer.name(((String) decoded[0]).intern()).value(baseEvent.message);
            }
            if (baseEvent.user != null) {
                int step = counterState + 45;
                counter = step % 128;
                int stepParity = step % 2;
                writer.name("user").value(logger, baseEvent.user);
                int after = counter + 103;
                counterState = after % 128;
                int afterParity = after % 2;
            }
            // serverName is written under server_name, the same key read matches, so a written
            // event reads back into the same field.
            if (baseEvent.serverName != null) {
                writer.name("server_name").value(baseEvent.serverName);
            }
            if (baseEvent.dist != null) {
                writer.name("dist").value(baseEvent.dist);
                int step = counter + 107;
                counterState = step % 128;
                if (step % 2 == 0) {
                    int remainder = 3 % 4;
                }
            }
            // Breadcrumbs follow the same rule as tags: a null or empty list writes nothing.
            if (baseEvent.breadcrumbs != null && !baseEvent.breadcrumbs.isEmpty()) {
                int step = counter + 31;
                counterState = step % 128;
                int stepParity = step % 2;
                writer.name("breadcrumbs").value(logger, baseEvent.breadcrumbs);
            }
            if (baseEvent.debugMeta != null) {
                writer.name("debug_meta").value(logger, baseEvent.debugMeta);
            }
            // Extra values are skipped when null or empty, like tags and breadcrumbs.
            if (baseEvent.extra != null && !baseEvent.extra.isEmpty()) {
                writer.name("extra").value(logger, baseEvent.extra);
            }
        }

        // Builds a method name from ENCODED_BYTES for the reflective lookups.
        private static void decodeName(short first, int second, byte third, Object[] out) {
            // Result length is 2*third + 1, and the first byte is first*3 + 112. Each following
            // byte subtracts the next source entry from the previous byte, the reverse of the
            // Deserializer variant's addition.
            int position = second + 4;
            int length = third * 2 + 1;
            byte[] source = ENCODED_BYTES;
            int value = first * 3 + 112;
            byte[] result = new byte[length];
            int index;
            // With a null source, the starting value becomes length minus position instead of the
            // first-based value; in both branches index starts at 0.
            if (source == null) {
                value = length + -position;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int nextIndex = index + 1;
                result[index] = (byte) value;
                // The loop stops once nextIndex reaches length, so every slot up to length - 1 is
                // written before the String is built.
                if (nextIndex == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                value += -source[position];
                index = nextIndex;
            }
        }

        /**
         * Same unchecked-cast rethrow as in Deserializer, repeated here because each nested class
         * keeps its own private copy.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

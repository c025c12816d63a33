/*
 * Holds a record made of a reason, a category, a quantity and an optional map of extra properties,
 * and moves it to and from a name/value stream. serialize writes the three fixed fields and then
 * every extra entry through the writer. The nested Parser reads names until the next token is not
 * a name, fills the fixed fields, gathers unknown names into a map and rejects input that lacks a
 * required field. On each side one field name is built at run time by a decoding routine whose
 * character helpers are looked up by reflection and cached in a shared map keyed by integer. Most
 * methods also step static counters modulo 128.
 */
package io.sentry.clientreport;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import io.sentry.vendor.gson.stream.JsonToken;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import o.UnitDrawableDecoder;
import o.VideoDecoderc;
import o.encodeQualityOf;
import o.getDestRect;
import o.removeOnEndIconChangedListener;
import o.setBoxBackgroundMode;
import o.setIsRunning;
import o.setPmTaskSteps;
import o.startFromFirstFrame;

/**
 * Only extras can change after construction; the other three fields are final and set once by the
 * constructor.
 */
public final class DiscardedEvent implements getDestRect {
    /**
     * Byte data read by decodeName when it builds a helper method name longer than one byte.
     */
    private static final byte[] dataBytes;
    private static final int dataLength;
    /**
     * Counters stepped by decodeString; each update stores a sum modulo 128, so every stored value
     * stays in 0..127.
     */
    private static int phaseA;
    private static int phaseB;
    /**
     * Counters stepped by the accessors, toString, setExtras and serialize; being static, they are
     * shared by every instance.
     */
    private static int indexA;
    private static int indexB;
    /**
     * Source characters for decodeString; when not null, each one is passed through a helper
     * before the requested slice is taken.
     */
    private static char[] encodedChars;
    /**
     * The constructor accepts null here, but Parser only builds an instance after it has seen a
     * non-null reason, category and quantity.
     */
    private final String reason;
    private final String category;
    private final Long quantity;
    /**
     * Null until setExtras is called with a map; while null, serialize writes only the three fixed
     * fields.
     */
    private Map<String, Object> extras;

    /**
     * Stores the three values as given, with no null check.
     */
    public DiscardedEvent(final String reason, final String category, final Long quantity) {
        this.reason = reason;
        this.category = category;
        this.quantity = quantity;
    }

    /**
     * Ignores its three int arguments and forwards the array to reasonOf; the array's first
     * element must be a DiscardedEvent.
     */
    public static Object dispatchReason(final Object[] args, final int first, final int second, final int third) {
        return reasonOf(args);
    }

    /**
     * Reads reason from the event in args[0] and steps the counters: starting from indexA 0,
     * indexB becomes 73 and indexA becomes (73 + 75) % 128 = 20.
     */
    private static Object reasonOf(final Object[] args) {
        final DiscardedEvent event = (DiscardedEvent) args[0];
        // Always 0; like the other parity locals in this file, it does not feed the returned
        // value.
        final int baseParity = 2 % 2;
        final int step = indexA + 73;
        final int current = indexB = step % 128;
        final int parity = step % 2;
        final String reason = event.reason;
        final int nextStep = current + 75;
        indexA = nextStep % 128;
        final int nextParity = nextStep % 2;
        return reason;
    }

    /**
     * Returns the stored category; indexB ends as indexA's entry value plus 57, modulo 128,
     * because that second write replaces the first.
     */
    public final String getCategory() {
        final int baseParity = 2 % 2;
        final int start = indexA;
        final int step = start + 73;
        indexB = step % 128;
        final int parity = step % 2;
        final String category = this.category;
        if (parity == 0) {
            final int failure = 74 / 0;
        }
        final int nextStep = start + 57;
        indexB = nextStep % 128;
        final int nextParity = nextStep % 2;
        return category;
    }

    /**
     * Returns the stored quantity after writing indexA + 25, modulo 128, into indexB.
     */
    public final Long getQuantity() {
        final int baseParity = 2 % 2;
        final int step = indexA + 25;
        indexB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.quantity;
    }

    @Override
    public final String toString() {
        final int baseParity = 2 % 2;
        final String s = new StringBuilder("DiscardedEvent{reason='").append(this.reason).append("', category='").append(this.category).append("', quantity=").append(this.quantity).append('}').toString();
        final int step = indexB + 19;
        indexA = step % 128;
        final int parity = step % 2;
        return s;
    }

    /**
     * Keeps the given map reference itself, so later changes to that map show up in serialize;
     * null is accepted and removes any extras.
     */
    public final void setExtras(final Map<String, Object> extras) {
        final int baseParity = 2 % 2;
        final int start = indexA;
        final int step = start + 85;
        indexB = step % 128;
        final int parity = step % 2;
        this.extras = extras;
        final int nextStep = start + 15;
        indexB = nextStep % 128;
        final int nextParity = nextStep % 2;
    }

    @Override
    public final void serialize(final startFromFirstFrame writer, final VideoDecoderc logger) {
        final int baseParity = 2 % 2;
        final int step = indexA + 83;
        indexB = step % 128;
        final int parity = step % 2;
        writer.RemoteActionCompatParcelizer();
        writer.MediaBrowserCompatCustomActionResultReceiver("reason").IconCompatParcelizer(this.reason);
        // decodeString returns its result through decoded[0]; that string, interned, is the key
        // written for category.
        final byte[] flags = {};
        final int[] params = {};
        final Object[] decoded = new Object[1];
        decodeString(flags, true, params, decoded);
        writer.MediaBrowserCompatCustomActionResultReceiver(((String) decoded[0]).intern()).IconCompatParcelizer(this.category);
        writer.MediaBrowserCompatCustomActionResultReceiver("quantity").IconCompatParcelizer(this.quantity);
        // The field is read once into a local, so the null check and the iterator below use the
        // same map.
        final Map<String, Object> extras = this.extras;
        if (extras != null) {
            final int entryStep = indexB + 59;
            indexA = entryStep % 128;
            if (entryStep % 2 != 0) {
                extras.keySet().iterator();
                throw null;
            }
            // Each key is written first; its value, looked up from the map again, is then passed
            // to the writer together with the logger, and the writer accepts any Object.
            final Iterator<String> iterator = extras.keySet().iterator();
            while (iterator.hasNext()) {
                final int loopStep = indexA + 105;
                indexB = loopStep % 128;
                if (loopStep % 2 != 0) {
                    final String key = iterator.next();
                    final Object value = this.extras.get(key);
                    writer.MediaBrowserCompatCustomActionResultReceiver(key).MediaBrowserCompatCustomActionResultReceiver(logger, value);
                    continue;
                }
                final String key = iterator.next();
                final Object value = this.extras.get(key);
                writer.MediaBrowserCompatCustomActionResultReceiver(key).MediaBrowserCompatCustomActionResultReceiver(logger, value);
                ((Object) null).hashCode();
                throw null;
            }
        }
        // Issued once, after every field and extra entry, matching the first argument-less writer
        // call.
        writer.read();
    }

    // Rebuilds an obfuscated string through reflectively resolved helpers.
    private static void decodeString(final byte[] flags, final boolean reverse, final int[] params, final Object[] out) {
        // Works in stages on a char array: unpack encodedChars, copy a slice, optionally chain-mix
        // it under flags, rotate, reverse, then subtract a shift. params must hold at least four
        // ints, in the order offset, length, shift, rotation.
        try {
            final int baseParity = 2 % 2;
            final removeOnEndIconChangedListener cursor = new removeOnEndIconChangedListener();
            final int offset = params[0];
            final int length = params[1];
            final int shift = params[2];
            final int rotation = params[3];
            char[] source = DiscardedEvent.encodedChars;
            // encodedChars itself is not modified; each character goes through a one-int helper
            // into a fresh array, which replaces source for this call only.
            if (source != null) {
                final int sourceLength = source.length;
                final char[] unpacked = new char[sourceLength];
                final int step = phaseA + 91;
                phaseB = step % 128;
                final int parity = step % 2;
                int position = 0;
                while (position < sourceLength) {
                    final char encoded = source[position];
                    final char value;
                    try {
                        final Object[] args = { (int) encoded };
                        // The helper Method is resolved only on a cache miss: the class comes from
                        // setPmTaskSteps with arguments computed from platform calls, and the name
                        // comes from decodeName. The Method is then cached under a fixed key, so
                        // later calls reuse it.
                        Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-480715033);
                        if (method == null) {
                            final int classId = MotionEvent.axisFromString("") + 627;
                            final long elapsedRealtime = SystemClock.elapsedRealtime();
                            final Class type = (Class) setPmTaskSteps.IconCompatParcelizer(classId,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    (android.os.Process.myTid() >> 22) + 23);
                            final byte zero = (byte) 0;
                            final byte count = zero;
                            final Object[] name = new Object[1];
                            decodeName(zero, count, count, name);
                            method = type.getMethod((String) name[0], int.class);
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-480715033, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    unpacked[position] = value;
                    position++;
                    final int loopStep = phaseB + 87;
                    phaseA = loopStep % 128;
                    final int loopParity = loopStep % 2;
                }
                source = unpacked;
            }
            // Takes length characters starting at offset, so offset + length must not exceed
            // source.length.
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // flags is indexed per position, so it needs at least length entries; a 1 selects one
            // two-int helper and any other value selects a second one. Both helpers receive the
            // current character and the previously produced one, starting from '\0', so each
            // output depends on the output before it.
            if (flags != null) {
                final char[] mixed = new char[length];
                cursor.IconCompatParcelizer = 0;
                char previous = '\0';
                while (cursor.IconCompatParcelizer < length) {
                    if (flags[cursor.IconCompatParcelizer] == 1) {
                        final int index = cursor.IconCompatParcelizer;
                        final char current = chars[cursor.IconCompatParcelizer];
                        final char value;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(127792138);
                            if (method == null) {
                                final Class type = (Class) setPmTaskSteps.IconCompatParcelizer((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 1160, (char) (63950 - Color.red(0)),
                                        View.combineMeasuredStates(0, 0) + 20);
                                final byte zero = (byte) 0;
                                final byte count = zero;
                                final Object[] name = new Object[1];
                                decodeName(zero, count, (byte) (count + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(127792138, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            final Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mixed[index] = value;
                    } else {
                        final int index = cursor.IconCompatParcelizer;
                        final char current = chars[cursor.IconCompatParcelizer];
                        final char value;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1678834727);
                            if (method == null) {
                                final Class type = (Class) setPmTaskSteps.IconCompatParcelizer(1468 - Color.argb(0, 0, 0, 0),
                                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 38449),
                                        47 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                final byte zero = (byte) 0;
                                final byte count = zero;
                                final Object[] name = new Object[1];
                                decodeName(zero, count, (byte) (count | 6), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1678834727, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            final Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mixed[index] = value;
                    }
                    // The next position is combined with the character just produced, not with the
                    // original input character.
                    previous = mixed[cursor.IconCompatParcelizer];
                    // This helper receives the cursor twice, and it is the only thing in the loop
                    // that can move cursor.IconCompatParcelizer, so the loop ends only if it
                    // advances that field to length.
                    try {
                        final Object[] args = { cursor, cursor };
                        Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-649221221);
                        if (method == null) {
                            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            final Class type = (Class) setPmTaskSteps.IconCompatParcelizer((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 451,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (android.os.Process.myTid() >> 22) + 20);
                            final byte zero = (byte) 0;
                            final byte count = zero;
                            final Object[] name = new Object[1];
                            decodeName(zero, count, (byte) (count | 8), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-649221221, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                chars = mixed;
            }
            int index;
            // Rotates left by rotation, which must not exceed length: for "abcde" and rotation 2,
            // split is 3, so "ab" moves to the end and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                final int rotationStep = phaseB + 15;
                phaseA = rotationStep % 128;
                final int rotationParity = rotationStep % 2;
                final char[] copy = new char[length];
                index = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                final int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                index = 0;
            }
            // Builds the characters in reverse order, so "cdeab" becomes "baedc"; index starts at
            // 0 on both paths above.
            if (reverse) {
                final char[] reversed = new char[length];
                while (true) {
                    cursor.IconCompatParcelizer = index;
                    if (cursor.IconCompatParcelizer >= length) {
                        break;
                    }
                    reversed[cursor.IconCompatParcelizer] = chars[length - cursor.IconCompatParcelizer - 1];
                    index = cursor.IconCompatParcelizer + 1;
                }
                chars = reversed;
            }
            // Subtracts params[2], the same value as shift, from every character; 'd' (100) with
            // shift 3 becomes 'a' (97).
            if (shift > 0) {
                int position = 0;
                while (true) {
                    cursor.IconCompatParcelizer = position;
                    if (cursor.IconCompatParcelizer >= length) {
                        break;
                    }
                    chars[cursor.IconCompatParcelizer] = (char) (chars[cursor.IconCompatParcelizer] - params[2]);
                    position = cursor.IconCompatParcelizer + 1;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            // Passes any Throwable out unchanged, checked or not, instead of wrapping it.
            throw rethrow(t);
        }
    }

    /**
     * dispatchReason ignores the int arguments; only the array holding this instance matters.
     */
    public final String getReason() {
        return (String) dispatchReason(new Object[] { this }, 1230840972, -1230840972,
                System.identityHashCode(this));
    }

    /**
     * Builds a helper method name byte by byte. The first byte is seedByte + 98, and each later
     * byte subtracts the next entry of data, starting at index * 4 + 4. The length is 1 - 2 *
     * count, so count must be zero or negative; count 0 yields one byte and data is never read.
     */
    private static void decodeName(final short index, final byte count, final byte seedByte, final Object[] out) {
        final byte[] data = dataBytes;
        final int length = 1 - count * 2;
        int position = index * 4 + 4;
        int value = seedByte + 98;
        final byte[] bytes = new byte[length];
        int written;
        // When data is null, the first byte comes from the length minus the start position instead
        // of from the seed.
        if (data == null) {
            final int start = position;
            written = 0;
            position++;
            value = length + -start;
        } else {
            written = 0;
        }
        while (true) {
            // new String(bytes, 0) makes each char from one byte with a zero high byte, so byte
            // values map to chars 0..255.
            bytes[written] = (byte) value;
            if (++written == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            final byte delta = data[position];
            position++;
            value += -delta;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site and the cast is erased, so the original
     * Throwable is thrown as is; the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    static {
        // Runs once at class load, before any accessor or decoding call reads these fields.
        dataLength = 20;
        dataBytes = new byte[0];
        phaseA = 0;
        phaseB = 1;
        indexA = 0;
        indexB = 1;
        encodedChars = new char[0];
    }

    /**
     * Reads one record back from a reader: parse does the work, and RemoteActionCompatParcelizer
     * is the entry point required by UnitDrawableDecoder.
     */
    public static final class Parser implements UnitDrawableDecoder
    {
        private static final int dataLength;
        /**
         * Byte data for Parser's own decodeName, which hides the outer decodeName inside this
         * class.
         */
        private static final byte[] dataBytes;
        private static int phaseA;
        private static int phaseB;
        private static int indexA;
        private static int indexB;
        /**
         * Second argument to the per-character helper in decodeChars, the same for every
         * character.
         */
        private static int seed;

        static {
            dataLength = 32;
            dataBytes = new byte[0];
            phaseA = 0;
            phaseB = 1;
            indexA = 0;
            indexB = 1;
            seed = -639442079;
        }

        // Rebuilds an obfuscated string through reflectively resolved helpers.
        private static void decodeChars(final int base, final int length, final boolean reverse, final int rotation, final char[] source, final Object[] out) {
            // Adds base to each source character, passes the sum together with seed through a
            // two-int helper, then optionally rotates left by rotation and reverses. length
            // characters are read from the start of source, so source needs at least that many.
            try {
                final int baseParity = 2 % 2;
                final setBoxBackgroundMode state = new setBoxBackgroundMode();
                char[] chars = new char[length];
                state.read = 0;
                while (state.read < length) {
                    final int step = phaseA + 85;
                    phaseB = step % 128;
                    final int parity = step % 2;
                    // state.RemoteActionCompatParcelizer holds the raw source char and state.read
                    // holds the position; only the reflective call below changes the position.
                    state.RemoteActionCompatParcelizer = source[state.read];
                    chars[state.read] = (char) (base + state.RemoteActionCompatParcelizer);
                    final int index = state.read;
                    final char current = chars[index];
                    final int key = seed;
                    final char value;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-398871381);
                        if (method == null) {
                            final float scrollFriction = ViewConfiguration.getScrollFriction();
                            final Class type = (Class) setPmTaskSteps.IconCompatParcelizer(1203
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (7756 - TextUtils.indexOf("", "", 0, 0)), TextUtils.indexOf("", "", 0) + 23);
                            final byte zero = (byte) 0;
                            final byte count = zero;
                            final Object[] name = new Object[1];
                            decodeName(zero, count, count, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-398871381, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    chars[index] = value;
                    try {
                        // This helper receives state twice and is what moves state.read on, so the
                        // loop ends only once that field reaches length.
                        final Object[] args = { state, state };
                        // The reverse loop below uses the same cache key, so whichever loop
                        // resolves the Method first supplies it for both.
                        Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-468498406);
                        if (method == null) {
                            method = ((Class) setPmTaskSteps.IconCompatParcelizer((ViewConfiguration.getTapTimeout() >> 16)
                                    + 3251, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    Gravity.getAbsoluteGravity(0, 0) + 20)).getMethod("", Object.class, Object.class);
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-468498406, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Same left rotation as in decodeString: length 5 and rotation 2 turn "abcde" into
                // "cdeab".
                if (rotation > 0) {
                    state.IconCompatParcelizer = rotation;
                    final char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - state.IconCompatParcelizer, state.IconCompatParcelizer);
                    System.arraycopy(copy, state.IconCompatParcelizer, chars, 0, length - state.IconCompatParcelizer);
                }
                // The double negation is just reverse.
                if (!!reverse) {
                    final char[] reversed = new char[length];
                    state.read = 0;
                    final int reverseStep = phaseA + 81;
                    phaseB = reverseStep % 128;
                    final int reverseParity = reverseStep % 2;
                    while (state.read < length) {
                        final int loopStep = phaseA + 107;
                        phaseB = loopStep % 128;
                        final int loopParity = loopStep % 2;
                        // Filling reversed[i] from chars[length - 1 - i] depends on the helper
                        // below advancing state.read, as in the first loop.
                        reversed[state.read] = chars[length - state.read - 1];
                        try {
                            final Object[] args = { state, state };
                            Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(-468498406);
                            if (method == null) {
                                final float complexToFloat = TypedValue.complexToFloat(0);
                                final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) setPmTaskSteps.IconCompatParcelizer(3251
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        AndroidCharacter.getMirror('0') - 28))
                                        .getMethod("", Object.class, Object.class);
                                setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(-468498406, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable t) {
                            final Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    chars = reversed;
                }
                final String s = new String(chars);
                final int finalStep = phaseA + 71;
                phaseB = finalStep % 128;
                if (finalStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                out[0] = s;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public final Object RemoteActionCompatParcelizer(final setIsRunning reader, final VideoDecoderc logger) {
            final int baseParity = 2 % 2;
            final int step = indexA + 65;
            indexB = step % 128;
            final int parity = step % 2;
            final DiscardedEvent event = parse(reader, logger);
            if (parity == 0) {
                final int failure = 9 / 0;
            }
            return event;
        }

        /**
         * Reads name/value pairs until the next token is not a name, keeping the last value seen
         * for each fixed field. It then requires reason, category and quantity, checked in that
         * order, so only the first missing one is reported.
         */
        private static DiscardedEvent parse(final setIsRunning reader, final VideoDecoderc logger) {
            try {
                final int baseParity = 2 % 2;
                reader.RemoteActionCompatParcelizer();
                String reason = null;
                String category = null;
                Long quantity = null;
                // Created only when the first unknown name appears, so input with no unknown names
                // yields an event whose extras stay null.
                HashMap<String, Object> extras = null;
                while (true) {
                    final JsonToken token = reader.PlaybackStateCompat();
                    final JsonToken nameToken = JsonToken.NAME;
                    // Field codes: 0 means quantity, 1 reason, 2 category, -1 anything else; the
                    // quantity branch never assigns field, so it keeps code 0.
                    int field = 0;
                    if (token != nameToken) {
                        break;
                    }
                    final String name = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                    name.hashCode();
                    final int hashCode = name.hashCode();
                    // The hash picks a candidate and equals confirms it, so a name that only
                    // shares a hash with a known field is treated as unknown.
                    if (hashCode != -1285004149) {
                        if (hashCode != -934964668) {
                            if (hashCode != 50511102) {
                                final int step = indexA + 31;
                                indexB = step % 128;
                                final int parity = step % 2;
                                field = -1;
                            } else {
                                // The name matched for category is built by decodeChars with
                                // reversal on, then interned and compared with equals.
                                final int decodeBase = 192 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                final int decodeLength = 8 - TextUtils.getCapsMode("", 0, 0);
                                final int decodeRotation = 3 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                final char[] encoded = {};
                                final Object[] decoded = new Object[1];
                                decodeChars(decodeBase, decodeLength, true, decodeRotation, encoded, decoded);
                                if (name.equals(((String) decoded[0]).intern())) {
                                    field = 2;
                                } else {
                                    field = -1;
                                }
                            }
                        } else if (name.equals("reason")) {
                            field = 1;
                        } else {
                            field = -1;
                        }
                    } else if (!name.equals("quantity")) {
                        field = -1;
                    }
                    if (field != 0) {
                        if (field != 1) {
                            if (field != 2) {
                                // Each unknown name goes to the reader together with the map and
                                // the logger, and the reader handles the value.
                                if (extras == null) {
                                    extras = new HashMap<>();
                                }
                                reader.MediaBrowserCompatCustomActionResultReceiver(logger, extras, name);
                                final int extraStep = indexB + 55;
                                indexA = extraStep % 128;
                                final int extraParity = extraStep % 2;
                                continue;
                            }
                            // A repeated name overwrites the earlier value, here and for reason
                            // and quantity.
                            category = reader.MediaSessionCompatQueueItem();
                            continue;
                        }
                        reason = reader.MediaSessionCompatQueueItem();
                        continue;
                    }
                    quantity = reader.RatingCompat();
                }
                // Called once the loop meets a non-name token, before any required-field check.
                reader.IconCompatParcelizer();
                // Reason is checked first, so input lacking every field reports reason.
                if (reason == null) {
                    throw missingField("reason", logger);
                }
                if (category != null) {
                    final int step = indexB + 105;
                    indexA = step % 128;
                    final int parity = step % 2;
                    if (quantity == null) {
                        throw missingField("quantity", logger);
                    }
                    // All three required values are present at this point; extras may still be
                    // null.
                    final DiscardedEvent event = new DiscardedEvent(reason, category, quantity);
                    event.setExtras(extras);
                    return event;
                }
                // Category is missing; decodeChars builds the field name used in the error
                // message.
                final int decodeBase = 192 - TextUtils.getOffsetBefore("", 0);
                final int decodeLength = MotionEvent.axisFromString("") + 9;
                final int decodeRotation = KeyEvent.keyCodeFromString("") + 3;
                final char[] encoded = {};
                final Object[] decoded = new Object[1];
                decodeChars(decodeBase, decodeLength, true, decodeRotation, encoded, decoded);
                throw missingField(((String) decoded[0]).intern(), logger);
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Logs the message at ERROR with the exception attached and returns the exception for the
         * caller to throw; for "reason" the message is Missing required field "reason".
         */
        private static Exception missingField(final String s, final VideoDecoderc logger) {
            final int baseParity = 2 % 2;
            final String message = "Missing required field \"" + s + "\"";
            final IllegalStateException ex = new IllegalStateException(message);
            logger.write(encodeQualityOf.ERROR, message, ex);
            final int step = indexA + 69;
            indexB = step % 128;
            final int parity = step % 2;
            return ex;
        }

        /**
         * Same scheme as the outer decodeName but adding data bytes: the first byte is seedByte *
         * 4 + 120 and the length is count * 3 + 1. Count 0 therefore gives one byte without
         * reading data, and the zero arguments from decodeChars make that byte 120.
         */
        private static void decodeName(final int count, final int index, final byte seedByte, final Object[] out) {
            final int length = count * 3 + 1;
            int value = seedByte * 4 + 120;
            final byte[] data = dataBytes;
            int position = index * 4 + 4;
            final byte[] bytes = new byte[length];
            int written;
            if (data == null) {
                value += length;
                position++;
                written = 0;
            }
            else {
                written = 0;
            }
            while (true) {
                final int next = written + 1;
                bytes[written] = (byte) value;
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += data[position];
                position++;
                written = next;
            }
        }

        /**
         * Same pass-through as the outer rethrow, so parse and decodeChars need no throws clause
         * for checked exceptions.
         */
        private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
            throw (T) t;
        }
    }
}

/*
 * Firebase ObjectEncoder singleton with three protobuf fields, tags 1 to 3. The tag-1 name is
 * rebuilt at class load by decodeChars; the other two are stages and runMiniBenchmark. decodeChars
 * turns each char into a long through a helper method found by reflection and cached in
 * ReflectionCache.methods under a fixed int. It XORs each long with seed and advances a shared
 * DecodeState through a second cached helper. A second pass then narrows every long to a char.
 * Static tick and counter fields are updated modulo 128 on each step, and encode always ends with
 * throw null.
 */
package o;

import app.DecodeState;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class ReadingReprserializer implements ObjectEncoder {

    /**
     * Set by initSeed; decodeChars reads it, so initSeed must run before any decoding.
     */
    private static long seed;
    private static final byte[] data = {};
    private static final int constStart = 107;
    /**
     * Step counters that are rewritten modulo 128 during decoding and encoding and shared across
     * all calls.
     */
    private static int tickA = 0;
    private static int tickB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    static final ReadingReprserializer INSTANCE;
    private static final FieldDescriptor decodedKey;
    private static final FieldDescriptor stagesKey;
    private static final FieldDescriptor miniBenchmarkKey;
    static {
        // Runs first because the decodeChars call below XORs with seed.
        initSeed();
        INSTANCE = new ReadingReprserializer();
        Object[] decoded = new Object[1];
        // The key mixes a constant with the process id shifted right by 22. The decoded result is
        // interned and becomes the tag-1 field name.
        decodeChars(12071 - (android.os.Process.myPid() >> 22), new char[]{}, decoded);
        FieldDescriptor.Builder read = FieldDescriptor.builder(((String) decoded[0]).intern());
        AtProtobuf offset = new AtProtobuf();
        offset.tag(1);
        decodedKey = read.withProperty(offset.build()).build();
        read = FieldDescriptor.builder("stages");
        offset = new AtProtobuf();
        offset.tag(2);
        stagesKey = read.withProperty(offset.build()).build();
        read = FieldDescriptor.builder("runMiniBenchmark");
        offset = new AtProtobuf();
        offset.tag(3);
        miniBenchmarkKey = read.withProperty(offset.build()).build();
        // counterA is still 0 here, so counter is 25 and counterB becomes 25; since 25 is odd, the
        // throw below is not reached.
        int counter = counterA + 25;
        counterB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        int counter = counterA + 119;
        counterB = counter % 128;
        int parity = counter % 2;
        // The value is cast, but the method then always throws NullPointerException, so nothing is
        // encoded.
        RestApigetEnterpriseSecurityConfiguration1 configuration = (RestApigetEnterpriseSecurityConfiguration1) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Rebuilds a string from encoded chars through helper methods resolved and cached by reflection.
    private static void decodeChars(int key, char[] encoded, Object[] out) {
        try {
            int unused = 2 % 2;
            // A single cursor holds the key and the read position, and it is handed to the
            // reflected helpers as both of their object arguments.
            DecodeState cursor = new DecodeState();
            cursor.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            cursor.read = 0;
            while (cursor.read < encoded.length) {
                int position = cursor.read;
                char c = encoded[cursor.read];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) c;
                    // Fixed-id cache lookup. On a miss, the owning class is loaded with arguments
                    // computed from platform values, the method name comes from decodeString, and
                    // the resolved Method is stored under that id.
                    Object method = ReflectionCache.methods.get(421346221);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 518,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                15 - TextUtils.indexOf("", '0'));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        // With length 0, decodeString returns a one-character string without
                        // reading data.
                        decodeString(first, second, second, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(421346221, method);
                    }
                    // Static call with a null receiver; the returned Long is unboxed, so a null
                    // result would throw NullPointerException.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwrapping the cause lets the helper's own exception, not the reflection
                    // wrapper, reach rethrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each long is masked with seed mixed with a constant, which is why initSeed must
                // have run.
                values[position] = value ^ (seed ^ 0xbfda57f399f50042L);
                try {
                    Object[] args = {cursor, cursor};
                    // The loop never changes cursor.read itself, so it ends only if this helper
                    // advances the cursor.
                    Object method = ReflectionCache.methods.get(1868794589);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(
                                1893 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                View.MeasureSpec.getMode(0) + 22))
                                .getMethod("", Object.class, Object.class);
                        // The second loop uses the same cache id, so whichever loop resolves the
                        // method first supplies it to the other.
                        ReflectionCache.methods.put(1868794589, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int tick = tickB + 27;
                tickA = tick % 128;
                int parity = tick % 2;
            }
            // Second pass: each long is narrowed to its low 16 bits as a char.
            char[] chars = new char[length];
            // The cursor is reset so the second pass walks the same positions again through the
            // same advancing helper.
            cursor.read = 0;
            while (cursor.read < encoded.length) {
                int tick = tickA + 77;
                tickB = tick % 128;
                int parity = tick % 2;
                chars[cursor.read] = (char) (int) values[cursor.read];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(1868794589);
                    if (method == null) {
                        // On a cache miss here, the class lookup arguments come from the thread
                        // priority, the normalized meta state and the system uptime.
                        int threadPriority = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1892;
                        char normalizeMetaState = (char) KeyEvent.normalizeMetaState(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(threadPriority, normalizeMetaState,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1868794589, method);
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
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the fixed seed that decodeChars XORs into every value.
     */
    static void initSeed() {
        seed = 7017225547765127120L;
    }

    private ReadingReprserializer() {

    }

    /**
     * Builds length*4+1 bytes from a starting offset of b*3+66. Each later byte adds the next data
     * entry, read from index offset+5 onward, to a running sum.
     */
    private static void decodeString(int offset, byte b, byte length, Object[] out) {
        int len = length * 4;
        int ofs = b * 3 + 66;
        byte[] v = data;
        offset += 4;
        byte[] ob = new byte[len + 1];
        int i = 0;
        if (v == null) {
            ofs += len;
        }
        while (true) {
            ob[i] = (byte) ofs;
            if (i == len) {
                // The hibyte argument 0 maps each byte to a char from 0 to 255.
                out[0] = new String(ob, 0);
                return;
            }
            final byte val = v[++offset];
            ofs += val;
            i++;
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as-is; the RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

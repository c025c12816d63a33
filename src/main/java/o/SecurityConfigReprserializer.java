/*
 * Builds the two protobuf field descriptors for a Firebase ObjectEncoder that takes a
 * getSkinnyBuildingsWithSuspendCallback. Field 1's name is produced at class initialisation and
 * field 2's name is the literal inferenceCommonLogEvent. The static initializer sets four key
 * chars, runs decodeString to make the first name, and then builds both descriptors. decodeString
 * runs each char pair through sixteen rounds of reflectively invoked four-int methods cached in
 * ReflectionCache.methodCache, and decodeBytes produces the method names for those lookups. The
 * static counters are shared across methods: decodeString derives seedB from seedA, and encode and
 * the initializer derive modState from modCounter.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class SecurityConfigReprserializer implements ObjectEncoder {
    /**
     * Key chars filled by initKeys: keyC and keyA feed the mixing terms, and keyD and keyB are
     * passed as the fourth int argument of the reflective calls.
     */
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyA;
    /**
     * Source bytes that decodeBytes walks, subtracting each one from its running accumulator.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 46;

    /**
     * Counters stepped as (value + constant) % 128, so modState and seedB always stay in 0..127.
     */
    private static int seedA = 0;
    private static int seedB = 1;
    private static int modState = 0;
    private static int modCounter = 1;

    /**
     * Single shared encoder; the constructor is private, so this is the only instance.
     */
    static final SecurityConfigReprserializer INSTANCE = new SecurityConfigReprserializer();
    /**
     * Descriptor carrying protobuf tag 1, named by the string decodeString returns.
     */
    private static final FieldDescriptor firstEvent;
    private static final FieldDescriptor secondEvent;

    static {
        // Must run before decodeString, since the mixing steps read keyA to keyD.
        initKeys();
        // KeyEvent.normalizeMetaState(0) is 0, so the requested decoded length is 8.
        int shiftedLen = KeyEvent.normalizeMetaState(0) + 8;
        char[] chars = {};
        Object[] holder = new Object[1];
        // The decoded String comes back through holder[0] and is interned before it becomes the
        // field name.
        decodeString(shiftedLen, chars, holder);
        FieldDescriptor.Builder reader1 = FieldDescriptor.builder(((String) holder[0]).intern());
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        firstEvent = reader1.withProperty(builder1.build()).build();

        FieldDescriptor.Builder reader2 = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(2);
        secondEvent = reader2.withProperty(builder2.build()).build();

        // With the initial modCounter of 1, this gives 1 + 89 = 90, so modState becomes 90.
        int nextMod = modCounter + 89;
        modState = nextMod % 128;
        int parity = nextMod % 2;
    }

    private SecurityConfigReprserializer() {
    }

    /**
     * Steps modState from modCounter with 77; at the initial value, 1 + 77 = 78 is even and takes
     * the else branch. Both arguments are cast, so a wrong argument type surfaces as
     * ClassCastException.
     */
    @Override
    public final void encode(Object o1, Object o2) {
        int parity = 2 % 2;
        int nextMod = modCounter + 77;
        modState = nextMod % 128;
        if (nextMod % 2 != 0) {
            getSkinnyBuildingsWithSuspendCallback callback = (getSkinnyBuildingsWithSuspendCallback) o1;
            ObjectEncoderContext spec = (ObjectEncoderContext) o2;
            ((Object) null).hashCode();
            throw null;
        } else {
            getSkinnyBuildingsWithSuspendCallback callback2 = (getSkinnyBuildingsWithSuspendCallback) o1;
            ObjectEncoderContext spec2 = (ObjectEncoderContext) o2;
            throw null;
        }
    }

    /**
     * Builds a String from encodedBytes. The accumulator starts at 67 - 2*valueSeed and is stored
     * in each slot, and before every later slot the next source byte, read from index indexSeed +
     * 4 onward, is subtracted from it. The output holds 1 - 3*lengthSeed bytes, and the loop stops
     * once k reaches -3*lengthSeed. new String(dst, 0) uses high byte 0, so each char equals its
     * byte's unsigned value.
     */
    private static void decodeBytes(short indexSeed, int valueSeed, int lengthSeed, Object[] out) {
        int idx = indexSeed + 4;
        int span = lengthSeed * 3;
        byte[] src = encodedBytes;
        int acc = 67 - valueSeed * 2;
        byte[] dst = new byte[1 - span];
        int limit = 0 - span;
        int k;
        // With no source array, the accumulator is shifted by the span instead of starting at its
        // plain value.
        if (src == null) {
            acc += -limit;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            dst[k] = (byte) acc;
            int next = k + 1;
            if (k == limit) {
                out[0] = new String(dst, 0);
                return;
            }
            idx++;
            acc += -src[idx];
            k = next;
        }
    }

    /**
     * Called from the static initializer before any decoding.
     */
    static void initKeys() {
        keyA = '\uf105';
        keyB = '\u372b';
        keyC = '\ub9d3';
        keyD = '\u6563';
    }

    // Decodes an obfuscated string: each pair of chars runs through 16 rounds of
    // reflectively loaded mixing steps before the next pair is taken.
    private static void decodeString(int totalLen, char[] chars, Object[] result) {
        try {
            int parity = 2 % 2;
            // The cursor field is the read and write position in chars and output. Nothing in this
            // method writes it after it is zeroed, so the loop depends on the reflective call at
            // the end of each pair to move it.
            setBoxCollapsedPaddingTop cursor = new setBoxCollapsedPaddingTop();
            char[] output = new char[chars.length];
            cursor.RemoteActionCompatParcelizer = 0;
            char[] pair = new char[2];

            while (cursor.RemoteActionCompatParcelizer < chars.length) {
                int nextSeed = seedA + 89;
                seedB = nextSeed % 128;
                int seedParity = nextSeed % 2;
                // Reads two chars at a time, so an odd-length chars array would index past its
                // end.
                pair[0] = chars[cursor.RemoteActionCompatParcelizer];
                pair[1] = chars[cursor.RemoteActionCompatParcelizer + 1];
                // The round key starts at 58224 and drops by 40503 after each of the 16 rounds,
                // wrapping as an int.
                int key = 58224;
                int round = 0;
                while (true) {
                    Throwable inner;
                    failed:
                    {
                        if (round < 16) {
                            int nextSeedA = seedA + 13;
                            seedB = nextSeedA % 128;
                            int stepParity = nextSeedA % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Java precedence makes this (first + key) XOR ((first << 4) + c).
                            // Here c keeps only the low 16 bits of keyC XOR the long literal,
                            // because of the int and then char casts.
                            int mixed = first + key ^ (first << 4) + (char) (int) (keyC ^ 0x73ac6b77465b6e85L);
                            int shifted = first >>> 5;
                            char keyCharA = keyD;
                            char decodedSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyCharA;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // Looks the method up by its int key. On a miss it loads the
                                // class, resolves the name with decodeBytes, and caches the result
                                // so later rounds skip the reflective lookup.
                                Object method = ReflectionCache.methodCache.get(-1630887013);
                                if (method == null) {
                                    // indexOf on an empty string is -1, giving 1702. Uptime is
                                    // positive, so the char argument is 20182, and the fling
                                    // velocity shifted right by 16 is 0, giving 22.
                                    int classId = TextUtils.indexOf("", '0', 0) + 1703;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class target = (Class) ReflectionCache.loadClass(classId,
                                            (char) (20183 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))),
                                            22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    byte base = (byte) -1;
                                    byte step = (byte) (base + 1);
                                    Object[] decoded = new Object[1];
                                    decodeBytes(base, step, (byte) step, decoded);
                                    method = target.getMethod((String) decoded[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(-1630887013, method);
                                }
                                // The returned Character becomes the new second char of the pair.
                                decodedSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                inner = t;
                                break failed;
                            }
                            pair[1] = decodedSecond;
                            char firstChar = pair[0];
                            // The second half mirrors the first, mixing the updated second char
                            // with keyA and passing keyB.
                            int mixedB = decodedSecond + key ^ (decodedSecond << 4) + (char) (int) (keyA ^ 0x73ac6b77465b6e85L);
                            int shiftedB = decodedSecond >>> 5;
                            char keyCharB = keyB;
                            char decodedFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyCharB;
                                args[2] = shiftedB;
                                args[1] = mixedB;
                                args[0] = (int) firstChar;
                                Object method = ReflectionCache.methodCache.get(-1630887013);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass(
                                            TextUtils.indexOf("", '0') + 1703,
                                            (char) (20181 - ImageFormat.getBitsPerPixel(0)),
                                            21 - MotionEvent.axisFromString(""));
                                    byte base = (byte) -1;
                                    byte step = (byte) (base + 1);
                                    Object[] decoded = new Object[1];
                                    decodeBytes(base, step, (byte) step, decoded);
                                    method = target.getMethod((String) decoded[0], int.class, int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(-1630887013, method);
                                }
                                decodedFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                inner = t;
                                break failed;
                            }
                            pair[0] = decodedFirst;
                            key -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds, the finished pair is written at the cursor
                        // position.
                        output[cursor.RemoteActionCompatParcelizer] = pair[0];
                        output[cursor.RemoteActionCompatParcelizer + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(610448189);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass(
                                        KeyEvent.getDeadChar(0, 0) + 626,
                                        (char) TextUtils.getTrimmedLength(""),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 23);
                                byte base = (byte) -1;
                                byte step = (byte) -base;
                                Object[] decoded = new Object[1];
                                // The arguments are (-1, 1, 0), a different name from the (-1, 0,
                                // 0) used for the mixing method.
                                decodeBytes(base, step, (byte) (step - 1), decoded);
                                method = target.getMethod((String) decoded[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(610448189, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable t) {
                            inner = t;
                        }
                    }
                    // Unwraps reflection failures so that the invoked method's own exception is
                    // what propagates.
                    Throwable cause = inner.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw inner;
                }
            }
            // Only the first totalLen chars of output form the result.
            result[0] = new String(output, 0, totalLen);
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    /**
     * Throws err unchanged without declaring it: T is inferred as an unchecked type, so checked
     * Throwables pass through without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        throw (T) err;
    }
}

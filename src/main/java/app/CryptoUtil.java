/*
 * Static helpers that test whether the Java vendor is Android, return the SDK level only there,
 * draw a random positive non-zero seed and turn a printable-ASCII string into a ByteSequence.
 * Class initialisation runs initKeys first, then decodeChars builds a string from keyChars,
 * keyBase and an index array, and that string is looked up as a charset. The counters crypto and
 * preProcessCrypto, and decodeStep and decodeStepAlt, are shared across methods. Many calls add a
 * constant to one counter, store the sum modulo 128 in the other and branch on the sum's parity.
 * Methods found through reflection are cached in ReflectionCache.methodCache under fixed int keys.
 */
package app;

import o.ReflectionCache;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Objects;
import java.util.Random;

public final class CryptoUtil {

    private static boolean fastEnabled;
    /**
     * Both flags are set by initKeys. decodeChars tests isFastEnabled first and then reads
     * byteIndices; if only fastEnabled is set it reads charIndices; with neither set it falls back
     * to intIndices.
     */
    private static boolean isFastEnabled;

    /**
     * Source table for buildName. Every call here passes a zero seed, which gives a one-byte name,
     * so the loop that reads this table is never reached.
     */
    private static final byte[] EMPTY_SALT = {};

    private static final int EXPECTED_MAJOR_SDK_VERSION;

    private static int decodeStep;
    private static int decodeStepAlt;
    /**
     * Stored values stay in 0..127 because each update takes a small positive sum modulo 128. The
     * parity of that sum, not the stored value, decides the branch.
     */
    private static int crypto;
    private static int preProcessCrypto;

    static {
        EXPECTED_MAJOR_SDK_VERSION = 116;
        decodeStep = 0;
        decodeStepAlt = 1;
        crypto = 0;
        preProcessCrypto = 1;
        // Must run before decodeChars, which reads keyChars, keyBase and both flags that initKeys
        // assigns.
        initKeys();
        int offset = KeyEvent.getDeadChar(0, 0) + 127;
        byte[] indices = {};
        Object[] result = new Object[1];
        // With isFastEnabled true, decodeChars reads only byteIndices and offset, so the null char
        // and int arrays are never dereferenced. The decoded string comes back in result[0].
        decodeChars(null, offset, indices, null, result);
        // The decoded text is interned and resolved as a charset. Charset.forName throws for an
        // illegal or unsupported name, and that would abort class initialisation.
        Charset.forName(((String) result[0]).intern());
        int next = crypto + 13;
        preProcessCrypto = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Only args reaches isAndroid; opcode, iterations and seedPos do not affect the result. The
     * result is a boxed Boolean that callers cast back.
     */
    public static Object vendorCheck(Object[] args, int opcode, int iterations, int seedPos) {
        return isAndroid(args);
    }

    // Returns a random non-zero positive int.
    public static int randomSeed() {
        int zero = 2 % 2;
        Random random = new SecureRandom();
        byte[] bytes = new byte[4];
        int next = crypto + 43;
        preProcessCrypto = next % 128;
        int parity = next % 2;
        int seed;
        // Masking the first byte with 0x7f clears the sign bit, so seed lies in
        // 0..Integer.MAX_VALUE, and the loop draws again until seed is non-zero. Example: bytes
        // 0x80, 0x00, 0x00, 0x01 give 1, while four zero bytes give 0 and force another draw.
        for (seed = 0; seed == 0; seed = (bytes[0] & 0x7f) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8
                | bytes[3] & 0xff) {
            random.nextBytes(bytes);
        }
        int after = preProcessCrypto + 105;
        crypto = after % 128;
        int afterParity = after % 2;
        return seed;
    }

    /**
     * Accepts only '!' through '~' (33..126), so space, control and non-ASCII characters all reach
     * the throw. The counter updates between the checks do not change the returned byte.
     */
    private static final byte toByte(char c) {
        int zero = 2 % 2;
        if (c >= '!') {
            int counter = crypto;
            int next = counter + 33;
            preProcessCrypto = next % 128;
            int parity = next % 2;
            if (c <= '~') {
                counter += 117;
                int wrapped = preProcessCrypto = counter % 128;
                int wrappedParity = counter % 2;
                int after = wrapped + 63;
                crypto = after % 128;
                int afterParity = after % 2;
                return (byte) c;
            }
        }
        StringBuilder builder = new StringBuilder("Not a printable ASCII character: ").append(c);
        throw new CharacterFormatException(builder.toString());
    }

    public static final ByteSequence encode(String str) {
        int zero = 2 % 2;
        // A null str fails here with NullPointerException. Each character goes through toByte, so
        // the first unprintable one aborts with CharacterFormatException and no ByteSequence is
        // returned.
        int length = str.length();
        byte[] bytes = new byte[length];
        int next = preProcessCrypto + 25;
        crypto = next % 128;
        int parity = next % 2;
        int index = 0;
        while (index < str.length()) {
            int step = crypto + 83;
            preProcessCrypto = step % 128;
            if (step % 2 == 0) {
                bytes[index] = toByte(str.charAt(index));
                index += 120;
                continue;
            }
            bytes[index] = toByte(str.charAt(index));
            index++;
        }
        return new ByteSequence(bytes, 0, length);
    }

    private static Object isAndroid(Object[] objArr) {
        int zero = 2 % 2;
        int next = preProcessCrypto + 39;
        crypto = next % 128;
        boolean equals;
        if (next % 2 != 0) {
            // Objects.equals returns false when java.vendor is unset, so a missing property counts
            // as not Android instead of throwing.
            equals = Objects.equals(System.getProperty("java.vendor"), "The Android Project");
            int trap = 72 / 0;
        } else {
            equals = Objects.equals(System.getProperty("java.vendor"), "The Android Project");
        }
        int after = preProcessCrypto + 9;
        crypto = after % 128;
        if (after % 2 != 0) {
            int trap = 16 / 0;
            return equals;
        }
        return equals;
    }

    private static boolean checkVendor() {
        return (Boolean) vendorCheck(new Object[0], 1700462305, -1700462305, (int) System.currentTimeMillis());
    }

    // Returns the SDK level when running on Android, otherwise null.
    public static Integer sdkInt() {
        int zero = 2 % 2;
        int next = preProcessCrypto + 63;
        crypto = next % 128;
        int parity = next % 2;
        // Build.VERSION is read only after the vendor test confirms Android, so any other JVM gets
        // null.
        if (!(Boolean) vendorCheck(new Object[0], 1700462305, -1700462305, (int) System.currentTimeMillis())) {
            int step = preProcessCrypto + 23;
            crypto = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        return Build.VERSION.SDK_INT;
    }

    // Decodes a string from the key table into result[0].
    private static void decodeChars(char[] charIndices, int offset, byte[] byteIndices, int[] intIndices,
            Object[] result) {
        // Works in three stages inside the labelled decode block. It first maps keyChars entries
        // through a reflectively found method that takes an int and returns a Character. It then
        // turns keyBase into shift through a second reflective method. Last, it fills decoded from
        // the index array that the flags select. Any failure in a reflective step jumps out of the
        // block and is rethrown below.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = keyChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int next = decodeStepAlt + 17;
                    decodeStep = next % 128;
                    int parity = next % 2;
                    int index = 0;
                    while (index < length) {
                        int step = decodeStepAlt + 99;
                        decodeStep = step % 128;
                        if (step % 2 != 0) {
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The method is cached under a fixed key, so only the first lookup
                                // pays for loadClass, buildName and getMethod. Both branches of
                                // the loop share this cache entry.
                                Object method = ReflectionCache.methodCache.get(-1317867712);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(311 - Color.green(0),
                                            (char) (ExpandableListView.getPackedPositionType(0L) + 26240),
                                            Color.red(0) + 21);
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    Object[] name = new Object[1];
                                    buildName(seed, seedCopy, (byte) (seedCopy + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1317867712, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            mapped[index] = charValue;
                            continue;
                        }
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-1317867712);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0,
                                        0) + 312, (char) (TextUtils.getCapsMode("", 0, 0) + 26240),
                                        21 - (android.os.Process.myTid() >> 22));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                buildName(seed, seedCopy, (byte) (seedCopy + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1317867712, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    // Later lookups use the mapped copy; keyChars itself is not modified.
                    table = mapped;
                }
                int base = keyBase;
                int shift;
                try {
                    Object[] args = {base};
                    Object method = ReflectionCache.methodCache.get(-1101133625);
                    if (method == null) {
                        int classId = 1287 - TextUtils.indexOf("", '0');
                        char key = (char) (13148 - Color.alpha(0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.loadClass(classId, key,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21);
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] name = new Object[1];
                        buildName(seed, seedCopy, (byte) seedCopy, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1101133625, method);
                    }
                    // shift is subtracted from every table char looked up in the output loops
                    // below.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                if (isFastEnabled) {
                    state.length = byteIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Output position i reads the index at length-1-i, so the index arrays
                        // hold the text in reverse. Byte indices are added to offset, while char
                        // and int indices subtract it. Example: with three byte indices,
                        // decoded[0] uses byteIndices[2] + offset and decoded[2] uses
                        // byteIndices[0] + offset.
                        decoded[state.index] = (char) (table[byteIndices[state.length - 1
                                - state.index] + offset] - shift);
                        try {
                            // This loop never increments state.index itself, so it ends only if
                            // the reflective call that receives state changes index or length.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(2051617730);
                            if (method == null) {
                                int classId = 228 - TextUtils.indexOf("", "", 0);
                                char key = (char) ((android.os.Process.myTid() >> 22) + 14984);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(classId, key,
                                        24 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(2051617730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                if (fastEnabled) {
                    state.length = charIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int step = decodeStep + 59;
                        decodeStepAlt = step % 128;
                        int parity = step % 2;
                        decoded[state.index] = (char) (table[charIndices[state.length - 1
                                - state.index] - offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(2051617730);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 228, (char) (14984 - TextUtils.getCapsMode("", 0, 0)),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(2051617730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Fallback when neither flag is set: the index advances locally through position,
                // with no reflective call per character.
                int position = 0;
                state.length = intIndices.length;
                char[] decoded = new char[state.length];
                while (true) {
                    state.index = position;
                    if (state.index >= state.length) {
                        break;
                    }
                    decoded[state.index] = (char) (table[intIndices[state.length - 1
                            - state.index] - offset] - shift);
                    position = state.index + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions thrown by its target in InvocationTargetException, so
            // the cause is thrown when present and callers see the underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave without a throws clause on decodeChars.
            throw sneakyThrow(thrown);
        }
    }

    // The following fields are set by initKeys() from the static initialiser.
    private static char[] keyChars;
    private static int keyBase;

    static void initKeys() {
        keyChars = new char[]{};
        keyBase = -855985282;

        fastEnabled = true;
        isFastEnabled = true;
    }

    // Builds a reflective member name from the name table into result[0].
    private static void buildName(int seed, byte first, byte second, Object[] result) {
        // length is seed*3+1, so the zero seed that every call here passes yields one byte whose
        // value depends only on second. first and source matter only for longer names.
        int length = seed * 3 + 1;
        int index = 4 - first * 3;
        int value = 115 - second * 3;
        byte[] source = EMPTY_SALT;
        byte[] name = new byte[length];
        build: {
            int delta;
            int written;
            if (source == null) {
                value = length;
                delta = index;
                written = 0;
            } else {
                int start = 0;
                written = start + 1;
                name[start] = (byte) value;
                if (written == length) {
                    break build;
                }
                delta = source[index];
            }
            while (true) {
                index++;
                value += -delta;
                int slot = written;
                written = slot + 1;
                name[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = source[index];
            }
        }
        // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff). With hibyte
        // 0, a negative byte becomes a char from 128 to 255 instead of a negative value.
        result[0] = new String(name, 0);
    }

    /**
     * The cast to T is unchecked and erased, so the compiler accepts throwing any Throwable here.
     * The RuntimeException return type lets callers write throw sneakyThrow(t), although the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

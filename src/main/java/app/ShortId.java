/*
 * Immutable string identifier that is compared, hashed, printed and serialized by its value string
 * alone. A new identifier comes from a random UUID. Its text is normalized, and a string built at
 * runtime by decryptChars is removed from it. The first 16 characters are then kept. decryptChars
 * calls helper methods through reflection and caches each Method in ClassResolver.methodCache.
 * decodeBytes builds a helper's name from encodedData. Each instance method also advances the
 * static counters indexA and indexB, which are plain fields shared by all instances and threads
 * without locking.
 */
package app;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import io.sentry.util.ParcelableVolumeInfo;

import java.lang.reflect.Method;
import java.util.UUID;

public final class ShortId implements SerializableValue {
    /**
     * Shared constant built once in the static initializer through the same UUID path that random
     * instances use.
     */
    public static final ShortId ZERO;
    private static final byte[] encodedData = {};
    private static final int keyLength;
    /**
     * Passed with every character to the cached decoding method, so initKey must set it before any
     * instance is built.
     */
    private static int keyValue;
    /**
     * Written only by the rotation and reverse steps of decryptChars, and always reduced modulo
     * 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Kept within 0..127 by the modulo updates in every instance method.
     */
    private static int indexA;
    private static int indexB;
    /**
     * Never null, because the String constructor rejects null before assigning it.
     */
    private final String value;

    /**
     * Rebuilds an instance from the string that serialize wrote, through the String constructor,
     * so a null read throws IllegalArgumentException.
     */
    public static final class Creator implements ValueDeserializer {
        @Override
        public final Object deserialize(ValueReader reader, SerializationContext context) {
            return new ShortId(reader.readString());
        }
    }

    static void initKey() {
        keyValue = -639442171;
    }

    static {
        keyLength = 183;
        stateA = 0;
        stateB = 1;
        indexA = 0;
        indexB = 1;
        initKey();
        ZERO = new ShortId(new UUID(0L, 0L));
        indexB = (indexA + 33) % 128;
    }


    public ShortId() {
        this(UUID.randomUUID());
    }

    private ShortId(final UUID uuid) {
        this(decodeUuid(uuid));
    }

    // Normalizes the UUID text, strips the decoded separator and keeps the first 16 characters.
    private static String decodeUuid(final UUID uuid) {
        String normalized = ParcelableVolumeInfo.read(uuid.toString());
        int offset = 93 - TextUtils.lastIndexOf("", '0', 0, 0);
        int length = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
        int rotation = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        char[] chars = {'\0'};
        Object[] result = new Object[1];
        // decryptChars fills result[0] with a string of length characters, which is interned and
        // then removed wherever it occurs in the normalized text.
        decryptChars(offset, length, false, rotation, chars, result);
        // substring(0, 16) throws StringIndexOutOfBoundsException if fewer than 16 characters
        // remain after the removal.
        return normalized.replace(((String) result[0]).intern(), "").substring(0, 16);
    }

    /**
     * True for the same reference, or for another ShortId whose value string is equal, while null
     * and other classes give false.
     */
    @Override
    public final boolean equals(final Object o) {
        int zero = 2 % 2;
        if (this == o) {
            indexB = (indexA + 23) % 128;
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            int next = indexA + 113;
            indexB = next % 128;
            if (next % 2 == 0) {
                ShortId other = (ShortId) o;
                boolean equals = this.value.equals(other.value);
                int trap = 90 / 0;
                return equals;
            }
            ShortId other = (ShortId) o;
            return this.value.equals(other.value);
        }
        return false;
    }

    /**
     * Returns the value's String hash, which stays consistent with equals because both depend only
     * on value.
     */
    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int next = indexA + 89;
        indexB = next % 128;
        int parity = next % 2;
        int hashCode = this.value.hashCode();
        if (parity == 0) {
            int trap = 1 / 0;
        }
        int after = indexA + 93;
        indexB = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hashCode;
    }

    /**
     * Returns the raw value, the same string that serialize writes and that the Creator reads
     * back.
     */
    @Override
    public final String toString() {
        int zero = 2 % 2;
        int next = indexA + 21;
        indexB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int after = indexA + 89;
        indexB = after % 128;
        int parity = after % 2;
        return this.value;
    }

    /**
     * Writes only value, so a round trip through the Creator yields an equal instance.
     */
    @Override
    public final void serialize(ValueWriter writer, SerializationContext context) {
        int zero = 2 % 2;
        int next = indexB + 75;
        indexA = next % 128;
        int parity = next % 2;
        writer.writeString(this.value);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Accepts any non-null string, with no length or format check, unlike the UUID path that trims
     * to 16 characters.
     */
    public ShortId(final String value) {
        if (value == null) {
            throw new IllegalArgumentException("value is required");
        }
        int state = indexB;
        int next = state + 101;
        indexA = next % 128;
        if (next % 2 == 0) {
            int zero = 2 % 2;
        }
        this.value = value;
        state++;
        indexA = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Shifts each character by the offset, decodes it with the runtime key, then optionally rotates and reverses the result.
    private static void decryptChars(final int offset, final int length, final boolean reverse, final int rotation, final char[] chars, final Object[] result) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] output = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = chars[state.index];
                // Each output char starts as offset plus the input char, cut to 16 bits by the
                // cast; for example, offset 5 and input 'a' (97) give 102.
                output[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = output[index];
                int key = keyValue;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The decoding Method is looked up once and cached under this key, so later
                    // characters and later calls skip the reflective lookup.
                    Object method = ClassResolver.methodCache.get(-398871381);
                    if (method == null) {
                        int classIndex = Gravity.getAbsoluteGravity(0, 0) + 1202;
                        char classKey = (char) (7756 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        Class type = (Class) ClassResolver.resolveClass(classIndex, classKey,
                                Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 22);
                        // The helper's method name comes from decodeBytes, which gets the same
                        // value for count, start and seed.
                        byte first = (byte) (encodedData[2] - 1);
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ClassResolver.methodCache.put(-398871381, method);
                    }
                    // The method is invoked with a null receiver, so it must be static, and its
                    // Character result is auto-unboxed.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                output[index] = decoded;
                try {
                    // The second cached method receives the shared CipherState twice, and the loop
                    // body itself never increments state.index.
                    Object[] args = {state, state};
                    Object method = ClassResolver.methodCache.get(-468498406);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 3251, (char) Color.blue(0), TextUtils.indexOf("", "", 0) + 20))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-468498406, method);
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
            // Rotates left by rotation positions through a copy; with length 5 and rotation 2,
            // 'abcde' becomes 'cdeab'. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                stateB = (stateA + 121) % 128;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, output, 0, length - state.shift);
            }
            // Writes the characters in reverse order, so 'cdeab' becomes 'baedc'; decodeUuid
            // passes false, so it never takes this branch.
            if (reverse) {
                stateA = (stateB + 81) % 128;
                char[] reversed = new char[length];
                state.index = 0;
                stateB = (stateA + 13) % 128;
                while (state.index < length) {
                    reversed[state.index] = output[(length - state.index) - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ClassResolver.methodCache.get(-468498406);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((android.os.Process.myTid() >> 22)
                                    + 3251, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    20 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(-468498406, method);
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
                output = reversed;
            }
            result[0] = new String(output);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a method name from the encoded byte table.
    private static void decodeBytes(final byte count, final short start, final int seed, final Object[] result) {
        // The first byte is 120 - 2 * seed, and each later byte subtracts the next encodedData
        // entry, read from position start * 3 + 4 onward, until count * 2 + 1 bytes exist; count 0
        // with seed 3 yields the single byte 114.
        int current = 120 - seed * 2;
        int position = start * 3 + 4;
        int last = count * 2;
        byte[] bytes = new byte[last + 1];
        int index = 0;
        if (encodedData == null) {
            current += -last;
            position++;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor maps each byte to a char in 0..255, with negative bytes
                // wrapping, so -1 gives char 255.
                result[0] = new String(bytes, 0);
                return;
            } else {
                index++;
                current += -encodedData[position];
                position++;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

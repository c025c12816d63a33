/*
 * Looks up a string resource by name in one package and returns its text after decoding the stored
 * form. The resource type name comes from decryptChars, which mixes pairs of chars over 16 rounds;
 * its round function and cursor step are found by reflection and cached in
 * ReflectionCache.methodCache. decodeString undoes the stored form with Base64, byte reversal and
 * an XOR. The static counters change on every call, and their parity chooses between branches.
 */
package app;

import o.ReflectionCache;

import android.content.res.Resources;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public final class StringResourceReader {
    private static char keyOne;
    private static char keyThree;
    private static char keyFour;
    private static char keyTwo;
    private final static byte[] encodedBytes = {};
    private final static int mask;
    /**
     * Every update adds a positive number to a value in 0..127 and takes it mod 128, so all four
     * counters stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    private static int indexA;
    private static int indexB;
    private static byte xorKey;
    private final Resources resources;
    private final String packageName;

    static {
        mask = 89;
        counterA = 0;
        counterB = 1;
        indexA = 0;
        indexB = 1;
        // The key chars must be set before any decryptChars call, and this static block runs
        // before any of them.
        initKeys();
        xorKey = -107;
        int i = indexA + 17;
        indexB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public StringResourceReader(android.content.Context context) {
        // Preconditions.checkNotNull throws on a null context.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        // Taking the package from a known resource makes every lookup target the package that owns
        // that resource.
        this.packageName = this.resources.getResourcePackageName(2131951857);
    }

    /**
     * Returns null when no resource of that name and type exists in the package, because
     * getIdentifier returns 0 for that case.
     */
    public final String getResourceString(String resourceName) {
        int resourceIdentifier;
        int i = 2 % 2;
        i = indexB + 15;
        indexA = i % 128;
        // The parity of indexB + 15 chooses between two calls that differ only in the length
        // argument given to decryptChars.
        if (i % 2 != 0) {
            Object[] objects = new Object[1];
            decryptChars(13 % (ViewConfiguration.getMaximumDrawingCacheSize() >> 51), new char[] {}, objects);
            resourceIdentifier = this.resources.getIdentifier(resourceName, ((String) objects[0]).intern(), this.packageName);
            if (resourceIdentifier != 0) {
            } else {
                return null;
            }
        } else {
            Object[] objects2 = new Object[1];
            decryptChars(6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new char[] {}, objects2);
            resourceIdentifier = this.resources.getIdentifier(resourceName, ((String) objects2[0]).intern(), this.packageName);
            if (resourceIdentifier != 0) {
            } else {
                return null;
            }
        }
        String s = this.resources.getString(resourceIdentifier);
        if (s.startsWith("")) {
            int i2 = indexA + 87;
            indexB = i2 % 128;
            int i3 = i2 % 2;
            Object[] objects = new Object[1];
            // The first four characters are a prefix that is dropped. Only the rest goes through
            // decodeString, and the result is interned.
            decodeString(s.substring(4), objects);
            s = ((String) objects[0]).intern();
        }
        return s;
    }

    private void decodeString(String input, Object[] objects) {
        int i = 2 % 2;
        i = indexA + 63;
        indexB = i % 128;
        int index = 1;
        byte[] decodedBytes;
        byte[] outputBytes;
        // The parity picks the Base64 flag: 1 is NO_PADDING, 0 is DEFAULT.
        if (i % 2 == 0) {
            decodedBytes = Base64.decode(input, 1);
            outputBytes = new byte[decodedBytes.length];
        } else {
            decodedBytes = Base64.decode(input, 0);
            outputBytes = new byte[decodedBytes.length];
            index = 0;
        }
        int i3 = indexB + 25;
        indexA = i3 % 128;
        int i4 = i3 % 2;
        // Reverses the bytes and XORs each with the key
        for (;index < decodedBytes.length;index++) {
            int i5 = indexA + 47;
            indexB = i5 % 128;
            int i6 = i5 % 2;
            // Output position index takes input position length − 1 − index. For 3 bytes,
            // output[0] = decoded[2] ^ xorKey and output[2] = decoded[0] ^ xorKey.
            outputBytes[index] = ((byte) (decodedBytes[decodedBytes.length - index - 1] ^ xorKey));
        }
        objects[0] = new String(outputBytes, StandardCharsets.UTF_8);
    }

    /**
     * Reads inputChars two at a time, so an odd length would read one past the end. Only the first
     * length chars of the result go into objects[0].
     */
    private static void decryptChars(int length, char[] inputChars, Object[] objects) {
        try {
            int step = 2 % 2;
            DecodeState cursor = new DecodeState();
            char[] output = new char[inputChars.length];
            cursor.position = 0;
            char[] block = new char[2];
            while (cursor.position < inputChars.length) {
                step = counterA + 51;
                counterB = step % 128;
                int parity = step % 2;
                block[0] = inputChars[cursor.position];
                block[1] = inputChars[cursor.position + 1];
                // 16 rounds over each pair; the round function is loaded reflectively and cached by key
                for (int sum = 58224, round = 0; round < 16; sum -= 40503, ++round) {
                    step = counterB + 85;
                    counterA = step % 128;
                    int roundParity = step % 2;
                    char right = block[1];
                    char left = block[0];
                    // Each half is rebuilt from the other half's current value: first the right
                    // half from the left, then the left from the new right. Each uses its own pair
                    // of key chars.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (keyThree ^ 0x73ac6b77465b6e85L);
                    int shifted = left >>> 5;
                    char key = keyFour;
                    char newRight;
                    try {
                        Object[] args = {(int) right, mixed, shifted, (int) key};
                        // The Method is looked up once, then reused from the cache under the same
                        // id by both half-round steps.
                        Object method = ReflectionCache.methodCache.get(-1630887013);
                        if (method == null) {
                            Class cipherClass = (Class) ReflectionCache.loadClass(1701 - TextUtils.indexOf("", '0'),
                                    (char) (20182 - (ViewConfiguration.getTouchSlop() >> 8)),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22);
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] nameHolder = new Object[1];
                            buildMethodName(b, b1, b1, nameHolder);
                            method = cipherClass.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1630887013, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Unwrap throwable
                        Throwable cause = t.getCause();
                        // invoke wraps exceptions in InvocationTargetException. Throwing the cause
                        // shows the callee's own exception, and the outer catch passes it on
                        // unchanged.
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[1] = newRight;
                    char leftValue = block[0];
                    int mixed2 = newRight + sum ^ (newRight << 4) + (char) (int) (keyOne ^ 0x73ac6b77465b6e85L);
                    int shifted2 = newRight >>> 5;
                    char key2 = keyTwo;
                    char newLeft;
                    try {
                        Object[] args = {(int) leftValue, mixed2, shifted2, (int) key2};
                        Object method = ReflectionCache.methodCache.get(-1630887013);
                        if (method == null) {
                            int classId = 1702 - (KeyEvent.getMaxKeyCode() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float minVolume = AudioTrack.getMinVolume();
                            Class cipherClass = (Class) ReflectionCache.loadClass(classId,
                                    (char) (20183 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] nameHolder = new Object[1];
                            buildMethodName(b, b1, b1, nameHolder);
                            method = cipherClass.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1630887013, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Unwrap throwable
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[0] = newLeft;
                }
                output[cursor.position] = block[0];
                output[cursor.position + 1] = block[1];
                try {
                    // Nothing else in this loop changes cursor.position, so the loop relies on
                    // this reflective call to move to the next pair.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(610448189);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cursorClass = (Class) ReflectionCache.loadClass(627
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 23);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] nameHolder = new Object[1];
                        buildMethodName(b, b1, (byte) (b1 + 1), nameHolder);
                        method = cursorClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(610448189, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Unwrap throwable
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            objects[0] = new String(output, 0, length);
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause or a wrapper.
            throw rethrow(t);
        }
    }

    /**
     * Builds a name of half × 2 + 1 bytes. The first byte comes from seed, and each next byte adds
     * the following entry of encodedBytes. When half is 0, the loop stops after one byte and
     * encodedBytes is not read.
     */
    private static void buildMethodName(byte start, byte half, short seed, Object[] objects) {
        int last = half * 2;
        int index = 3 - start * 2;
        int value = 67 - seed * 2;
        byte[] nameBytes = new byte[last + 1];
        int position = 0;
        if (encodedBytes == null) {
            value = index + last;
        }
        while (true) {
            nameBytes[position] = (byte) value;
            if (position == last) {
                break;
            }
            byte b = encodedBytes[index + 1];
            ++index;
            ++position;
            value += b;
        }
        // This String constructor uses 0 as the high byte, so each char is the low byte of
        // nameBytes read as unsigned.
        objects[0] = new String(nameBytes, 0);
    }

    static void initKeys() {
        keyOne = '\u1a9a';
        keyTwo = '\u5b1d';
        keyThree = '\u3621';
        keyFour = '\ubcfe';
    }

    /**
     * The unchecked cast to T is removed at run time, so the original Throwable is thrown as is.
     * The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

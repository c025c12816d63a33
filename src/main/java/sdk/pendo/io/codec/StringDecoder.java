/*
 * Converts strings to bytes and back through a Decoder and XorCipher. The XOR key is rebuilt at
 * run time by add from static character tables. decrypt runs text through encode and then
 * XorCipher.decrypt, while decryptAlt runs XorCipher.encrypt and then decodeBytes; both first call
 * add with fixed arguments and intern the key it produces. The static wrappers work on a fresh
 * instance from newInstance. Each public method and newInstance steps the shared static counters
 * callCounter and callToggle modulo 128, so their values depend on the order of every earlier call
 * across all instances.
 */
package sdk.pendo.io.codec;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeState;
import o.ReflectionCache;

import sdk.pendo.io.k1.XorCipher;
import sdk.pendo.io.v0.Cipher;
import sdk.pendo.io.v0.Decoder;

public class StringDecoder {

    /**
     * Shared converter for both directions: encode uses its decode method to turn text into bytes,
     * and decodeBytes uses its encode method to turn bytes back into a String.
     */
    private Decoder cipher = new Cipher(-1, null, true);

    /**
     * Table of 16-bit entries that add reads when byteTable is null; each entry is XORed with the
     * shared long constant and read backward from state.index.
     */
    private static short[] shortTable;
    /**
     * Source for the later characters built by decodeName. The calls in add pass length 0, so
     * decodeName returns after writing one byte and never indexes this array.
     */
    private static final byte[] nameBytes = new byte[]{};
    private static final int NAME_SEED = 52;
    /**
     * decodeCounter and decodeToggle form a second modulo-128 counter pair that only add touches;
     * each step writes one of them from the other plus a constant, so both stay in 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeToggle = 1;
    /**
     * Stepped by each public method. On first use encode computes 0 + 23 = 23 into callToggle,
     * then 23 + 43 = 66 into callCounter.
     */
    private static int callCounter = 0;
    private static int callToggle = 1;
    /**
     * tableOffset, charOffset and stepSeed are either passed to the reflectively resolved helpers
     * or XORed with the shared long constant and narrowed to int. The stored numbers are therefore
     * not the values the arithmetic sees.
     */
    private static int tableOffset = 979327291;
    private static int charOffset = 1003532846;
    private static int stepSeed = 1021624728;
    /**
     * When not null, the main loop of add reads this table backward from state.index and XORs each
     * entry with the shared long constant before use.
     */
    private static byte[] byteTable = {};

    /**
     * Converts text to bytes with the cipher field's decode method and steps the call counters
     * before and after the conversion.
     */
    public byte[] encode(String text) {
        int zero = 2 % 2;
        int next = callCounter + 23;
        callToggle = next % 128;
        int parity = next % 2;
        byte[] bytes = cipher.decode(text);
        int after = callToggle + 43;
        callCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Rebuilds the key with add, then decodes text against it through decodeWithKey.
     */
    public String decrypt(String text) {
        int zero = 2 % 2;
        int next = callToggle + 71;
        callCounter = next % 128;
        int parity = next % 2;
        // Every argument comes from a platform call on empty or zero input. lastIndexOf on an
        // empty string is -1, so length is -21 + 1 = -20. Color.red(0) is 0, and getSize(0) gives
        // step -120877904. indexOf("", "") is 0, giving mask 47. getCapsMode with no requested
        // modes is 0, giving start -26209030.
        int length = -21 - TextUtils.lastIndexOf("", '0', 0);
        short shift = (short) Color.red(0);
        int step = View.MeasureSpec.getSize(0) - 120877904;
        byte mask = (byte) (TextUtils.indexOf("", "") + 47);
        int start = TextUtils.getCapsMode("", 0, 0) - 26209030;
        Object[] result = new Object[1];
        // add writes its only result into result[0]; interning makes equal keys share one String
        // instance.
        add(length, shift, step, mask, start, result);
        String decrypted = decodeWithKey(text, ((String) result[0]).intern());
        int after = callCounter + 125;
        callToggle = after % 128;
        int afterParity = after % 2;
        return decrypted;
    }

    /**
     * Turns text into bytes with encode, then passes those bytes with key to XorCipher.decrypt and
     * returns its String.
     */
    public String decodeWithKey(String text, String key) {
        int zero = 2 % 2;
        int next = callCounter + 67;
        callToggle = next % 128;
        int parity = next % 2;
        byte[] bytes = encode(text);
        if (parity == 0) {
            XorCipher.decrypt(bytes, key);
            throw null;
        }
        return XorCipher.decrypt(bytes, key);
    }

    /**
     * Runs in the opposite order to decodeWithKey: XorCipher.encrypt first turns text and key into
     * bytes, then decodeBytes renders them as a String through the cipher field.
     */
    public String decryptWithKey(String text, String key) {
        int zero = 2 % 2;
        int next = callCounter + 95;
        callToggle = next % 128;
        int parity = next % 2;
        byte[] bytes = XorCipher.encrypt(text, key);
        if (parity == 0) {
            decodeBytes(bytes);
            throw null;
        }
        return decodeBytes(bytes);
    }

    /**
     * Static entry that runs decodeBytes on a fresh instance from newInstance, so each call gets a
     * new Cipher while the counters stay shared.
     */
    public static String decodeBytesStatic(byte[] bytes) {
        int zero = 2 % 2;
        int next = callToggle + 91;
        callCounter = next % 128;
        if (next % 2 != 0) {
            newInstance().decodeBytes(bytes);
            ((Object) null).hashCode();
            throw null;
        }
        String text = newInstance().decodeBytes(bytes);
        int after = callCounter + 99;
        callToggle = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    /**
     * Renders bytes as a String with the cipher field's encode method, stepping the call counters
     * around it.
     */
    public String decodeBytes(byte[] bytes) {
        int zero = 2 % 2;
        int next = callCounter + 1;
        callToggle = next % 128;
        int parity = next % 2;
        Decoder decoder = cipher;
        if (parity == 0) {
            decoder.encode(bytes);
            throw null;
        }
        String text = decoder.encode(bytes);
        int after = callCounter + 79;
        callToggle = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    /**
     * Creates a StringDecoder with its own Cipher and steps callCounter from callToggle; the
     * static wrappers use it so that callers need no instance.
     */
    private static StringDecoder newInstance() {
        int zero = 2 % 2;
        StringDecoder instance = new StringDecoder();
        int next = callToggle + 85;
        callCounter = next % 128;
        int parity = next % 2;
        return instance;
    }

    // Rebuilds an obfuscated string from the static tables, resolving its helpers by reflection.
    private static void add(int lengthSeed, short shift, int stepArg, byte mask, int startIndex, Object[] out) {
        // One try covers the whole body, so any Throwable, checked or not, leaves through rethrow.
        // The caller gets a result only through out[0], which is written only on success.
        try {
            int zero = 2 % 2;
            // state holds the read position, the loop count and the previous and current
            // characters, and it is also passed to the reflective character step resolved below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int offset = charOffset;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = offset;
                args[0] = lengthSeed;
                // Methods are cached in ReflectionCache.methodCache under fixed integer ids. On a
                // miss the class is loaded, decodeName builds the method name and the Method is
                // stored, so later calls skip the lookup.
                Object method = ReflectionCache.methodCache.get(1093652749);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(295 - KeyEvent.getDeadChar(0, 0),
                            (char) Color.blue(0), ExpandableListView.getPackedPositionType(0L) + 16);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) (second + 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(1093652749, method);
                }
                // count is the number of characters to produce; a value of -1 selects the
                // byte-table path below, subject to the counter's parity.
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useBytes;
            // useBytes becomes 1 only when count is -1 and decodeToggle + 31 is even; with
            // decodeToggle still 1 that gives 32, so the first such call takes the byte path.
            // Every other case leaves useBytes 0 and goes straight to the count > 0 check with
            // count unchanged.
            if (count == -1) {
                int next = decodeToggle + 31;
                decodeCounter = next % 128;
                if (next % 2 == 0) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
            } else {
                int next = decodeCounter + 111;
                decodeToggle = next % 128;
                int parity = next % 2;
                useBytes = 0;
            }
            Throwable failure;
            // The labelled block lets each reflective failure break out with failure set, so one
            // unwrap-and-throw path at the end handles all of them.
            decode: {
                if (useBytes != 0) {
                    // Copies byteTable through a reflective byte conversion, one entry at a time;
                    // a Throwable from any conversion ends the copy through the decode label.
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        int index = 0;
                        while (index < length) {
                            int next = decodeCounter + 113;
                            decodeToggle = next % 128;
                            if (next % 2 == 0) {
                                byte value = table[index];
                                byte converted;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methodCache.get(360733321);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(1892
                                                - View.MeasureSpec.getMode(0), (char) Color.argb(0, 0, 0, 0),
                                                (ViewConfiguration.getTapTimeout() >> 16) + 22))
                                                .getMethod("", int.class);
                                        ReflectionCache.methodCache.put(360733321, method);
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[index] = converted;
                                continue;
                            }
                            byte value = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(360733321);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(1893
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) View.getDefaultSize(0, 0),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 22)).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(360733321, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = converted;
                            index++;
                        }
                        table = decoded;
                    }
                    // With a table, count is recomputed from the byte at the position returned by
                    // the same cached helper that produced the length. Without one, count comes
                    // from shortTable at startIndex plus the narrowed tableOffset.
                    if (table != null) {
                        byte[] source = byteTable;
                        int tableStart = tableOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableStart;
                            args[0] = startIndex;
                            Object method = ReflectionCache.methodCache.get(1093652749);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(295
                                        - Drawable.resolveOpacity(0, 0), (char) (TextUtils.lastIndexOf("", '0') + 1),
                                        TextUtils.lastIndexOf("", '0', 0) + 17);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1093652749, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (source[position] ^ 0x69a3025d3bd0b23dL)
                                + (int) (charOffset ^ 0x69a3025d3bd0b23dL));
                    } else {
                        count = (short) ((short) (int) (shortTable[startIndex
                                + (int) (tableOffset ^ 0x69a3025d3bd0b23dL)] ^ 0x69a3025d3bd0b23dL)
                                + (int) (charOffset ^ 0x69a3025d3bd0b23dL));
                    }
                }
                // A count of zero or less skips all appending, so out[0] becomes the empty string.
                if (count > 0) {
                    // Reading starts at startIndex + count - 2 plus the narrowed tableOffset, one
                    // slot further on the byte path, and the loop below walks state.index downward
                    // from there.
                    state.index = startIndex + count - 2
                            + (int) (tableOffset ^ 0x69a3025d3bd0b23dL) + (useBytes != 1 ? 0 : 1);
                    int seed = stepSeed;
                    Object appended;
                    try {
                        // The reflective step receives state, stepArg, stepSeed and builder, and
                        // returns an object used as the StringBuilder to which state.currentChar
                        // is appended as the first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = stepArg;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(451210786);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass(1373
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    TextUtils.getCapsMode("", 0, 0) + 21);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(451210786, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    // Copies byteTable with each entry XORed by the shared long constant; below,
                    // only whether a table exists feeds hasTable.
                    byte[] table = byteTable;
                    if (table != null) {
                        int next = decodeCounter + 13;
                        decodeToggle = next % 128;
                        int length;
                        byte[] decoded;
                        int index;
                        if (next % 2 == 0) {
                            length = table.length;
                            decoded = new byte[length];
                            index = 1;
                        } else {
                            length = table.length;
                            decoded = new byte[length];
                            index = 0;
                        }
                        while (index < length) {
                            int step = decodeToggle + 97;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                decoded[index] = (byte) (int) (table[index] ^ 0x69a3025d3bd0b23dL);
                                index--;
                                continue;
                            }
                            decoded[index] = (byte) (int) (table[index] ^ 0x69a3025d3bd0b23dL);
                            index++;
                        }
                        table = decoded;
                    }
                    int hasTable;
                    if (table != null) {
                        int next = decodeToggle + 27;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        hasTable = 1;
                    } else {
                        hasTable = 0;
                    }
                    // Produces characters 2 to count, each equal to previousChar plus ((entry +
                    // shift) XOR mask), so every character depends on the one before it. With
                    // previousChar 100, entry 5, shift 0 and mask 47, the next char is 100 + (5 ^
                    // 47) = 100 + 42 = 142.
                    state.count = 1;
                    while (state.count < count) {
                        if (hasTable != 0) {
                            // state.index-- reads the current entry and then steps back one slot,
                            // so entries are used in descending order; a count larger than the
                            // entries at or below the start index throws
                            // ArrayIndexOutOfBoundsException.
                            byte value = (byte) (int) (byteTable[state.index--]
                                    ^ 0x69a3025d3bd0b23dL);
                            state.currentChar = (char) (state.previousChar
                                    + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--]
                                    ^ 0x69a3025d3bd0b23dL);
                            state.currentChar = (char) (state.previousChar
                                    + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reached only through break decode; as in the length lookup, a reflective exception's
            // cause is thrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow does the throwing itself; the throw statement only lets this catch end the
            // method without a value.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the same key as decrypt, then runs the opposite pipeline, XorCipher.encrypt followed
     * by decodeBytes, through decryptWithKey.
     */
    public String decryptAlt(String text) {
        int zero = 2 % 2;
        int next = callToggle + 83;
        callCounter = next % 128;
        int parity = next % 2;
        // getMaxKeyCode() >> 16 is 0 for any key-code count below 65536, giving length -20.
        // Color.blue(0) is 0, and indexOf on an empty string is -1, giving step -120877904. Thread
        // CPU time is never negative, so the sign term is 1 and mask is 47. getDefaultSize(0, 0)
        // is 0, giving start -26209030, the same values as in decrypt.
        int length = -20 - (KeyEvent.getMaxKeyCode() >> 16);
        short shift = (short) Color.blue(0);
        int step = TextUtils.indexOf("", '0', 0, 0) - 120877903;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte mask = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46);
        int start = -26209030 - View.getDefaultSize(0, 0);
        Object[] result = new Object[1];
        add(length, shift, step, mask, start, result);
        String encrypted = decryptWithKey(text, ((String) result[0]).intern());
        int after = callToggle + 97;
        callCounter = after % 128;
        int afterParity = after % 2;
        return encrypted;
    }

    /**
     * Static form of encode, run on a fresh instance from newInstance.
     */
    public static byte[] encodeStatic(String str) {
        int zero = 2 % 2;
        int next = callCounter + 23;
        callToggle = next % 128;
        int parity = next % 2;
        StringDecoder instance = newInstance();
        if (parity == 0) {
            instance.encode(str);
            throw null;
        }
        return instance.encode(str);
    }

    // Builds the name of a reflectively resolved method from nameBytes.
    private static void decodeName(short length, byte start, byte seed, Object[] out) {
        // size is length * 3 + 1, so the length 0 that add passes gives a one-byte result: the
        // loop stores the starting value and returns before reading nameBytes. Longer names add
        // one character per step, each equal to the previous one minus the next nameBytes entry,
        // starting at index 4.
        int position = 3 - start * 2;
        int size = length * 3 + 1;
        int current = 101 - seed * 4;
        byte[] source = nameBytes;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            current = position + -current;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) current;
            if (next == size) {
                // The String(byte[], int) constructor puts 0 in the high byte of each char, so
                // each byte maps to one char without any charset.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            current += -source[position];
            index = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged even when it is
        // checked; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

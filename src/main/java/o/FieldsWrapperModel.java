/*
 * Holds byte and charset helpers: it turns byte arrays into strings with a charset chosen once at
 * class load, hashes byte ranges and longs, checks for nulls and tests serializer types. The
 * static initializer must run before any helper, because it fills the character table and key char
 * that decode reads, then calls decode to get the name passed to Charset.forName for
 * stringCharset. Most methods also advance the shared counters stateA and stateB, each kept in
 * 0..127 by mod 128, and several read a counter's parity to pick a branch.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class FieldsWrapperModel {
    /**
     * Key character set by initTables; decode maps it through a reflected method, and the result
     * is the row width of the substitution table.
     */
    private static char fallbackChar;
    /**
     * Substitution table read by decode as rows of a fixed width; decode maps each entry into a
     * fresh local array, so this field itself is left unchanged.
     */
    private static char[] charTable;
    /**
     * Source bytes that lookupName reads as running deltas when it builds a method name.
     */
    private static final byte[] dataBytes = {};
    /**
     * Masked with 5 in decode to give the start argument of one lookupName call; 115 & 5 is 1.
     */
    private static final int dataOffset;
    /**
     * Counter pair written only by the static initializer and decode, each value kept below 128 by
     * mod 128.
     */
    private static int rotor;
    private static int rotorNext;
    /**
     * Shared counters advanced by most helpers; every update stores a sum mod 128, and its parity
     * picks a branch in some methods.
     */
    private static int stateA;
    private static int stateB;
    private static final Charset asciiCharset;
    /**
     * Charset used by newString; its name comes from decode at class load, so charTable and
     * fallbackChar must already be set.
     */
    static final Charset stringCharset;
    private static final Charset isoCharset;
    /**
     * Zero-length array that also backs emptyBuffer and emptyHolder, so all three describe the
     * same empty data.
     */
    public static final byte[] emptyBytes;
    private static final ByteBuffer emptyBuffer;
    private static final ByteSlice emptyHolder;

    static {
        // The counters get their start values, then initTables runs before decode, because decode
        // reads charTable and fallbackChar.
        dataOffset = 115;
        rotor = 0;
        rotorNext = 1;
        stateA = 0;
        stateB = 1;
        initTables();
        asciiCharset = Charset.forName("US-ASCII");
        int length = TextUtils.indexOf("", "", 0, 0) + 5;
        byte offset = (byte) (113 - Color.alpha(0));
        char[] input = {};
        Object[] output = new Object[1];
        // decode writes its result into output[0]; the string is interned before it is used as a
        // charset name.
        decode(length, offset, input, output);
        stringCharset = Charset.forName(((String) output[0]).intern());
        isoCharset = Charset.forName("ISO-8859-1");
        emptyBytes = new byte[0];
        emptyBuffer = ByteBuffer.wrap(emptyBytes);
        emptyHolder = ByteSlice.of(emptyBytes, 0, 0, false);
        int step = stateA + 7;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Builds a String from args[0], which must be a byte array, using stringCharset; a null args
     * or an element of another type throws before the counters change.
     */
    public static Object newString(Object[] args, int tag, int tagInverse, int timestamp) {
        byte[] bytes = (byte[]) args[0];
        int zero = 2 % 2;
        String s = new String(bytes, stringCharset);
        int step = stateA + 101;
        stateB = step % 128;
        int parity = step % 2;
        return s;
    }

    /**
     * Hashes the array through hashRange, seeded with the array length; with stateB's parity
     * giving offset 0, a one-byte array {2} on the multiply path gives 1*31+2 = 33. A null array
     * throws NullPointerException at data.length.
     */
    public static int hashBytes(byte[] data) {
        int zero = 2 % 2;
        int step = stateB + 117;
        stateA = step % 128;
        int parity = step % 2;
        // Stays 1 when the computed hash is 0, so this method never returns 0.
        int result = 1;
        int hash;
        int next;
        if (parity != 0) {
            int length = data.length;
            hash = hashRange(length, data, 1, length);
            if (hash != 0) {
                result = hash;
            } else {
                next = stateA + 91;
                stateB = next % 128;
                int nextParity = next % 2;
            }
        } else {
            int length = data.length;
            hash = hashRange(length, data, 0, length);
            if (hash != 0) {
                result = hash;
            } else {
                next = stateA + 91;
                stateB = next % 128;
                int nextParity = next % 2;
            }
        }
        int tail = stateA + 47;
        stateB = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Folds data[offset..offset+count) into initial with hash*31+byte, the Arrays.hashCode
     * recurrence with a caller-chosen seed; bytes are sign-extended, so 0xFF adds -1, and overflow
     * wraps in int arithmetic. On the multiply path, seed 3 over {1, -1} gives (3*31+1)*31-1 =
     * 2913; a count of 0 returns initial.
     */
    static int hashRange(int initial, byte[] data, int offset, int count) {
        int zero = 2 % 2;
        int step = stateA + 111;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 41 / 0;
        }
        int hashCode = initial;
        int index = offset;
        // The bound is offset+count, so callers must keep that within data.length or the array
        // read throws.
        while (index < offset + count) {
            int next = stateA + 41;
            stateB = next % 128;
            if (next % 2 == 0) {
                hashCode = hashCode / 59 + data[index];
                index += 49;
                continue;
            }
            hashCode = hashCode * 31 + data[index];
            index++;
        }
        return hashCode;
    }

    /**
     * Null check through getClass, which throws NullPointerException for a null value; otherwise
     * the same reference is returned.
     */
    static <T> T requireValue(T value) {
        int zero = 2 % 2;
        int step = stateA + 41;
        stateB = step % 128;
        int parity = step % 2;
        value.getClass();
        int next = stateB + 77;
        stateA = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Throws NullPointerException carrying message when obj is null; otherwise returns obj
     * unchanged.
     */
    static <T> T requireNonNull(T obj, String message) {
        int zero = 2 % 2;
        if (obj == null) {
            throw new NullPointerException(message);
        }
        int current = stateA;
        int step = current + 25;
        stateB = step % 128;
        int parity = step % 2;
        int next = current + 21;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return obj;
    }

    /**
     * Reports whether serializer is an ExtendedSerializer; a null argument gives false, since
     * instanceof is false for null.
     */
    static boolean isExtendedSerializer(NewVisitorRequestBodyserializer serializer) {
        int zero = 2 % 2;
        int current = stateB;
        int step = current + 51;
        stateA = step % 128;
        if (step % 2 != 0) {
            boolean matches = serializer instanceof ExtendedSerializer;
            int trap = 87 / 0;
            if (!matches) {
                return false;
            }
        } else if (!(serializer instanceof ExtendedSerializer)) {
            return false;
        }
        ExtendedSerializer extended = (ExtendedSerializer) serializer;
        current += 65;
        stateA = current % 128;
        int parity = current % 2;
        return true;
    }

    /**
     * Returns ByteValidator.isValid's verdict for data, advancing stateB before and after the
     * call.
     */
    public static boolean checkBytes(byte[] data) {
        int zero = 2 % 2;
        int step = stateA + 69;
        stateB = step % 128;
        if (step % 2 == 0) {
            ByteValidator.isValid(data);
            ((Object) null).hashCode();
            throw null;
        }
        boolean valid = ByteValidator.isValid(data);
        int next = stateA + 17;
        stateB = next % 128;
        int parity = next % 2;
        return valid;
    }

    // Decodes an encoded char sequence through a table-based pair substitution and stores the string in output[0].
    private static void decode(int length, byte offset, char[] input, Object[] output) {
        // A failure in any reflected call leaves the labeled block with failure set; its cause is
        // thrown when present, which unwraps the InvocationTargetException that Method.invoke
        // adds.
        try {
            int zero = 2 % 2;
            // Passed to the reflected pair helpers; its index, row and column fields carry the
            // current pair through the substitution rules below.
            CipherState decoder = new CipherState();
            char[] chars = charTable;
            Throwable failure;
            decoding: {
                // When a table is set, each entry is mapped through the cached reflected
                // char-to-char method into a new array, and later lookups use that array.
                if (chars != null) {
                    int n = rotorNext + 63;
                    rotor = n % 128;
                    int parity = n % 2;
                    int count = chars.length;
                    char[] newChars = new char[count];
                    int index = 0;
                    while (index < count) {
                        int next = rotor + 59;
                        rotorNext = next % 128;
                        if (next % 2 == 0) {
                            char raw = chars[index];
                            char mapped;
                            try {
                                Object[] args = {(int) raw};
                                // Method handles are cached in ClassResolver.methodCache under
                                // fixed integer keys; the class is resolved and the method looked
                                // up only when the key is missing.
                                Object method = ClassResolver.methodCache.get(1349265985);
                                if (method == null) {
                                    int classId = 173 - View.resolveSize(0, 0);
                                    char classKey = (char) View.resolveSize(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ClassResolver.resolveClass(classId, classKey,
                                            30
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                            .getMethod("", int.class);
                                    ClassResolver.methodCache.put(1349265985, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoding;
                            }
                            newChars[index] = mapped;
                            continue;
                        }
                        char raw = chars[index];
                        char mapped;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ClassResolver.methodCache.get(1349265985);
                            if (method == null) {
                                int classId = 173 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ClassResolver.resolveClass(classId,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        ExpandableListView.getPackedPositionType(0L) + 29)).getMethod("", int.class);
                                ClassResolver.methodCache.put(1349265985, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decoding;
                        }
                        newChars[index] = mapped;
                        index++;
                    }
                    chars = newChars;
                }
                // The key char is mapped the same way; the result toLabelId serves below as the
                // table width, both in row*width+column and as the modulus for column shifts.
                char keyChar = fallbackChar;
                char toLabelId;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ClassResolver.methodCache.get(1349265985);
                    if (method == null) {
                        int classId = Color.rgb(0, 0, 0) + 16777389;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ClassResolver.resolveClass(classId,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 29)).getMethod("", int.class);
                        ClassResolver.methodCache.put(1349265985, method);
                    }
                    toLabelId = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decoding;
                }
                // With an odd length the last char has no partner, so it is only shifted down by
                // offset and kept out of pair processing; length 5 handles pairs at 0 and 2 and
                // leaves index 4 alone.
                char[] output2 = new char[length];
                int swapLength;
                if (length % 2 != 0) {
                    swapLength = length - 1;
                    output2[swapLength] = (char) (input[swapLength] - offset);
                } else {
                    swapLength = length;
                }
                if (swapLength > 1) {
                    decoder.index = 0;
                    while (decoder.index < swapLength) {
                        decoder.firstChar = input[decoder.index];
                        decoder.secondChar = input[decoder.index + 1];
                        // A pair of identical chars skips the table; both chars are only shifted
                        // down by offset.
                        if (decoder.firstChar == decoder.secondChar) {
                            output2[decoder.index] = (char) (decoder.firstChar - offset);
                            output2[decoder.index + 1] = (char) (decoder.secondChar - offset);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = decoder;
                                args[11] = (int) toLabelId;
                                args[10] = decoder;
                                args[9] = decoder;
                                args[8] = (int) toLabelId;
                                args[7] = decoder;
                                args[6] = decoder;
                                args[5] = (int) toLabelId;
                                args[4] = decoder;
                                args[3] = decoder;
                                args[2] = (int) toLabelId;
                                args[1] = decoder;
                                args[0] = decoder;
                                // The first reflected helper returns a column that is compared
                                // with decoder.secondColumn to choose among three table rules.
                                Object method = ClassResolver.methodCache.get(-743926803);
                                if (method == null) {
                                    Class resolved = (Class) ClassResolver.resolveClass((ViewConfiguration.getMinimumFlingVelocity()
                                            >> 16) + 1039, (char) (-1 - MotionEvent.axisFromString("")),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 19);
                                    byte nameStart = (byte) (dataOffset & 5);
                                    byte nameLength = (byte) (nameStart - 1);
                                    Object[] name = new Object[1];
                                    lookupName(nameStart, nameLength, (byte) nameLength, name);
                                    method = resolved.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ClassResolver.methodCache.put(-743926803, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoding;
                            }
                            // Same column: the first char's table index comes from a second
                            // reflected helper, while the second char uses
                            // secondRow*width+secondColumn.
                            if (column == decoder.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = decoder;
                                    args[9] = (int) toLabelId;
                                    args[8] = decoder;
                                    args[7] = (int) toLabelId;
                                    args[6] = (int) toLabelId;
                                    args[5] = decoder;
                                    args[4] = decoder;
                                    args[3] = (int) toLabelId;
                                    args[2] = (int) toLabelId;
                                    args[1] = decoder;
                                    args[0] = decoder;
                                    Object method = ClassResolver.methodCache.get(-1282828918);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class resolved = (Class) ClassResolver.resolveClass(742
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25);
                                        byte nameStart = (byte) 0;
                                        byte nameLength = (byte) nameStart;
                                        Object[] name = new Object[1];
                                        lookupName(nameStart, nameLength, (byte) nameLength, name);
                                        method = resolved.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ClassResolver.methodCache.put(-1282828918, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decoding;
                                }
                                int secondIndex = decoder.secondRow * toLabelId
                                        + decoder.secondColumn;
                                output2[decoder.index] = chars[firstIndex];
                                output2[decoder.index + 1] = chars[secondIndex];
                                int next = rotor + 19;
                                rotorNext = next % 128;
                                if (next % 2 == 0) {
                                    int filler = 2 % 5;
                                }
                            } else if (decoder.firstRow == decoder.secondRow) {
                                decoder.firstColumn = (decoder.firstColumn + toLabelId
                                        - 1) % toLabelId;
                                decoder.secondColumn = (decoder.secondColumn + toLabelId - 1) % toLabelId;
                                int firstIndex = decoder.firstRow * toLabelId + decoder.firstColumn;
                                int secondIndex = decoder.secondRow * toLabelId
                                        + decoder.secondColumn;
                                output2[decoder.index] = chars[firstIndex];
                                output2[decoder.index + 1] = chars[secondIndex];
                            } else {
                                // Different row and column: each char keeps its own row and takes
                                // the other's column; rows 1 and 3, columns 2 and 0, width 5 give
                                // indexes 1*5+0 = 5 and 3*5+2 = 17.
                                int firstIndex = decoder.firstRow * toLabelId + decoder.secondColumn;
                                int secondIndex = decoder.secondRow * toLabelId
                                        + decoder.firstColumn;
                                output2[decoder.index] = chars[firstIndex];
                                output2[decoder.index + 1] = chars[secondIndex];
                            }
                        }
                        // Pairs advance two positions at a time, so the loop stops exactly at
                        // swapLength, which is even.
                        decoder.index += 2;
                        int next = rotor + 55;
                        rotorNext = next % 128;
                        int nextParity = next % 2;
                    }
                }
                // After all substitution, each output char on the single-step path is XORed with a
                // fixed mask before the String is built.
                int position = 0;
                while (position < length) {
                    int next = rotor + 3;
                    rotorNext = next % 128;
                    if (next % 2 == 0) {
                        output2[position] ^= 0x391f;
                        position += 76;
                        continue;
                    }
                    output2[position] ^= 0x359a;
                    position++;
                }
                output[0] = new String(output2);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw here only tells the compiler that the method ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets charTable and fallbackChar; the static initializer calls it before decode, which reads
     * both fields.
     */
    static void initTables() {
        charTable = new char[]{};
        fallbackChar = '\u6e02';
    }

    /**
     * Wraps bytes in the one-element array that newString expects; the extra int arguments come
     * from constants and the clock.
     */
    public static String decodeToString(byte[] bytes) {
        return (String) newString(new Object[]{bytes}, 1009452356, -1009452356, (int) System.currentTimeMillis());
    }

    /**
     * Returns 1231 for true and 1237 for false, the same codes Boolean.hashCode uses.
     */
    public static int boolToCode(boolean b) {
        int zero = 2 % 2;
        int step = stateA + 91;
        int next = step % 128;
        stateB = next;
        int parity = step % 2;
        if (b) {
            int trueStep = next + 93;
            stateA = trueStep % 128;
            int trueParity = trueStep % 2;
            next += 19;
            stateA = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return 1231;
        }
        return 1237;
    }

    /**
     * On the even-parity path, folds the high 32 bits into the low ones as Long.hashCode does, so
     * 0x100000001 gives 0x100000000, which truncates to 0. The other path subtracts value shifted
     * left by 30, because a long shift uses only the low six bits of 94.
     */
    public static int hashLong(long value) {
        int zero = 2 % 2;
        int current = stateB;
        int step = current + 25;
        stateA = step % 128;
        int hash = (int) (step % 2 != 0 ? value - (value << 94) : value ^ value >>> 32);
        current += 57;
        stateA = current % 128;
        if (current % 2 != 0) {
            int trap = 69 / 0;
        }
        return hash;
    }

    // Builds a method name from dataBytes and stores it in output[0].
    private static void lookupName(int start, byte length, int pos, Object[] output) {
        // The first dataBytes read is at index 4-3*pos; each byte read is added to a running value
        // that becomes the next output byte, for length*4+1 bytes in all. For start 1 and length
        // 0, total is 0, so the single byte 1*2+114 = 116 is written and no input is read.
        int inputPos = 3 - pos * 3;
        int total = length * 4;
        byte[] inputBytes = dataBytes;
        int value = start * 2 + 114;
        byte[] outputBytes = new byte[total + 1];
        int outputPos = -1;
        if (inputBytes == null) {
            value += inputPos;
            outputPos = -1;
        }
        while (true) {
            outputPos++;
            outputBytes[outputPos] = (byte) value;
            if (outputPos == total) {
                // The high-byte constructor with hibyte 0 turns each byte into a char in the range
                // 0..255.
                output[0] = new String(outputBytes, 0);
                return;
            }
            inputPos++;
            value = inputBytes[inputPos] + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

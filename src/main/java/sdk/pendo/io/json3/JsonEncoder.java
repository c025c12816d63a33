/*
 * Turns Java values into JSON text. toJson runs writeValue against a StringWriter, and writeValue
 * picks an encoding from the value's runtime type: strings are escaped by quote and appendQuoted,
 * numbers and booleans use toString, JsonWritable and JsonConvertible objects render themselves,
 * and maps, collections and arrays go to the JsonObject and JsonArray helpers. Null and non-finite
 * Float or Double values are written as a string built at runtime by decode. decode resolves
 * helper methods by reflection through ReflectionRegistry's method cache and walks a character
 * grid pair by pair. Every method also steps the shared static counters tick/tock or
 * decodeTick/decodeTock, each kept in the range 0 to 127 by a modulo 128.
 */
package sdk.pendo.io.json3;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

import support.CipherState;
import support.ReflectionRegistry;

public class JsonEncoder {
    /**
     * Source bytes for decodeMethodName. Each byte after the first is subtracted from a running
     * value to produce the next character of a reflected method name.
     */
    private static final byte[] methodNameBytes = {};
    /**
     * Only the lowest bit of this seed is read, when decode builds the first name seed as
     * methodNameSeed & 1.
     */
    private static final int methodNameSeed;
    /**
     * Counters shared by decode. Each step adds a constant to one counter and stores the result
     * modulo 128 in the other.
     */
    private static int decodeTick;
    private static int decodeTock;
    /**
     * Counters shared by quote, appendQuoted and writeValue. They are updated in the same
     * add-then-modulo-128 pattern, and their parity picks between code paths.
     */
    private static int tick;
    private static int tock;
    /**
     * Characters of the substitution grid. decode maps each one through a reflected char-to-char
     * method before indexing into the result.
     */
    private static char[] alphabet;
    /**
     * Input to the same reflected transform that decode uses to get the grid width.
     */
    private static char gridSize;

    static {
        methodNameSeed = 127;
        decodeTick = 0;
        decodeTock = 1;
        tick = 0;
        tock = 1;
        alphabet = new char[]{};
        gridSize = '\u6e03';
    }

    /**
     * Escapes a string for use inside a JSON string literal but does not add the surrounding quote
     * marks; writeValue writes those itself. Returns null when the input is null.
     */
    public static String quote(String string) {
        int i = 2 % 2;
        int step = tick + 101;
        int next = step % 128;
        tock = next;
        // A non-null string breaks out of this block and goes on to be escaped. Only a null string
        // reaches the code below and returns null.
        notNull: {
            if (step % 2 == 0) {
                int trap = 23 / 0;
                if (string != null) {
                    break notNull;
                }
            } else if (string != null) {
                break notNull;
            }
            next += 65;
            tick = next % 128;
            if (next % 2 != 0) {
                int trap = 19 / 0;
            }
            return null;
        }
        // A fresh builder per call, so the escaped result is independent of any earlier call.
        StringBuilder stringBuilder = new StringBuilder();
        appendQuoted(string, stringBuilder);
        return stringBuilder.toString();
    }

    /**
     * Appends the escaped form of each character of the string to output. The string must not be
     * null, since its length is read at once. Characters needing no escape are appended as they
     * are.
     */
    static void appendQuoted(String string, StringBuilder output) {
        int i = 2 % 2;
        int step = tock + 39;
        tick = step % 128;
        int position = step % 2;
        int length = string.length();
        // Each branch either sets charToAppend, which is appended at the end of the loop body, or
        // appends the character itself and uses continue, which also skips the counter step at the
        // end of the body.
        for (int index = 0; index < length; index++) {
            char ch = string.charAt(index);
            String charToAppend;
            // Form feed and carriage return are matched first, and each takes its branch's fixed
            // replacement string.
            if (ch != '\f') {
                if (ch != '\r') {
                    int step2 = tock + 3;
                    int next = step2 % 128;
                    tick = next;
                    int position2 = step2 % 2;
                    // The quote mark and the backslash are the two characters that must be
                    // preceded by a backslash inside a JSON string.
                    if (ch != '"') {
                        if (ch != '\\') {
                            next += 5;
                            int next2 = next % 128;
                            tock = next2;
                            int position3 = next % 2;
                            // Backspace, tab and newline each have their own fixed replacement.
                            // Every other character goes through the range checks in the default
                            // case.
                            switch (ch) {
                                case '\b':
                                    charToAppend = "";
                                    break;
                                case '\t':
                                    charToAppend = "";
                                    break;
                                case '\n':
                                    charToAppend = "";
                                    break;
                                default:
                                    {
                                        escape: {
                                            // Characters from U+0000 to U+001F skip this block and
                                            // always get a four-digit hex form below. Characters
                                            // from U+0020 upward are tested against the further
                                            // ranges.
                                            if (ch < '\0' || ch > '\u001f') {
                                                // From U+007F up to an upper bound chosen by the
                                                // parity of next2, characters also break out to the
                                                // hex form. That bound is U+04D8 when next2 is odd
                                                // and U+009F when it is even.
                                                if (ch >= '\u007f') {
                                                    next2 += 103;
                                                    tick = next2 % 128;
                                                    if (next2 % 2 != 0 ? ch <= '\u04d8' : ch <= '\u009f') {
                                                        break escape;
                                                    }
                                                }
                                                // Anything left below U+2000 is copied through
                                                // unchanged.
                                                if (ch < '\u2000') {
                                                    output.append(ch);
                                                    continue;
                                                }
                                                // From U+2000 up, characters above the bound picked
                                                // by the parity of step3 are copied through, and the
                                                // rest take the hex form. When step3 is odd that
                                                // leaves U+2000 to U+20FF as hex.
                                                int step3 = tick + 19;
                                                tock = step3 % 128;
                                                if (step3 % 2 == 0 ? ch > '\u0cf6' : ch > '\u20ff') {
                                                    output.append(ch);
                                                    continue;
                                                }
                                            }
                                        }
                                        // The hex digits are left-padded with zeros to four and
                                        // then uppercased. For example, U+001F gives "1f", two
                                        // zeros are padded, and the result appended is 001F.
                                        String hexString = Integer.toHexString(ch);
                                        output.append("");
                                        for (int pad = 0; pad < 4 - hexString.length(); pad++) {
                                            output.append('0');
                                        }
                                        charToAppend = hexString.toUpperCase();
                                        break;
                                    }
                            }
                        } else {
                            charToAppend = "\\\\";
                        }
                    } else {
                        charToAppend = "\\\"";
                    }
                } else {
                    charToAppend = "";
                }
            } else {
                charToAppend = "";
            }
            // The escape literals and the padded hex digits are all appended here, after any
            // padding zeros already written.
            output.append(charToAppend);
            int step4 = tock + 109;
            tick = step4 % 128;
            int position4 = step4 % 2;
        }
    }

    /**
     * Encodes a single value into a new string. StringWriter is used so the Writer-based
     * writeValue can serve both this method and callers that stream output.
     */
    public static String toJson(Object object) {
        int i = 2 % 2;
        StringWriter stringWriter = new StringWriter();
        String result;
        try {
            writeValue(object, stringWriter);
            result = stringWriter.toString();
        } catch (IOException e) {
            // writeValue declares IOException, so it is rethrown unchecked here and toJson can
            // keep a signature with no checked exceptions.
            throw new RuntimeException(e);
        }
        int step = tick + 125;
        tock = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Writes the JSON form of the value to writer. The type checks run in a fixed order, and the
     * first match wins: Double, Float, other Number, Boolean, JsonWritable, JsonConvertible, Map,
     * Collection, the primitive arrays, Object[], then a toString fallback.
     */
    public static void writeValue(Object object, Writer writer) throws IOException {
        int i = 2 % 2;
        // The loop runs more than once only through the toString fallback, which replaces the
        // value with its string and re-dispatches. A null at any point leaves the loop and reaches
        // the null branch after it.
        while (object != null) {
            // Writes character 34, the double quote, on each side of the escaped text.
            if (object instanceof String) {
                writer.write(34);
                writer.write(quote((String) object));
                writer.write(34);
                return;
            }
            // Double and Float are tested before the general Number case so that infinite and NaN
            // values never reach toString.
            if (!(object instanceof Double)) {
                if (!(object instanceof Float)) {
                    if (object instanceof Number) {
                        writer.write(object.toString());
                        return;
                    }
                    if (object instanceof Boolean) {
                        writer.write(object.toString());
                        return;
                    }
                    // An object that implements both JsonWritable and some later type, such as
                    // Map, is always written by its own writeJson, because this check comes first.
                    if (object instanceof JsonWritable) {
                        ((JsonWritable) object).writeJson(writer);
                        int step = tick + 13;
                        tock = step % 128;
                        if (step % 2 == 0) {
                            int trap = 71 / 0;
                        }
                        return;
                    }
                    // JsonConvertible objects return their JSON as a string, which is written as
                    // it is with no escaping.
                    if (!(object instanceof JsonConvertible)) {
                        if (object instanceof Map) {
                            JsonObject.writeMap((Map) object, writer);
                            return;
                        }
                        if (object instanceof Collection) {
                            JsonArray.writeCollection((Collection) object, writer);
                            return;
                        }
                        // Each primitive array type has its own JsonArray.writeArray overload, so
                        // no boxing is needed to reach it.
                        if (object instanceof byte[]) {
                            int step = tick + 125;
                            tock = step % 128;
                            int parity = step % 2;
                            JsonArray.writeArray((byte[]) object, writer);
                            int step2 = tick + 93;
                            tock = step2 % 128;
                            if (step2 % 2 == 0) {
                                int trap = 3 / 0;
                            }
                            return;
                        }
                        if (!(object instanceof short[])) {
                            if (object instanceof int[]) {
                                JsonArray.writeArray((int[]) object, writer);
                                return;
                            }
                            if (object instanceof long[]) {
                                JsonArray.writeArray((long[]) object, writer);
                                return;
                            }
                            if (object instanceof float[]) {
                                int step = tick + 19;
                                tock = step % 128;
                                int parity = step % 2;
                                float[] floats = (float[]) object;
                                if (parity == 0) {
                                    JsonArray.writeArray(floats, writer);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                JsonArray.writeArray(floats, writer);
                                return;
                            }
                            if (object instanceof double[]) {
                                JsonArray.writeArray((double[]) object, writer);
                                return;
                            }
                            if (object instanceof boolean[]) {
                                JsonArray.writeArray((boolean[]) object, writer);
                                return;
                            }
                            if (object instanceof char[]) {
                                JsonArray.writeArray((char[]) object, writer);
                                return;
                            }
                            if (object instanceof Object[]) {
                                JsonArray.writeArray((Object[]) object, writer);
                                return;
                            }
                            // Any other object becomes its toString result and goes round the loop
                            // once more, ending in the String branch. If toString returns null, it
                            // ends in the null branch.
                            object = object.toString();
                            continue;
                        }
                        int step = tick + 105;
                        tock = step % 128;
                        int parity = step % 2;
                        short[] shorts = (short[]) object;
                        if (parity == 0) {
                            JsonArray.writeArray(shorts, writer);
                            throw null;
                        }
                        JsonArray.writeArray(shorts, writer);
                        return;
                    }
                    writer.write(((JsonConvertible) object).toJson());
                    return;
                }
                int step = tick + 125;
                tock = step % 128;
                int parity = step % 2;
                Float f = (Float) object;
                // Finite, non-NaN floats are written with Float.toString.
                if (!f.isInfinite() && !f.isNaN()) {
                    int step2 = tick + 97;
                    tock = step2 % 128;
                    int parity2 = step2 % 2;
                    writer.write(object.toString());
                    if (parity2 == 0) {
                        int trap = 16 / 0;
                    }
                    return;
                }
                // Infinite and NaN floats are written as a string produced by decode.
                int count = TextUtils.indexOf("", '0', 0) + 5;
                byte shift = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 81);
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decode(count, shift, encoded, decoded);
                writer.write(((String) decoded[0]).intern());
                return;
            }
            // Doubles follow the same rule: finite values use toString, and infinite or NaN values
            // are written as a string from decode.
            Double d = (Double) object;
            if (!d.isInfinite()) {
                int step = tick + 45;
                tock = step % 128;
                if (step % 2 == 0) {
                    d.isNaN();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (!d.isNaN()) {
                    int step2 = tock + 105;
                    tick = step2 % 128;
                    int parity = step2 % 2;
                    writer.write(object.toString());
                    return;
                }
            }
            int count = (android.os.Process.myPid() >> 22) + 4;
            float maxVolume = AudioTrack.getMaxVolume();
            byte shift = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 80);
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decode(count, shift, encoded, decoded);
            writer.write(((String) decoded[0]).intern());
            return;
        }
        // A null value is written as a string from decode. Its length and shift are derived from
        // the clock sign and the global action key timeout sign.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int count = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        byte shift = (byte) (82 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decode(count, shift, encoded, decoded);
        writer.write(((String) decoded[0]).intern());
    }

    // Decodes the given characters pairwise through the substitution table and stores the string in result[0].
    private static void decode(int count, byte shift, char[] encoded, Object[] result) {
        // Any failure inside, including reflection errors, ends in the outer catch and is rethrown
        // through sneakyThrow.
        try {
            int i = 2 % 2;
            // Holds the shared working values for each pair: the position, the two characters, and
            // their rows and columns. The reflected helpers read and write these fields.
            CipherState state = new CipherState();
            // When alphabet is non-null, each character is passed through the reflected transform
            // into a new array. The stored alphabet itself is never changed.
            char[] table = alphabet;
            Throwable failure;
            failed: {
                if (table != null) {
                    int step = decodeTock + 35;
                    decodeTick = step % 128;
                    int length;
                    char[] decodedTable;
                    int start;
                    if (step % 2 != 0) {
                        length = table.length;
                        decodedTable = new char[length];
                        start = 1;
                    } else {
                        length = table.length;
                        decodedTable = new char[length];
                        start = 0;
                    }
                    for (; start < length; start++) {
                        char tableChar = table[start];
                        char decodedChar;
                        try {
                            Object[] args = {(int) tableChar};
                            // The Method is looked up once under this integer key and then reused.
                            // The width lookup below uses the same key, so whichever runs first
                            // fills the cache for both.
                            Object cached = ReflectionRegistry.methodCache.get(1349265985);
                            if (cached == null) {
                                cached = ((Class) ReflectionRegistry.loadClass(172 - ImageFormat.getBitsPerPixel(0),
                                        (char) View.MeasureSpec.getMode(0),
                                        ExpandableListView.getPackedPositionType(0L) + 29)).getMethod("", int.class);
                                ReflectionRegistry.methodCache.put(1349265985, cached);
                            }
                            decodedChar = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        decodedTable[start] = decodedChar;
                    }
                    table = decodedTable;
                }
                // The grid width comes from gridSize through the same transform. It is used as the
                // row stride, so a grid index is row * width + column.
                char encodedSize = gridSize;
                char width;
                try {
                    Object[] args = {(int) encodedSize};
                    Object cached = ReflectionRegistry.methodCache.get(1349265985);
                    if (cached == null) {
                        cached = ((Class) ReflectionRegistry.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                + 174, (char) KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getTouchSlop() >> 8) + 29)).getMethod("", int.class);
                        ReflectionRegistry.methodCache.put(1349265985, cached);
                    }
                    width = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // With an odd count, the last character has no partner and is decoded alone by
                // subtracting shift. For example, with count 5, indices 0 to 3 form two pairs and
                // index 4 is decoded alone.
                char[] output = new char[count];
                int pairedLength;
                if (count % 2 != 0) {
                    int step = decodeTick + 19;
                    decodeTock = step % 128;
                    int parity = step % 2;
                    pairedLength = count - 1;
                    output[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = count;
                }
                // Characters are handled two at a time: state.position advances by 2 until it
                // reaches pairedLength.
                if (pairedLength > 1) {
                    int step = decodeTock + 61;
                    decodeTick = step % 128;
                    int parity = step % 2;
                    state.position = 0;
                    while (state.position < pairedLength) {
                        state.firstChar = encoded[state.position];
                        state.secondChar = encoded[state.position + 1];
                        // A pair of identical characters is not looked up in the grid; both
                        // characters just have shift subtracted.
                        if (state.firstChar == state.secondChar) {
                            int step2 = decodeTick + 53;
                            decodeTock = step2 % 128;
                            int parity2 = step2 % 2;
                            output[state.position] = (char) (state.firstChar - shift);
                            output[state.position + 1] = (char) (state.secondChar - shift);
                            int step3 = decodeTick + 77;
                            decodeTock = step3 % 128;
                            int parity3 = step3 % 2;
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                // The reflected helper fills state with the rows and columns of
                                // both characters and returns a column, which is compared with
                                // state.secondColumn. Its class and name are resolved only when
                                // the cache has no entry for this key.
                                Object cached = ReflectionRegistry.methodCache.get(-743926803);
                                if (cached == null) {
                                    int classId = 1039 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class target = (Class) ReflectionRegistry.loadClass(classId, classKey,
                                            20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    byte seed = (byte) (methodNameSeed & 1);
                                    byte offset = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(seed, offset, (byte) (offset - 1), name);
                                    cached = target.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-743926803, cached);
                                }
                                column = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // When the columns match, a second reflected helper gives the first
                            // grid index. The second index is computed directly from secondRow and
                            // secondColumn.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object cached = ReflectionRegistry.methodCache.get(-1282828918);
                                    if (cached == null) {
                                        Class target = (Class) ReflectionRegistry.loadClass(741
                                                - View.resolveSizeAndState(0, 0, 0),
                                                (char) TextUtils.getTrimmedLength(""), 26 - View.MeasureSpec.getSize(0));
                                        byte seed = (byte) 0;
                                        byte offset = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeMethodName(seed, offset, (byte) (offset - 1), name);
                                        cached = target.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionRegistry.methodCache.put(-1282828918, cached);
                                    }
                                    firstIndex = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                int secondIndex = state.secondRow * width
                                        + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width
                                        - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width
                                        + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width
                                        + state.firstColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // Each decoded character is XORed with 0x359A as the last step, after the odd
                // trailing character has been set.
                for (int index = 0; index < count; index++) {
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps the target's exception in one whose cause is the real error, so
            // the cause is rethrown when it is present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a method name from methodNameBytes. The first byte is seed * 2 + 114, and each later
     * byte is the previous value minus the next source byte, read from index start + 5 onward.
     */
    private static void decodeMethodName(byte seed, int offset, byte start, Object[] result) {
        byte[] source = methodNameBytes;
        int index = start + 4;
        int scaled = offset * 4;
        int value = seed * 2 + 114;
        // The output length is 1 - offset * 4. Both callers pass offset 0, which gives one byte,
        // so the loop stops after its first write and never reads methodNameBytes.
        byte[] output = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        // The position is checked against the last index only after that slot is written, so a
        // length of n writes exactly n bytes.
        while (true) {
            output[position] = (byte) value;
            index++;
            int nextPosition = position + 1;
            if (position == last) {
                // This String constructor puts each byte in the low half of a char with a high
                // byte of 0.
                result[0] = new String(output, 0);
                return;
            }
            value = -source[index] + value;
            position = nextPosition;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown without being
     * declared. The RuntimeException return type lets callers write throw sneakyThrow(...) so the
     * compiler treats the statement as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

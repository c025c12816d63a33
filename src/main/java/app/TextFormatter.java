/*
 * Converts and validates text by delegating to TextRules, and formats templates leniently by
 * splicing stringified arguments into the template and appending leftovers in brackets.
 * Stringifying keeps a failing toString from escaping: it logs a warning and returns a marker
 * naming the object and the exception type. A null argument is replaced by a string that
 * decryptInto builds from the alphabet table and fallbackChar, through a pairwise table
 * substitution and a final XOR. Helper methods for that are looked up reflectively and cached in
 * ReflectionCache. Shared static counters are stepped modulo 128 on most paths, and their parity
 * picks branches in several methods.
 */
package app;

import o.ReflectionCache;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TextFormatter {

    /**
     * Byte table read by decodeName when it builds the names of reflective helper methods.
     */
    private static final byte[] ENCODED_BYTES;
    private static final int KEY_OFFSET;

    static {
        KEY_OFFSET = 112;
        ENCODED_BYTES = new byte[]{};
    }

    /**
     * sequenceA and sequenceB are stepped by decryptInto, and the parity of sequenceA + 43 decides
     * which input characters form each pair.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * readCounter and writeCounter stay in 0..127, since each update adds a positive constant to a
     * non-negative value and stores the result modulo 128.
     */
    private static int readCounter = 0;
    private static int writeCounter = 1;

    /**
     * Returns TextRules.toText(input) unchanged, stepping the shared counters before and after the
     * call.
     */
    public static String toText(String input) {
        int check = 2 % 2;
        int next = writeCounter + 21;
        readCounter = next % 128;
        int parityNext = next % 2;
        String text = TextRules.toText(input);
        int after = readCounter + 51;
        writeCounter = after % 128;
        if (after % 2 == 0) {
            int zero = 36 / 0;
        }
        return text;
    }

    /**
     * The returned flag is the one from TextRules.isValid, with the shared counters stepped around
     * the call.
     */
    public static boolean isValid(String input) {
        int check = 2 % 2;
        int next = writeCounter + 33;
        TextFormatter.readCounter = next % 128;
        if (next % 2 != 0) {
            TextRules.isValid(input);
            throw null;
        }
        boolean valid = TextRules.isValid(input);
        int after = TextFormatter.readCounter + 87;
        writeCounter = after % 128;
        if (after % 2 == 0) {
            int zero = 57 / 0;
        }
        return valid;
    }

    // Formats the template leniently; arguments without a placeholder are appended in brackets.
    public static String format(String template, Object... args) {
        int check = 2 % 2;
        // String.valueOf turns a null template into the text "null", so a null template is
        // formatted rather than rejected.
        String text = String.valueOf(template);
        int index = 0;
        // Each argument is replaced in place by its stringified form, so a caller-supplied array
        // is modified and later appends see only strings.
        for (int k = 0; k < args.length; k++) {
            args[k] = stringify(args[k]);
        }
        // Capacity adds 16 characters per argument (args.length << 4) to the template length; a
        // 20-character template with 3 arguments reserves 20 + 48 = 68.
        StringBuilder builder = new StringBuilder(text.length() + (args.length << 4));
        int start = 0;
        // Copies the template up to each match, then one argument, and resumes two characters past
        // the match; it stops when the arguments run out or no match is found.
        while (true) {
            if (index >= args.length) {
                break;
            }
            int tick = readCounter + 103;
            writeCounter = tick % 128;
            int tickParity = tick % 2;
            int placeholder = text.indexOf("", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder);
            builder.append(args[index]);
            start = placeholder + 2;
            index++;
        }
        // Whatever template text follows the last consumed position is copied verbatim.
        builder.append(text, start, text.length());
        // Leftover arguments are appended in brackets, the first without a separator and later
        // ones after ", "; leftovers a and b produce " [a, b]".
        if (index < args.length) {
            builder.append(" [");
            int extra = index + 1;
            builder.append(args[index]);
            int counter = readCounter + 83;
            writeCounter = counter % 128;
            int counterParity = counter % 2;
            while (extra < args.length) {
                int loopTick = readCounter + 99;
                writeCounter = loopTick % 128;
                if (loopTick % 2 == 0) {
                    builder.append(", ");
                    builder.append(args[extra]);
                    extra += 34;
                } else {
                    builder.append(", ");
                    builder.append(args[extra]);
                    extra++;
                }
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * A null value becomes the interned string from decryptInto; otherwise toString is used. Only
     * Exception is caught, so an Error from toString still propagates.
     */
    private static String stringify(Object value) {
        int check = 2 % 2;
        if (value == null) {
            int tick = readCounter + 23;
            writeCounter = tick % 128;
            int tickParity = tick % 2;
            // This value is the output length for decryptInto; for any thread id below 2^22 the
            // shift yields 0 and the length is 4.
            int tid = 4 - (android.os.Process.myTid() >> 22);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The key is 88 minus the sign of the elapsed-realtime reading: 87 for a positive
            // reading, 88 for zero, 89 for a negative one.
            byte b = (byte) (88 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            char[] cs = new char[]{};
            Object[] os = new Object[1];
            decryptInto(tid, b, cs, os);
            // Interning makes repeated nulls share one String instance.
            return ((String) os[0]).intern();
        }
        String s;
        try {
            s = value.toString();
        } catch (Exception e) {
            // The marker names the object by class name and identity hash in hex, such as Foo@1f,
            // without calling its toString again.
            String name = value.getClass().getName();
            String hex = Integer.toHexString(System.identityHashCode(value));
            String described = new StringBuilder(String.valueOf(name).length() + 1 + String.valueOf(hex).length()).append(name)
                    .append('@').append(hex).toString();
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            Level level = Level.WARNING;
            String label = String.valueOf(described);
            // The exception is attached to the log record so its stack trace is kept.
            logger.log(level,
                    label.length() != 0 ? "Exception during lenientFormat for ".concat(label)
                            : new String("Exception during lenientFormat for "),
                    e);
            String exName = e.getClass().getName();
            // The extra 9 in the capacity covers the fixed text "<", " threw " and ">" (1 + 7 +
            // 1).
            return new StringBuilder(String.valueOf(described).length() + 9 + String.valueOf(exName).length()).append("<")
                    .append(described).append(" threw ").append(exName).append(">").toString();
        }
        int tail = readCounter + 43;
        writeCounter = tail % 128;
        if (tail % 2 == 0) {
            int zero = 49 / 0;
        }
        return s;
    }

    /**
     * After a reflective char conversion this becomes charValue in decryptInto, the row width used
     * for all row and column index math.
     */
    private static char fallbackChar = '\u6e03';
    /**
     * Source table for substitution lookups; decryptInto converts each entry into a fresh array
     * and leaves this field itself unchanged.
     */
    private static char[] alphabet = new char[]{};

    // Decodes an obfuscated string by substituting character pairs through the alphabet table.
    private static void decryptInto(int count, byte key, char[] input, Object[] output) {
        // Output has count characters and comes back through output[0], so callers pass a
        // one-element array.
        try {
            int check = 2 % 2;
            // state carries the pair index and characters and the rows and columns read during a
            // round, and it is passed to the reflective helpers.
            CipherState state = new CipherState();
            char[] table = TextFormatter.alphabet;
            Throwable failure;
            // A failed reflective call here records its Throwable and leaves this block; after the
            // block the cause, if present, is thrown in place of the wrapper.
            body:
            {
                // Each table entry is mapped through a static method that takes an int and returns
                // a Character, found reflectively.
                if (table != null) {
                    int seqA = sequenceA;
                    int next = seqA + 117;
                    sequenceB = next % 128;
                    int length;
                    char[] decoded;
                    if (next % 2 == 0) {
                        length = table.length;
                        decoded = new char[length];
                    } else {
                        length = table.length;
                        decoded = new char[length];
                    }
                    seqA += 47;
                    sequenceB = seqA % 128;
                    int parity = seqA % 2;
                    for (int idx = 0; idx < length; idx++) {
                        char ch = table[idx];
                        char charValue;
                        try {
                            Object[] args = new Object[]{(int) ch};
                            // The Method is looked up once under key 1349265985 and reused from
                            // ReflectionCache afterwards; the fallbackChar conversion below shares
                            // this key.
                            Object cached = ReflectionCache.cache.get(1349265985);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.resolveClass((android.os.Process.getThreadPriority(0)
                                        + 20 >> 6) + 173, (char) View.combineMeasuredStates(0, 0),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 29)).getMethod("", int.class);
                                ReflectionCache.cache.put(1349265985, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break body;
                        }
                        decoded[idx] = charValue;
                    }
                    table = decoded;
                }
                // The converted fallbackChar is the table width; a width of zero would make the
                // modulo steps below throw ArithmeticException.
                char ch = TextFormatter.fallbackChar;
                char charValue;
                try {
                    Object[] args = new Object[]{(int) ch};
                    Object cached = ReflectionCache.cache.get(1349265985);
                    if (cached == null) {
                        int offset = 172 - (byte) KeyEvent.getModifierMetaStateMask();
                        char code = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        cached = ((Class) ReflectionCache.resolveClass(offset, code,
                                29 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).getMethod("",
                                int.class);
                        ReflectionCache.cache.put(1349265985, cached);
                    }
                    charValue = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable ex) {
                    // Failures in this conversion are rethrown at once, unwrapping the cause
                    // first, instead of leaving the block.
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                // With an odd count the last character has no partner and is only shifted down by
                // key: for count 5, pairs 0-1 and 2-3 are substituted and out[4] = input[4] - key.
                char[] out = new char[count];
                int limit;
                if (count % 2 != 0) {
                    limit = count - 1;
                    out[limit] = (char) (input[limit] - key);
                } else {
                    limit = count;
                }
                // Pairing runs only when at least one full pair exists; each round handles index
                // and index + 1 and then advances by two.
                if (limit > 1) {
                    int step = sequenceB + 83;
                    sequenceA = step % 128;
                    int stepParity = step % 2;
                    state.index = 0;
                    while (state.index < limit) {
                        int round = sequenceA + 43;
                        sequenceB = round % 128;
                        pair:
                        {
                            if (round % 2 == 0) {
                                state.first = input[state.index];
                                state.second = input[state.index];
                                if (state.first == state.second) {
                                    out[state.index] = (char) (state.first - key);
                                    out[state.index + 1] = (char) (state.second - key);
                                    break pair;
                                }
                            } else {
                                state.first = input[state.index];
                                state.second = input[state.index + 1];
                                // Identical pair characters skip the table and are both shifted
                                // down by key.
                                if (state.first == state.second) {
                                    out[state.index] = (char) (state.first - key);
                                    out[state.index + 1] = (char) (state.second - key);
                                    break pair;
                                }
                            }
                            int column;
                            try {
                                // The first helper returns a column that is compared with
                                // state.secondColumn to pick one of three cases.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) charValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) charValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) charValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.cache.get(-743926803);
                                if (cached == null) {
                                    int shift = 1039 - Color.green(0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class type = (Class) ReflectionCache.resolveClass(shift,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            19 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] names = new Object[1];
                                    decodeName(first, second, (byte) second, names);
                                    // The parameter types must match the 13-element args array in
                                    // order, or getMethod fails.
                                    cached = type.getMethod((String) names[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(-743926803, cached);
                                }
                                column = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break body;
                            }
                            // Same-column case: the first output index comes from a second helper,
                            // the second from secondRow * width + secondColumn.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) charValue;
                                    args[8] = state;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object cached = ReflectionCache.cache.get(-1282828918);
                                    if (cached == null) {
                                        int shift = 741 - KeyEvent.getDeadChar(0, 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class type = (Class) ReflectionCache.resolveClass(shift,
                                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                25 - MotionEvent.axisFromString(""));
                                        byte first = (byte) 0;
                                        byte second = (byte) (first + 1);
                                        Object[] names = new Object[1];
                                        decodeName(first, second, (byte) (second - 1), names);
                                        // The parameter types must match the 11-element args array
                                        // in order.
                                        cached = type.getMethod((String) names[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.cache.put(-1282828918, cached);
                                    }
                                    firstIndex = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break body;
                                }
                                int secondIndex = state.secondRow * charValue
                                        + state.secondColumn;
                                out[state.index] = table[firstIndex];
                                out[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int tick = sequenceB + 93;
                                sequenceA = tick % 128;
                                int tickParity = tick % 2;
                                state.firstColumn =
                                        (state.firstColumn + charValue - 1) % charValue;
                                state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                                int firstIndex = state.firstRow * charValue + state.firstColumn;
                                int secondIndex = state.secondRow * charValue
                                        + state.secondColumn;
                                out[state.index] = table[firstIndex];
                                out[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * charValue + state.secondColumn;
                                int secondIndex = state.secondRow * charValue
                                        + state.firstColumn;
                                out[state.index] = table[firstIndex];
                                out[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // All count characters, including shifted and tail ones, are XORed with 0x359a as
                // the last step.
                for (int pos = 0; pos < count; pos++) {
                    out[pos] ^= 0x359a;
                }
                String result = new String(out);
                int tail = sequenceA + 31;
                sequenceB = tail % 128;
                int tailParity = tail % 2;
                output[0] = result;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable problem) {
            throw rethrow(problem);
        }
    }

    // Builds a reflective method name from the encoded byte table.
    private static void decodeName(byte state, int key, short length, Object[] output) {
        // Writes total + 1 bytes with total = state * 3: the first is 116 - 2 * key, and each
        // later one subtracts the next table byte from the running value, starting at index 4 - 3
        // * length. With state 0 the loop returns after one byte and never reads the table.
        byte[] data = ENCODED_BYTES;
        int total = state * 3;
        int value = 116 - key * 2;
        int index = 4 - length * 3;
        byte[] bytes = new byte[total + 1];
        int pos;
        if (data == null) {
            value = total + -index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == total) {
                // The high-byte String constructor with 0 maps each byte to a char in 0..255.
                output[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value += -data[index];
            index++;
        }
    }

    /**
     * Throws the given Throwable unchecked: the cast to T is erased, so any Throwable escapes, and
     * the RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

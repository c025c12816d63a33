/*
 * Formats a template leniently and decodes strings from static tables. format turns each argument
 * into a string in place. A null argument becomes a string produced by decryptInto, and an
 * argument whose toString throws becomes a marker naming its class and the exception. It then
 * splices the arguments into the template and appends any leftovers in brackets. decryptInto looks
 * up its helper methods through ReflectionCache, caching each Method under a fixed integer key,
 * and gets their names from buildName. The counters indexA, indexB, seedA and seedB are static, so
 * every call updates state shared by all callers.
 */
package o;

import app.DecodeState;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class BillToModelReprCompanion {
    /**
     * Short table read by decryptInto when data is null; characters are read from it downward from
     * a computed start index.
     */
    private static short[] shortData;
    /**
     * Signed increments that buildName adds one by one to a running character value.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedBase = 13;
    /**
     * Byte table that decryptInto uses when it is non-null; entries are XORed with the 64-bit
     * constant before use, and the table itself is never written.
     */
    private static byte[] data = {};

    /**
     * Counters advanced in several branches and kept in the range 0..127 by the modulo.
     */
    private static int seedA = 0;
    private static int seedB = 1;
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * Keys passed to the reflected helpers or XORed with the 64-bit constant to offset table
     * positions and lengths.
     */
    private static int keyA = -755877044;
    private static int keyB = 1003532892;
    private static int keyC = 1151119453;

    // Lenient formatting; a null argument is replaced by a decoded string.
    public static String format(String template, Object... arguments) {
        int modulo = 2 % 2;
        // Arguments are converted in place, so afterwards the caller's varargs array holds strings
        // instead of the original objects.
        for (int index = 0; index < arguments.length; index++) {
            Object argument = arguments[index];
            // A null argument is replaced by a decoded string. The last decode argument is a base
            // offset plus the sign of SystemClock.elapsedRealtime(), which is 1 whenever the clock
            // is past zero.
            if (argument == null) {
                int counter = indexB + 103;
                indexA = counter % 128;
                int parity = counter % 2;
                int capsMode = TextUtils.getCapsMode("", 0, 0) - 98;
                short size = (short) View.resolveSize(0, 0);
                int windowTouchSlop = (ViewConfiguration.getWindowTouchSlop() >> 8) + (-2135687666);
                byte mirror = (byte) (48 - AndroidCharacter.getMirror('0'));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] decoded = new Object[1];
                decryptInto(capsMode, size, windowTouchSlop, mirror, 383612558 + (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1), decoded);
                // intern() makes repeated decodes of the same text share one String instance.
                arguments[index] = ((String) decoded[0]).intern();
            } else {
                // A throwing toString is caught so one bad argument cannot abort formatting; the
                // exception is logged at WARNING and the argument becomes a marker like
                // <ClassName@hexhash threw ExceptionClass>.
                try {
                    arguments[index] = argument.toString();
                } catch (Exception e) {
                    String str = argument.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(argument));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                    Level.WARNING,
                                    "com.google.common.base.Strings",
                                    "lenientToString",
                                    "Exception during lenientFormat for ".concat(str),
                                    e);
                    arguments[index] = "<" + str + " threw " + e.getClass().getName() + ">";
                }
            }
        }
        int length = template.length();
        // Reserves 16 characters per argument beyond the template length to cut down on builder
        // resizing.
        StringBuilder builder = new StringBuilder(length + (arguments.length * 16));
        int start = 0;
        int argumentIndex = 0;
        // Substitution stops as soon as the arguments or the placeholder matches run out,
        // whichever comes first.
        while (true) {
            if (argumentIndex >= arguments.length) {
                break;
            }
            int indexOf = template.indexOf("", start);
            if (indexOf == -1) {
                break;
            }
            builder.append(template, start, indexOf);
            builder.append(arguments[argumentIndex]);
            // Moves two characters past the match so the next search starts after this
            // placeholder.
            start = indexOf + 2;
            argumentIndex++;
        }
        // Appends the rest of the template after the last substitution.
        builder.append(template, start, template.length());
        // Arguments that had no placeholder are not dropped; they are appended as a bracketed,
        // comma-separated list after the template text.
        if (argumentIndex < arguments.length) {
            builder.append(" [");
            int next = argumentIndex + 1;
            builder.append(arguments[argumentIndex]);
            int counter = indexA + 61;
            indexB = counter % 128;
            int parity = counter % 2;
            while (next < arguments.length) {
                builder.append(", ");
                builder.append(arguments[next]);
                next++;
            }
            builder.append(']');
            int counter2 = indexA + 107;
            indexB = counter2 % 128;
            int parity2 = counter2 % 2;
        }
        return builder.toString();
    }

    // Decodes a string from the static tables and stores it in result[0].
    private static void decryptInto(int seed, short addend, int salt, byte xorKey, int position, Object[] result) {
        // Every failure, including exceptions thrown inside the reflected helpers, ends in
        // rethrow, so callers receive the original throwable unchecked.
        try {
            int modulo = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            int keyValue = keyB;
            Throwable failure;
            // Each reflective step breaks out of this labeled block with failure set; the success
            // path returns from inside the block, so the code after it runs only on failure.
            decode: {
                int length;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = keyValue;
                    arguments[0] = seed;
                    // The Method is cached in ReflectionCache.methodCache under a fixed key, so
                    // loadClass and getMethod run only the first time; later calls reuse the
                    // cached Method.
                    Object method = ReflectionCache.methodCache.get(1093652749);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(295 - Drawable.resolveOpacity(0, 0),
                                (char) View.MeasureSpec.getMode(0), (android.os.Process.myTid() >> 22) + 16);
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] name = new Object[1];
                        buildName(low, high, (byte) high, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1093652749, method);
                    }
                    // The helper maps (seed, keyB) to a length. A result of -1 selects the
                    // byte-table path; any other value is used directly as the character count.
                    length = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int useBytes;
                if (length == -1) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                // On the byte path, each entry of data is passed through another reflected helper
                // into a fresh array, so the static table stays unchanged.
                if (useBytes != 0) {
                    byte[] bytes = data;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int i = 0; i < count; i++) {
                            byte value = bytes[i];
                            byte decodedValue;
                            try {
                                Object[] arguments = {(int) value};
                                Object method = ReflectionCache.methodCache.get(360733321);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(1892
                                            - (android.os.Process.myPid() >> 22),
                                            (char) ExpandableListView.getPackedPositionType(0L),
                                            22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(360733321, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[i] = decodedValue;
                        }
                        bytes = decoded;
                    }
                    // With a byte table, the length is read from the entry at an index that a
                    // helper computes from position and keyA; otherwise it is read from shortData
                    // at position offset by keyA.
                    if (bytes != null) {
                        int counter = seedA + 1;
                        seedB = counter % 128;
                        int parity = counter % 2;
                        byte[] table = data;
                        int key = keyA;
                        int tableIndex;
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = key;
                            arguments[0] = position;
                            Object method = ReflectionCache.methodCache.get(1093652749);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(295
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) TextUtils.getOffsetAfter("", 0), Gravity.getAbsoluteGravity(0, 0) + 16);
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] name = new Object[1];
                                buildName(low, high, (byte) high, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1093652749, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The int and byte casts keep only the low bits of the XOR with the 64-bit
                        // constant, so the result fits in a byte.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x69a3025d3bd0b23dL)
                                + (int) (keyB ^ 0x69a3025d3bd0b23dL));
                    } else {
                        length = (short) ((short) (int) (shortData[position
                                + (int) (keyA ^ 0x69a3025d3bd0b23dL)]
                                ^ 0x69a3025d3bd0b23dL) + (int) (keyB ^ 0x69a3025d3bd0b23dL));
                    }
                }
                // A length of zero or less skips decoding and stores an empty string in result[0].
                if (length > 0) {
                    // Characters are read backwards from start, which is position + length - 2
                    // offset by keyA; the byte path starts one element higher.
                    int start = position + length - 2
                            + (int) (keyA ^ 0x69a3025d3bd0b23dL);
                    int adjustment;
                    if ((useBytes ^ 1) != 0) {
                        adjustment = 0;
                    } else {
                        int counter = seedB + 75;
                        seedA = counter % 128;
                        int parity = counter % 2;
                        adjustment = 1;
                    }
                    state.index = start + adjustment;
                    int readKey = keyC;
                    Object appended;
                    try {
                        // The reflected reader gets the shared state, salt, keyC and the builder.
                        // Its return value is used as the builder, and state.current after the
                        // call is taken as the first character.
                        Object[] arguments = new Object[4];
                        arguments[3] = stringBuilder;
                        arguments[2] = readKey;
                        arguments[1] = salt;
                        arguments[0] = state;
                        Object method = ReflectionCache.methodCache.get(451210786);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(-16775843 - Color.rgb(0, 0, 0),
                                    (char) View.resolveSizeAndState(0, 0, 0), Color.red(0) + 21);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            buildName(low, high, (byte) (high + 1), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(451210786, method);
                        }
                        appended = ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous links each character to the next: each later character is the
                    // previous one plus a decoded table value, so one wrong value shifts every
                    // character after it.
                    state.previous = state.current;
                    byte[] bytes = data;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int counter = seedA + 91;
                        seedB = counter % 128;
                        int parity = counter % 2;
                        for (int i = 0; i < count; i++) {
                            decoded[i] = (byte) (int) (bytes[i] ^ 0x69a3025d3bd0b23dL);
                        }
                        bytes = decoded;
                    }
                    int fromBytes;
                    // fromBytes records whether data exists, which decides the table the loop
                    // below reads from.
                    if (bytes != null) {
                        int counter = seedB + 47;
                        seedA = counter % 128;
                        int parity = counter % 2;
                        fromBytes = 1;
                    } else {
                        fromBytes = 0;
                    }
                    state.counter = 1;
                    // The loop starts at 1 because the first character is already appended, so
                    // length characters come out in total; for example, length 3 reads two more
                    // entries, at index and at index - 1.
                    while (state.counter < length) {
                        if (fromBytes != 0) {
                            byte value = (byte) (int) (data[state.index--]
                                    ^ 0x69a3025d3bd0b23dL);
                            // Each table value is shifted by addend, XORed with xorKey and added
                            // to the previous character; the char cast wraps the sum modulo 65536.
                            state.current = (char) (state.previous
                                    + ((byte) (value + addend) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortData[state.index--]
                                    ^ 0x69a3025d3bd0b23dL);
                            state.current = (char) (state.previous
                                    + ((short) (value + addend) ^ xorKey));
                        }
                        stringBuilder.append(state.current);
                        state.previous = state.current;
                        state.counter++;
                    }
                }
                result[0] = stringBuilder.toString();
                return;
            }
            // Reflection wraps a helper's own exception in InvocationTargetException; throwing its
            // cause lets callers see the helper's exception directly.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a name from encodedBytes and stores it in result[0].
    private static void buildName(int length, int offset, short base, Object[] result) {
        // Writes length*2+1 characters. The first is 97 + base*4, and each later one adds the next
        // signed byte of encodedBytes, reading from index 4 - offset*2. Every call in this class
        // passes length 0, so only the first character is written and no table byte is read.
        int sourceIndex = 4 - offset * 2;
        int lastIndex = length * 2;
        byte[] source = encodedBytes;
        int current = 97 + base * 4;
        byte[] characters = new byte[lastIndex + 1];
        int index = 0;
        // When the table is null, the starting value is raised by lastIndex and reading starts one
        // element later.
        if (source == null) {
            current += lastIndex;
            index = 0;
            sourceIndex++;
        }
        while (true) {
            characters[index] = (byte) current;
            if (index == lastIndex) {
                // The hibyte constructor with 0 maps each byte to a char whose high byte is zero.
                result[0] = new String(characters, 0);
                return;
            }
            // Entries are signed bytes, so values from -128 to -1 lower the running value.
            current += (byte) source[sourceIndex];
            sourceIndex++;
            index++;
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so any checked throwable escapes without a
        // throws clause. The return type lets callers write throw rethrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}

/*
 * Formats messages leniently and decodes embedded strings. formatMessage first turns each argument
 * into text in place. It uses toString, a logged fallback description when toString throws, and a
 * decoded string for null. It then splices the arguments into the template and lists any leftovers
 * at the end. decrypt rebuilds a substitution table through reflectively loaded methods cached in
 * ReflectionCache.methods, maps character pairs through it, and returns its result in a
 * one-element array; decodeBytes builds method names for those lookups. The static counters are
 * stepped on most paths and kept within 0 to 127 by taking them modulo 128.
 */
package o;

import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerdyFormRestApiImpl {
    private static final byte[] byteTable = {};
    private static final int byteSeed;
    /**
     * These are paired rolling counters: each update adds a constant to one of them and stores the
     * sum modulo 128 in the other, and in places the parity of that sum picks between two
     * branches.
     */
    private static int cipherCounter;
    private static int cipherCounterShadow;
    private static int callCounter;
    private static int callCounterShadow;
    /**
     * This is the substitution table read by decrypt. Each char is mapped through a reflective
     * call before use, and the mapped copy is laid out row by row, with the width taken from the
     * mapped cipherKey.
     */
    private static char[] cipherTable;
    private static char cipherKey;

    static {
        byteSeed = 123;
        cipherCounter = 0;
        cipherCounterShadow = 1;
        callCounter = 0;
        callCounterShadow = 1;
        cipherTable = new char[]{};
        cipherKey = '\u6e03';
    }

    public static boolean isValidInput(String str) {
        int i = 2 % 2;
        int tick = callCounter + 49;
        callCounterShadow = tick % 128;
        int parity = tick % 2;
        // The returned flag is exactly what MaterialCategoryRestApiImpl.isNullOrEmpty gives for
        // str; the rest of the method only steps the counters.
        boolean valid = MaterialCategoryRestApiImpl.isNullOrEmpty(str);
        if (parity == 0) {
            int quotient = 18 / 0;
        }
        int nextTick = callCounterShadow + 85;
        callCounter = nextTick % 128;
        if (nextTick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return valid;
    }

    // Lenient formatting: each placeholder takes the next argument, leftover arguments are appended in brackets.
    public static String formatMessage(String str, Object... objArr) {
        int i = 2 % 2;
        int tick = callCounter + 21;
        callCounterShadow = tick % 128;
        int parity = tick % 2;
        int start = 0;
        int argIndex;
        int index;
        // Counter parity selects whether substitution starts from the first or the second
        // argument, while the conversion loop below starts at index 0 either way.
        if (parity == 0) {
            argIndex = 1;
            index = 0;
        } else {
            index = 0;
            argIndex = 0;
        }
        int length;
        // Pass one writes the text of every argument back into objArr itself, so a caller that
        // passes its own array finds its elements replaced by strings afterwards.
        while (true) {
            length = objArr.length;
            if (index >= length) {
                break;
            }
            Object arg = objArr[index];
            if (arg == null) {
                int nullTick = callCounter + 111;
                callCounterShadow = nullTick % 128;
                int nullParity = nullTick % 2;
                // The length, shift and encoded chars given to decrypt come from platform calls on
                // constant inputs, so every null argument gets the same replacement text.
                int textLength = ExpandableListView.getPackedPositionChild(0L) + 5;
                float complexToFloat = TypedValue.complexToFloat(0);
                byte shift = (byte) (14 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                char[] encoded = {};
                Object[] result = new Object[1];
                decrypt(textLength, shift, encoded, result);
                // Interning makes every null replacement share one String instance.
                arg = ((String) result[0]).intern();
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // The fallback uses only the class name and identity hash, calling nothing
                    // more on the object whose toString just failed.
                    String description = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    // The warning carries the exception, so its stack trace reaches the log while
                    // formatting still completes.
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(description), e);
                    arg = "<" + description + " threw " + e.getClass().getName() + ">";
                }
            }
            objArr[index] = arg;
            index++;
        }
        int strLength = str.length();
        // The capacity is only a sizing hint of the template length plus 16 chars per argument,
        // for example 68 for a 20-char template with 3 arguments; the builder grows if this is
        // exceeded.
        StringBuilder sb = new StringBuilder(strLength + length * 16);
        int formatTick = callCounterShadow + 105;
        callCounter = formatTick % 128;
        int formatParity = formatTick % 2;
        int argCount;
        // Pass two stops at whichever runs out first, the arguments or the placeholders.
        while (true) {
            argCount = objArr.length;
            if (argIndex >= argCount) {
                break;
            }
            int indexOf = str.indexOf("", start);
            if (indexOf == -1) {
                break;
            }
            // Text between the previous placeholder and this one is copied unchanged, then the
            // next argument follows. For example, with the first placeholder at position 5, chars
            // 0 to 4 are copied, then the argument, and scanning resumes at position 7.
            sb.append(str, start, indexOf);
            sb.append(objArr[argIndex]);
            // Resuming two chars past the match start treats each placeholder as two characters
            // wide.
            start = indexOf + 2;
            argIndex++;
        }
        // The rest of the template after the last substituted placeholder is copied whether or not
        // arguments remain.
        sb.append(str, start, str.length());
        // Arguments left over once the placeholders run out go into a bracketed, comma-separated
        // tail.
        if (argIndex < argCount) {
            int tailTick = callCounter + 15;
            callCounterShadow = tailTick % 128;
            if (tailTick % 2 == 0) {
                sb.append(" [");
                sb.append(objArr[argIndex]);
            } else {
                sb.append(" [");
                sb.append(objArr[argIndex]);
                argIndex++;
            }
            while (argIndex < objArr.length) {
                sb.append(", ");
                sb.append(objArr[argIndex]);
                argIndex++;
                int loopTick = callCounter + 67;
                callCounterShadow = loopTick % 128;
                int loopParity = loopTick % 2;
            }
            sb.append(']');
        }
        return sb.toString();
    }

    // Decodes a string by pairwise substitution through the cipher table, then XORs every char.
    private static void decrypt(int length, byte shift, char[] input, Object[] out) {
        // Every failure, from a reflective call or elsewhere, reaches the outer catch, which
        // rethrows it unchecked through sneakyThrow.
        try {
            int i = 2 % 2;
            // state carries the pair position, the two chars and their row and column fields. It
            // is passed whole into the reflective calls, and its row and column fields are read
            // after them.
            setBoxCornerRadii state = new setBoxCornerRadii();
            char[] table = SerdyFormRestApiImpl.cipherTable;
            Throwable error;
            // Each failing reflective step stores its Throwable in error and breaks out of this
            // block to the rethrow below; a normal run returns from inside the block.
            decode: {
                // A null table is used as it is. Otherwise a mapped copy replaces the local
                // reference, and the static array is left untouched.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int tableTick = cipherCounter + 9;
                    cipherCounterShadow = tableTick % 128;
                    int tableParity = tableTick % 2;
                    for (int position = 0; position < tableLength; position++) {
                        char c = table[position];
                        char decodedChar;
                        try {
                            Object[] args = {(int) c};
                            // The method is looked up once and cached under this key. The key char
                            // below reuses the same cache entry, so table chars and key go through
                            // one method.
                            Object method = ReflectionCache.methods.get(1349265985);
                            if (method == null) {
                                int classIndex = 173 - KeyEvent.keyCodeFromString("");
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 29)).getMethod("", int.class);
                                ReflectionCache.methods.put(1349265985, method);
                            }
                            // Method.invoke with a null receiver calls a static method, and its
                            // Character result is unboxed into the copy.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decode;
                        }
                        decodedTable[position] = decodedChar;
                    }
                    table = decodedTable;
                }
                char key = SerdyFormRestApiImpl.cipherKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methods.get(1349265985);
                    if (method == null) {
                        int classIndex = 173 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char c = (char) TextUtils.getCapsMode("", 0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classIndex, c,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 30))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(1349265985, method);
                    }
                    // The mapped key becomes the table width used in every row and column
                    // computation below.
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break decode;
                }
                char[] output = new char[length];
                int pairEnd;
                // An odd-length input has no partner for its last char, so that char is only
                // shifted back and the pair loop stops before it; for example, length 5 gives
                // pairEnd 4.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    output[pairEnd] = (char) (input[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                if (pairEnd > 1) {
                    int pairTick = cipherCounter + 109;
                    cipherCounterShadow = pairTick % 128;
                    int pairParity = pairTick % 2;
                    state.index = 0;
                    while (state.index < pairEnd) {
                        int loopTick = cipherCounter + 101;
                        cipherCounterShadow = loopTick % 128;
                        int loopParity = loopTick % 2;
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // Two equal chars in a pair are each just shifted back, with no table
                        // lookup.
                        if (state.firstChar == state.secondChar) {
                            int sameTick = cipherCounter + 89;
                            cipherCounterShadow = sameTick % 128;
                            int sameParity = sameTick % 2;
                            output[state.index] = (char) (state.firstChar - shift);
                            output[state.index + 1] = (char) (state.secondChar - shift);
                        } else {
                            int computedColumn;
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
                                // The reflective call receives state and width at fixed positions
                                // in a 13-element array, and the parameter types given to
                                // getMethod must match that order exactly.
                                Object method = ReflectionCache.methods.get(-743926803);
                                if (method == null) {
                                    Class target = (Class) ReflectionCache.loadClass(1038
                                            - TextUtils.lastIndexOf("", '0', 0),
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            19 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte nameSeed = (byte) (byteSeed & 5);
                                    byte nameShift = (byte) (nameSeed - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(nameSeed, nameShift, (byte) nameShift, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-743926803, method);
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                            // When the computed column equals the second char's column, a second
                            // reflective call supplies the table index for the first output char,
                            // while the second char uses its own row and column.
                            if (computedColumn == state.secondColumn) {
                                int columnTick = cipherCounterShadow + 67;
                                cipherCounter = columnTick % 128;
                                int columnParity = columnTick % 2;
                                int shiftedIndex;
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
                                    Object method = ReflectionCache.methods.get(-1282828918);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0,
                                                0, 0) + 741, (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 27);
                                        byte nameSeed = (byte) 0;
                                        byte nameShift = (byte) nameSeed;
                                        Object[] name = new Object[1];
                                        decodeBytes(nameSeed, nameShift, (byte) nameShift, name);
                                        method = target.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-1282828918, method);
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break decode;
                                }
                                // Table positions are row-major, index = row * width + column; for
                                // example, row 2, column 4 and width 5 give 14.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[shiftedIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                // This pass also covers the trailing char of an odd-length input, which was
                // handled outside the pair loop.
                for (int position = 0; position < length; position++) {
                    output[position] ^= 0x359a;
                }
                // The decoded text goes back to the caller through out[0].
                out[0] = new String(output);
                return;
            }
            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException, so the cause is rethrown instead of the wrapper when
            // there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from a running sum over the byte table.
    private static void decodeBytes(short seed, byte offset, int count, Object[] out) {
        // The starting value, the last output index and the table read position are all derived
        // from the three arguments.
        int value = seed * 2 + 114;
        int end = count * 4;
        int position = offset * 2 + 4;
        byte[] bytes = byteTable;
        // end + 1 bytes are written: the starting value, then one running sum per table entry
        // read.
        byte[] result = new byte[end + 1];
        int index;
        if (bytes == null) {
            index = 0;
            value += end;
            position++;
        } else {
            index = 0;
        }
        // Each pass stores the low 8 bits of the running sum and then adds the next table byte.
        // For example, seed 3, offset 1 and count 2 start at value 120 and position 6, write 9
        // bytes and read table entries 6 to 13.
        while (true) {
            result[index] = (byte) value;
            if (index == end) {
                // The hibyte form of the String constructor turns each byte into a char with that
                // low byte and a zero high byte, so every char lies in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte step = bytes[position];
            index++;
            value += step;
            position++;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable is rethrown
     * without being declared or wrapped. The return type only lets callers write throw
     * sneakyThrow(x), since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

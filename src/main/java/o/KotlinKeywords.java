/*
 * Builds the static keywords set from 28 entries. Most entries are string literals, slots 10 to 12
 * are produced by decode, and several are empty strings. decode finds helper methods by reflection
 * through ClassResolver and caches each Method in ClassResolver.methodCache under a fixed integer
 * key. It uses those methods to unscramble a substitution table and to locate character pairs in
 * it. The static counters flowState and flowSeed are advanced along many branches, and in several
 * places their parity picks which of two branches runs. Every failure inside decode is rethrown
 * unchecked through rethrow.
 */
package o;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class KotlinKeywords {
    /**
     * Character grid, set by initCharTables; decode makes an unscrambled copy and indexes it as
     * row * width + column.
     */
    private static char[] substitutionTable;
    /**
     * decode passes this through the cached reflected conversion to get the grid width.
     */
    private static char tableWidthKey;
    private static final byte[] nameBytes = {};
    private static final int nameOffset;
    private static int flowState;
    private static int flowSeed;
    private static int initCounter;
    private static int initState;
    /**
     * Holds the distinct strings from the words array; HashSet drops duplicates, so all the empty
     * entries count as one.
     */
    public static final Set<String> keywords;

    static {
        nameOffset = 120;
        flowState = 0;
        flowSeed = 1;
        initCounter = 0;
        initState = 1;
        // Must run before any decode call, because decode reads substitutionTable and
        // tableWidthKey.
        initCharTables();
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and firstLength comes out as 4.
        int firstLength = 4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        byte firstOffset = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 62);
        char[] firstInput = {};
        // Slots left as empty strings all collapse into a single empty entry in the set.
        String[] words = new String[28];
        words[0] = "package";
        words[1] = "";
        words[2] = "typealias";
        words[3] = "class";
        words[4] = "this";
        words[5] = "super";
        words[6] = "val";
        words[7] = "var";
        words[8] = "";
        words[9] = "for";
        // decode writes its string into this one-slot array instead of returning it; intern then
        // shares the string with any equal literal.
        Object[] firstResult = new Object[1];
        decode(firstLength, firstOffset, firstInput, firstResult);
        words[10] = ((String) firstResult[0]).intern();
        int secondLength = 4 - (ViewConfiguration.getTouchSlop() >> 8);
        byte secondOffset = (byte) (30 - (KeyEvent.getMaxKeyCode() >> 16));
        char[] secondInput = {};
        Object[] secondResult = new Object[1];
        decode(secondLength, secondOffset, secondInput, secondResult);
        words[11] = ((String) secondResult[0]).intern();
        int thirdLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
        byte thirdOffset = (byte) (124 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        char[] thirdInput = {};
        Object[] thirdResult = new Object[1];
        decode(thirdLength, thirdOffset, thirdInput, thirdResult);
        words[12] = ((String) thirdResult[0]).intern();
        words[13] = "";
        words[14] = "";
        words[15] = "throw";
        words[16] = "return";
        words[17] = "break";
        words[18] = "continue";
        words[19] = "object";
        words[20] = "";
        words[21] = "";
        words[22] = "else";
        words[23] = "while";
        words[24] = "";
        words[25] = "when";
        words[26] = "interface";
        words[27] = "typeof";
        // Arrays.asList wraps the array and HashSet copies its elements, so later writes to words
        // would not change keywords.
        keywords = new HashSet<>(Arrays.asList(words));
        // Advances the initCounter/initState pair with the same add-and-modulo-128 step that
        // decode uses for its own counters.
        int counterStep = initCounter + 23;
        initState = counterStep % 128;
        int parityCheck = counterStep % 2;
    }

    // Decodes a string by substituting character pairs through a table, then XOR-ing each char with a fixed mask.
    private static void decode(int length, byte offset, char[] input, Object[] result) {
        // Every exception, including checked ones from reflection, leaves through the outer catch
        // and rethrow.
        try {
            int parity = 2 % 2;
            // CipherState carries, between this loop and the reflected helpers, the pair cursor
            // (index), the two current characters, and their row and column positions.
            CipherState state = new CipherState();
            char[] table = substitutionTable;
            Throwable failure;
            // A reflective failure stores the Throwable in failure and breaks out of this labelled
            // block, skipping the success return below.
            decoding: {
                // A null table skips the unscrambling. Otherwise each char is mapped through the
                // reflected one-int method into a new array, so substitutionTable itself is not
                // changed.
                if (table != null) {
                    int tableBranch = flowSeed + 43;
                    flowState = tableBranch % 128;
                    int tableLength;
                    char[] decodedTable;
                    if (tableBranch % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    }
                    int position = 0;
                    while (position < tableLength) {
                        int step = flowSeed + 87;
                        flowState = step % 128;
                        if (step % 2 != 0) {
                            char encoded = table[position];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                // The Method is resolved only when the cache has no entry for this
                                // key, and is reused afterwards. ClassResolver.resolve receives
                                // three computed arguments and returns the Class to search.
                                Object method = ClassResolver.methodCache.get(1349265985);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 174,
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                            28 - TextUtils.indexOf("", '0', 0))).getMethod("", int.class);
                                    ClassResolver.methodCache.put(1349265985, method);
                                }
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException; the handling after the labelled block
                                // unwraps it.
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            decodedTable[position] = decoded;
                            continue;
                        }
                        char encoded = table[position];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ClassResolver.methodCache.get(1349265985);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve(172 - TextUtils.indexOf("", '0'),
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        29 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                                ClassResolver.methodCache.put(1349265985, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedTable[position] = decoded;
                        position++;
                    }
                    table = decodedTable;
                }
                // The grid width comes from the same cached conversion method, applied to
                // tableWidthKey.
                char key = tableWidthKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ClassResolver.methodCache.get(1349265985);
                    if (method == null) {
                        int classIndex = 173 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ClassResolver.resolve(classIndex, classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 28))
                                .getMethod("", int.class);
                        ClassResolver.methodCache.put(1349265985, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // The output has exactly length chars. For an odd length the last char is handled
                // on its own, so the pair loop covers only an even prefix. For example, on the
                // length - 1 branch, length 5 gives pairEnd 4, shifts input[4] down by offset, and
                // leaves pairs (0,1) and (2,3).
                char[] output = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    int oddBranch = flowSeed + 69;
                    flowState = oddBranch % 128;
                    if (oddBranch % 2 != 0) {
                        pairEnd = length + 87;
                        output[pairEnd] = (char) (input[pairEnd] * offset);
                    } else {
                        pairEnd = length - 1;
                        output[pairEnd] = (char) (input[pairEnd] - offset);
                    }
                } else {
                    pairEnd = length;
                }
                // Input is consumed two chars at a time. Equal chars are just shifted down by
                // offset; distinct ones are located in the grid and substituted.
                if (pairEnd > 1) {
                    state.index = 0;
                    while (state.index < pairEnd) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        if (state.first == state.second) {
                            output[state.index] = (char) (state.first - offset);
                            output[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                // state is passed by reference, so firstRow, secondRow,
                                // firstColumn and secondColumn read afterwards are whatever the
                                // call leaves in it.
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
                                Object method = ClassResolver.methodCache.get(-743926803);
                                if (method == null) {
                                    Class resolved = (Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L)
                                            + 1040, (char) View.MeasureSpec.getMode(0),
                                            19 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    byte nameStart = (byte) 1;
                                    byte nameShift = (byte) (nameStart - 1);
                                    Object[] name = new Object[1];
                                    // The method name comes from decodeName, and the lookup uses a
                                    // thirteen-parameter signature that matches the order of args.
                                    decodeName(nameStart, nameShift, (byte) nameShift, name);
                                    method = resolved.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ClassResolver.methodCache.put(-743926803, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // There are three cases. If the columns match, a reflected helper
                            // gives the first cell and the second char keeps its own cell. If the
                            // rows match, both columns move one step left. Otherwise the two chars
                            // swap columns.
                            if (column == state.secondColumn) {
                                int matchBranch = flowState + 21;
                                flowSeed = matchBranch % 128;
                                int parityCheck = matchBranch % 2;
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
                                    Object method = ClassResolver.methodCache.get(-1282828918);
                                    if (method == null) {
                                        Class resolved = (Class) ClassResolver.resolve(741
                                                - Drawable.resolveOpacity(0, 0),
                                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                25 - ImageFormat.getBitsPerPixel(0));
                                        byte nameStart = (byte) 0;
                                        byte nameShift = (byte) nameStart;
                                        Object[] name = new Object[1];
                                        decodeName(nameStart, nameShift, (byte) nameShift, name);
                                        method = resolved.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ClassResolver.methodCache.put(-1282828918, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                // Cells are stored row-major, so a cell's index is row * width +
                                // column.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int rowBranch = flowState + 1;
                                flowSeed = rowBranch % 128;
                                int parityCheck = rowBranch % 2;
                                // Adding width - 1 before the modulo moves one column left without
                                // going negative. With width 5, column 0 becomes (0 + 4) % 5 = 4
                                // and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                // Each char keeps its own row and takes the other char's column.
                                // For example, (row 1, col 3) and (row 2, col 0) map to cells
                                // 1*w+0 and 2*w+3.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                int tailBranch = flowSeed + 1;
                flowState = tailBranch % 128;
                if (tailBranch % 2 != 0) {
                    int remainder = 3 % 4;
                }
                for (int position = 0; position < length; position++) {
                    int xorStep = flowState + 45;
                    flowSeed = xorStep % 128;
                    int parityCheck = xorStep % 2;
                    // After the grid step, every output char, including an odd tail char, is XORed
                    // with the same 16-bit mask.
                    output[position] ^= 0x359a;
                }
                // The success path stores the string and returns. Any path that broke out of the
                // labelled block falls through to the cause handling.
                result[0] = new String(output);
                return;
            }
            // When a wrapped cause is present, it is thrown in place of the wrapper, so callers
            // see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // rethrow never returns normally; its RuntimeException return type only lets this line
            // be written as a throw.
            throw rethrow(throwable);
        }
    }

    /**
     * Sets the table and width key that decode reads; the static initializer calls this first.
     */
    static void initCharTables() {
        substitutionTable = new char[]{};
        tableWidthKey = '\u6e02';
    }

    /**
     * Builds a byte array whose first byte is derived from start; each later byte subtracts the
     * next nameBytes entry from the running value. The length is 1 - 4 * shift. With shift 0, as
     * both callers pass, only one byte is produced and the loop returns before reading nameBytes.
     */
    private static void decodeName(short start, int shift, short skip, Object[] result) {
        int value = start * 2 + 114;
        int lengthOffset = shift * 4;
        int position = 4 - skip * 4;
        byte[] source = nameBytes;
        byte[] bytes = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int index = -1;
        if (source == null) {
            value += -position;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This String(byte[], int) constructor turns each byte into one char whose high
                // byte is 0.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -source[position];
            position++;
        }
    }

    /**
     * T is inferred as an unchecked exception at the call site, so no throws clause is required,
     * while the actual Throwable is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

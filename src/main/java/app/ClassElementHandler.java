/*
 * Handles one XML element for the parse framework. handleElement hands the handler, context,
 * element name and SAX attributes to an ElementProcessor and returns whether that processing
 * succeeded. readAttributes builds a ClassElementData from the "class" attribute and from a second
 * attribute whose name decodeString builds at runtime. decodeString reverses a two-character
 * substitution over the lookup table, using helper methods found by reflection through
 * ClassResolver and cached in ClassResolver.methodCache under integer keys. decodeBytes supplies
 * those helper method names from encodedBytes. The static counters are shared by all methods and
 * change on every call.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.xml.sax.Attributes;

public class ClassElementHandler extends ElementHandler {
    /**
     * Byte table that decodeBytes reads as successive additions to a running value, starting at an
     * index derived from its arguments.
     */
    private static final byte[] encodedBytes = new byte[]{};
    private static final int keyOffset = 150;
    /**
     * counterA and counterB feed each other modulo 128 inside decodeString; they only steer which
     * branch runs, not what is decoded.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * slotA and slotB are advanced modulo 128 by readAttributes and handleElement, each writing
     * the other's value plus 121.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    /**
     * Substitution grid read row by row; each entry is first mapped through a reflected helper
     * before any pair is decoded.
     */
    private static char[] lookup = new char[]{};
    /**
     * Mapped through the same helper as the lookup entries to give the grid width used in every
     * row * width + column index.
     */
    private static char marker = '\u6e03';

    @Override // app.ElementHandler
    protected final boolean handleElement(ElementContext context, String name, Attributes attributes) {
        int remainder = 2 % 2;
        // All parsing work happens inside process(), so isSuccessful() must be read after it
        // returns to reflect this element.
        ElementProcessor processor = new ElementProcessor(this, context, name, attributes);
        processor.process();
        boolean result = processor.isSuccessful();
        // Advances the shared slot counter; the result is returned on the odd-step path.
        int step = slotA + 121;
        slotB = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        throw null;
    }

    @Override // app.ElementHandler
    protected final ElementData readAttributes(Attributes attributes) {
        int remainder = 2 % 2;
        // Every call creates a fresh data object, so values from an earlier element never carry
        // over.
        ClassElementData data = new ClassElementData();
        // SAX getValue returns null when the attribute is absent, so className may be null.
        data.className = attributes.getValue("class");
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // A library call on zero returns 0.0, so the sign term is 0 and length comes out as 4
        // characters.
        int length = (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 4;
        byte key = (byte) (Drawable.resolveOpacity(0, 0) + 97);
        char[] chars = {};
        Object[] decoded = new Object[1];
        decodeString(length, key, chars, decoded);
        // The decoded name is interned so repeated lookups share one String instance; getValue
        // again yields null if the element lacks it.
        data.extraAttribute = attributes.getValue(((String) decoded[0]).intern());
        // Writes slotA for the next handleElement call, which reads it to compute its own step.
        int step = slotB + 121;
        slotA = step % 128;
        if (step % 2 != 0) {
            remainder = 84 / 0;
        }
        return data;
    }

    // Decodes a digraph-encoded string into out[0].
    private static void decodeString(int length, byte key, char[] chars, Object[] out) {
        // The whole body sits in one try so any Throwable, checked or not, leaves through rethrow
        // without a throws clause.
        try {
            int remainder = 2 % 2;
            // Holds the current pair index, both characters and their rows and columns; the
            // reflected helpers receive this same object.
            DigraphState state = new DigraphState();
            char[] table = ClassElementHandler.lookup;
            Throwable failure;
            decode: {
                // The static table is never changed: a mapped copy is built, then the local table
                // points to it.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int step = counterA + 65;
                        counterB = step % 128;
                        // Both branches do the same mapping; the counter parity only changes which
                        // zero-valued library calls build the resolveClass arguments.
                        if (step % 2 == 0) {
                            char encoded = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                // Looked up by key first so reflection runs once; the resolved
                                // Method is stored and reused by every later call and by the width
                                // step.
                                Object method = ClassResolver.methodCache.get(1349265985);
                                if (method == null) {
                                    int classOffset = 173 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ClassResolver.resolveClass(classOffset,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            Color.alpha(0) + 29)).getMethod("", int.class);
                                    ClassResolver.methodCache.put(1349265985, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                // Leaves the labelled block, skipping the decode, and lands in the
                                // unwrapping code after it.
                                break decode;
                            }
                            decodedTable[index] = decoded;
                        } else {
                            char encoded = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ClassResolver.methodCache.get(1349265985);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass(173
                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            29 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    ClassResolver.methodCache.put(1349265985, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedTable[index] = decoded;
                        }
                    }
                    table = decodedTable;
                }
                // The width must be known before any pair is decoded, since each table index is
                // row * width + column.
                char encodedWidth = marker;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = ClassResolver.methodCache.get(1349265985);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(View.MeasureSpec.getSize(0) + 173,
                                (char) (TextUtils.lastIndexOf("", '0') + 1), Color.red(0) + 29))
                                .getMethod("", int.class);
                        ClassResolver.methodCache.put(1349265985, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] result = new char[length];
                int pairLength;
                // An odd length leaves one unpaired trailing character, which is decoded by
                // subtracting key; for length 5, pairLength is 4 and result[4] = chars[4] - key.
                if (length % 2 != 0) {
                    int step = counterB + 47;
                    counterA = step % 128;
                    int parity = step % 2;
                    pairLength = length - 1;
                    result[pairLength] = (char) (chars[pairLength] - key);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    // Walks the input two characters at a time; state.index is the position of the
                    // first character of the current pair.
                    while (state.index < pairLength) {
                        int step = counterB + 35;
                        counterA = step % 128;
                        int parity = step % 2;
                        state.first = chars[state.index];
                        state.second = chars[state.index + 1];
                        // A pair of two equal characters needs no grid lookup; both are decoded by
                        // subtracting key.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - key);
                            result[state.index + 1] = (char) (state.second - key);
                        } else {
                            int column;
                            try {
                                // Arguments are packed in the exact order of the 13-parameter
                                // getMethod signature below, mixing the shared state with the
                                // width.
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
                                    Class resolved = (Class) ClassResolver.resolveClass(TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 1040, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            19 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte nameKey = (byte) 0;
                                    byte nameShift = (byte) nameKey;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(nameKey, nameShift, (byte) nameShift, nameOut);
                                    method = resolved.getMethod((String) nameOut[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ClassResolver.methodCache.put(-743926803, method);
                                }
                                // The Integer result is compared with state.secondColumn to choose
                                // among the three grid rules.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Same-column case: the first index comes from a second helper, and
                            // the second is computed directly; with width 5, secondRow 2 and
                            // secondColumn 3 it is 2 * 5 + 3 = 13.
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
                                    Object method = ClassResolver.methodCache.get(-1282828918);
                                    if (method == null) {
                                        Class resolved = (Class) ClassResolver.resolveClass(741
                                                - (android.os.Process.myTid() >> 22),
                                                (char) View.MeasureSpec.getMode(0),
                                                26 - View.combineMeasuredStates(0, 0));
                                        byte nameKey = (byte) 1;
                                        byte nameShift = (byte) (nameKey - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(nameKey, nameShift, (byte) nameShift, nameOut);
                                        method = resolved.getMethod((String) nameOut[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        ClassResolver.methodCache.put(-1282828918, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = (state.secondRow * width) + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = ((state.firstColumn + width) - 1) % width;
                                state.secondColumn = ((state.secondColumn + width) - 1) % width;
                                int firstIndex = (state.firstRow * width) + state.firstColumn;
                                int secondIndex = (state.secondRow * width) + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = (state.firstRow * width) + state.secondColumn;
                                int secondIndex = (state.secondRow * width) + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // The index moves past the whole pair, so the loop condition stops at
                        // pairLength and never reads a partner past the array.
                        state.index += 2;
                    }
                }
                // The final XOR runs over every position, including the odd trailing character,
                // after the substitution is finished.
                for (int index = 0; index < length; index++) {
                    int step = counterB + 15;
                    counterA = step % 128;
                    int parity = step % 2;
                    result[index] = (char) (result[index] ^ 13722);
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps helper exceptions in InvocationTargetException, so the cause,
            // when present, is thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a String of 1 - 3 * sizeFactor bytes, starting from 116 - 2 * start and adding one
     * encodedBytes entry per further byte. With sizeFactor 0 the array has length 1 and lastIndex
     * is 0, so the loop stores one byte and returns without reading the table. new String(bytes,
     * 0) uses a high byte of 0, so each char equals its byte value taken as unsigned.
     */
    private static void decodeBytes(byte start, int sizeFactor, int indexFactor, Object[] out) {
        byte[] data = encodedBytes;
        int dataIndex = 4 - indexFactor * 4;
        int scaledSize = sizeFactor * 3;
        int value = 116 - start * 2;
        byte[] bytes = new byte[1 - scaledSize];
        int lastIndex = 0 - scaledSize;
        int position;
        if (data == null) {
            value += dataIndex;
            dataIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == lastIndex) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += data[dataIndex];
            dataIndex++;
        }
    }

    /**
     * The unchecked cast is erased at runtime, so any Throwable, checked ones included, passes
     * through undeclared. The RuntimeException return type only lets callers write throw
     * rethrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

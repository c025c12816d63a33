/*
 * Holds one SAX start-element event: the constructor stores the key and a copy of the attributes,
 * and the superclass holds the names and locator. toString prints the element name, each attribute
 * as local name and quoted value, and the locator's line and column in brackets. The text between
 * line and column is not a literal; toString builds it through decode. decode turns a char array
 * into a String using an alphabet and a key char, each mapped through static methods found by
 * reflection and cached in ReflectionLoader.methodCache. decodeName builds the names of two of
 * those methods, and rethrow passes checked throwables out of decode without a throws clause.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.helpers.AttributesImpl;

public final class StartElementEvent extends XmlEvent {
    /**
     * decodeName reads deltas from here only when the name length it is asked for is greater than
     * one.
     */
    private static final byte[] nameDeltas = {};
    private static final int nameSeed = 249;
    private static int decodeCounter = 0;
    private static int decodeCounterMod = 1;
    private static int flowCounterMod = 0;
    private static int flowCounter = 1;
    /**
     * decode maps each of these chars through a reflected method to form the alphabet that cipher
     * indexes select from.
     */
    private static char[] cipherAlphabet = {'\u5bb7'};
    /**
     * decode maps this char through the same reflected method; the result is the row width of the
     * alphabet grid, where index = row * width + column.
     */
    private static char cipherKey = '\u6e00';

    private ElementKey key;

    public final Attributes attributes;

    StartElementEvent(ElementKey key, String namespace, String localName, String qualifiedName, Attributes attributes, Locator locator) {
        super(namespace, localName, qualifiedName, locator);

        // AttributesImpl's copy constructor takes a snapshot, so later changes to the caller's
        // Attributes object do not change this event.
        AttributesImpl attributesImpl = new AttributesImpl(attributes);
        this.attributes = attributesImpl;
        this.key = key;
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        // Output has the form StartEvent(name a="x" b="y")  [line<sep>column], where <sep> is the
        // decoded string.
        StringBuilder result = new StringBuilder();
        result.append("StartEvent(");
        result.append(name);

        if (attributes != null) {
            for (int index = 0; index < attributes.getLength(); index++) {
                int counter = flowCounter + 5;
                flowCounterMod = counter % 128;
                int parity = counter % 2;
                // Each attribute is written by local name only, with its value wrapped in double
                // quotes and no escaping.
                result.append(' ').append(attributes.getLocalName(index)).append("=\"").append(attributes.getValue(index)).append("\"");
            }
        }

        result.append(")  [")
                .append(locator.getLineNumber());
        // Color.red(0) is 0, so one char is decoded. The offset is 106 minus the high bits of the
        // pressed-state duration.
        int length = Color.red(0) + 1;
        byte offset = (byte) (106 - (ViewConfiguration.getPressedStateDuration() >> 16));
        char[] encoded = {'\u3620'};
        Object[] decoded = new Object[1];
        decode(length, offset, encoded, decoded);

        // The decoded string is interned, then the column number and closing bracket are appended.
        String text = result.append(((String) decoded[0]).intern())
                .append(locator.getColumnNumber()).append("]").toString();
        int counter = flowCounter + 57;
        flowCounterMod = counter % 128;
        int parity = counter % 2;
        return text;
    }

    // Decodes an encoded string by character pairs, using a cipher alphabet resolved through reflection.
    private static void decode(int length, byte offset, char[] input, Object[] output) {
        // The outer catch passes every throwable, checked or not, through rethrow, so this method
        // declares no exceptions.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] alphabet = cipherAlphabet;
            Throwable failure;
            // Any reflective failure stores the throwable in failure and breaks out of this block
            // to the unwrapping code after it. Only a full decode reaches the return inside the
            // block.
            decoding: {
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] mapped = new char[alphabetLength];
                    int counter = decodeCounter + 61;
                    decodeCounterMod = counter % 128;
                    if (counter % 2 == 0) {
                        int quotient = 2 / 5;
                    }
                    // Each alphabet char is replaced by the Character returned from the reflected
                    // static method cached under 1349265985. Both parity branches look up the same
                    // cache key, so the class is loaded only on the first miss.
                    for (int index = 0; index < alphabetLength; index++) {
                        int loopCounter = decodeCounter + 49;
                        decodeCounterMod = loopCounter % 128;
                        if (loopCounter % 2 == 0) {
                            char c = alphabet[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionLoader.methodCache.get(1349265985);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass(173
                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            29 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                                    ReflectionLoader.methodCache.put(1349265985, method);
                                }
                                // Method.invoke returns Object, so the result is cast to Character
                                // and unboxed into a char.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            mapped[index] = charValue;
                        } else {
                            char c = alphabet[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionLoader.methodCache.get(1349265985);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass(TextUtils.indexOf("", '0') + 174,
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            29 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("", int.class);
                                    ReflectionLoader.methodCache.put(1349265985, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            mapped[index] = charValue;
                        }
                    }
                    int endCounter = decodeCounter + 107;
                    decodeCounterMod = endCounter % 128;
                    int endParity = endCounter % 2;
                    // Later lookups index the mapped copy; the static cipherAlphabet array itself
                    // is not changed.
                    alphabet = mapped;
                }
                // The key char goes through the same cached method as the alphabet chars. The
                // result keyValue is used as the grid width in every row/column index computation
                // below.
                char keyChar = cipherKey;
                char keyValue;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionLoader.methodCache.get(1349265985);
                    if (method == null) {
                        int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 173;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionLoader.loadClass(classId,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                29 - KeyEvent.keyCodeFromString(""))).getMethod("", int.class);
                        ReflectionLoader.methodCache.put(1349265985, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                char[] result = new char[length];
                int pairLength;
                // With an odd length, the last char is decoded alone by subtracting offset, and
                // pairs cover only the even prefix. For example, length 1 gives pairLength 0:
                // result[0] = input[0] - offset, and the pair loop is skipped.
                if (length % 2 != 0) {
                    int oddCounter = decodeCounter + 33;
                    decodeCounterMod = oddCounter % 128;
                    int oddParity = oddCounter % 2;
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                // Input is read two chars at a time, so the loop needs at least one full pair.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // A pair of two identical chars is not looked up in the grid; both chars
                        // are just shifted down by offset.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                            int sameCounter = decodeCounter + 47;
                            decodeCounterMod = sameCounter % 128;
                            int sameParity = sameCounter % 2;
                        } else {
                            int position;
                            try {
                                // The shared state object fills most of the 13 argument slots, so
                                // the reflected method can read the current pair from it and set
                                // its row and column fields. Those fields are read by the branches
                                // below. The returned position is compared with
                                // state.secondColumn.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keyValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keyValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keyValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionLoader.methodCache.get(-743926803);
                                if (method == null) {
                                    Class locatorClass = (Class) ReflectionLoader.loadClass(1039
                                            - Drawable.resolveOpacity(0, 0), (char) Color.argb(0, 0, 0, 0),
                                            19 - Color.red(0));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeName(first, second, (byte) second, nameHolder);
                                    method = locatorClass.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionLoader.methodCache.put(-743926803, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // Unlike the other lookups, this one unwraps and throws here
                                // rather than breaking out of the labeled block. The effect is the
                                // same: the cause is thrown if present, otherwise the throwable
                                // itself.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            // When the returned position equals the second column, a second
                            // reflected method computes the first index. The second index comes
                            // directly from the second char's row and column.
                            if (position == state.secondColumn) {
                                int columnCounter = decodeCounterMod + 15;
                                decodeCounter = columnCounter % 128;
                                int columnParity = columnCounter % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keyValue;
                                    args[8] = state;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionLoader.methodCache.get(-1282828918);
                                    if (method == null) {
                                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        Class helperClass = (Class) ReflectionLoader.loadClass(741
                                                - (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1),
                                                (char) TextUtils.getOffsetBefore("", 0),
                                                25 - (byte) KeyEvent.getModifierMetaStateMask());
                                        byte first = (byte) -1;
                                        byte second = (byte) -first;
                                        Object[] nameHolder = new Object[1];
                                        // Both decodeName calls pass lengthSeed 0, which gives
                                        // length 1, so decodeName stores a single byte and returns
                                        // without reading nameDeltas.
                                        decodeName(first, second, (byte) (second - 1), nameHolder);
                                        method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionLoader.methodCache.put(-1282828918, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * keyValue
                                        + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + keyValue
                                        - 1) % keyValue;
                                state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue;
                                int firstIndex = state.firstRow * keyValue + state.firstColumn;
                                int secondIndex = state.secondRow * keyValue
                                        + state.secondColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // When rows and columns both differ, each char keeps its own row
                                // and takes the other char's column, so the two swap columns.
                                int firstIndex = state.firstRow * keyValue + state.secondColumn;
                                int secondIndex = state.secondRow * keyValue
                                        + state.firstColumn;
                                result[state.index] = alphabet[firstIndex];
                                result[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // Moving by two keeps the index on even values. A lone trailing char is
                        // never read as half of a pair, because pairLength is even.
                        state.index += 2;
                    }
                }
                // Every output char, including the offset-only ones, is XORed with 0x359a as the
                // last step.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                output[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target method in
            // InvocationTargetException, so the cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the running sum of the delta bytes.
    private static void decodeName(int index, byte valueSeed, short lengthSeed, Object[] output) {
        // The first byte is 116 - 2 * valueSeed. The name has 2 * lengthSeed + 1 bytes, and deltas
        // are read from index + 5 onward.
        int value = 116 - valueSeed * 2;
        int length = lengthSeed * 2 + 1;
        int position = index + 4;
        byte[] deltas = nameDeltas;
        byte[] bytes = new byte[length];
        int count;
        // With a null delta array, the start position is added to the first byte.
        if (deltas == null) {
            count = 0;
            value = position + value;
        } else {
            count = 0;
        }
        while (true) {
            // position is incremented before any delta is read, so the first delta used is
            // deltas[index + 5].
            position++;
            int next = count + 1;
            bytes[count] = (byte) value;
            // The check comes before the delta read, so a one-byte name never touches the delta
            // array.
            if (next == length) {
                // This String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte becomes one char from 0 to 255.
                output[0] = new String(bytes, 0);
                return;
            }
            byte delta = deltas[position];
            count = next;
            value += delta;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing a checked throwable without
        // declaring it. The method never returns normally, and its return type lets callers write
        // "throw rethrow(e)".
        throw (T) thrown;
    }
}

/*
 * Holds the character text of a parse event together with the Locator passed to the superclass,
 * and returns that text trimmed from getText or extends it through appendText. toString joins the
 * text with the locator's line and column, and takes one piece of its output from decodeChars.
 * decodeChars rebuilds a string from pairs of chars by placing them in a grid whose contents and
 * width come from static methods loaded through Reflector and cached by integer key. decodeBytes
 * supplies the names of some of those methods. Static counters shared by all instances are stepped
 * modulo 128 as these methods run.
 */
package parser;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.xml.sax.Locator;

public final class BodyEvent extends ParseEvent {
    /**
     * Table that decodeBytes reads as successive increments.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int KEY_MASK;
    /**
     * slotIndex and slotBase are mod-128 counters used by decodeChars; slotBase is assigned only
     * in the static initializer, so every step there starts from 1.
     */
    private static int slotIndex;
    private static int slotBase;
    /**
     * rollingIndex and rollingNext are mod-128 counters that getText, appendText and toString step
     * in turn, each writing the other.
     */
    private static int rollingIndex;
    private static int rollingNext;
    /**
     * Alphabet that decodeChars maps char by char through a reflected method, then reads as a grid
     * of keyValue columns.
     */
    private static char[] encodedChars;
    /**
     * Source of the grid width; decodeChars maps it through the same reflected method to get
     * keyValue.
     */
    private static char keyChar;
    private String text;

    // Decodes a name from EMPTY_BYTES into out[0].
    private static void decodeBytes(short k, byte b, int i, Object[] out) {
        byte[] data = EMPTY_BYTES;
        // Running value that becomes each output byte in turn, starting at 116 minus twice i.
        int base = 116 - (i * 2);
        // Read position in data, starting at 4 minus twice k.
        int index = 4 - (k * 2);
        int size = b * 3;
        // The loop stores a byte before it checks for the end, so it produces size+1 bytes, and b
        // = 0 still yields one byte.
        byte[] buffer = new byte[size + 1];
        int resultIndex = 0;
        if (data == null) {
            index++;
            base += size;
        }
        while (true) {
            buffer[resultIndex] = (byte) base;
            int nextIndex = resultIndex + 1;
            if (resultIndex == size) {
                // String(byte[], int hibyte) puts 0 in the high byte of each char, so each byte
                // becomes the char of the same unsigned value, 0 to 255.
                out[0] = new String(buffer, 0);
                return;
            }
            // Each later byte is the previous one plus the next table entry.
            base += data[index];
            index++;
            resultIndex = nextIndex;
        }
    }

    // Decodes a pairwise-substituted string into out[0].
    private static void decodeChars(int length, byte key, char[] data, Object[] out) {
        try {
            int unused = 2 % 2;
            // Holds the pair being decoded (first, second), the fields used as grid rows (read,
            // secondRow) and columns (firstColumn, secondColumn), and the write position, all
            // passed to the reflected helpers.
            DigraphState mathOp = new DigraphState();
            char[] encodedSource = encodedChars;
            Throwable error;
            // Labeled block: any reflected call that throws breaks out to the unwrap-and-rethrow
            // code after it, which skips the normal return.
            decode: {
                // The mapped alphabet goes into a new local array, so encodedChars keeps its
                // stored value between calls.
                if (encodedSource != null) {
                    int next = slotBase + 55;
                    slotIndex = next % 128;
                    int parity = next % 2;
                    int sourceLength = encodedSource.length;
                    char[] decodedSource = new char[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        int step = slotBase + 99;
                        slotIndex = step % 128;
                        int stepParity = step % 2;
                        char encoded = encodedSource[k];
                        char mapped;
                        try {
                            Object[] args = {(int) encoded};
                            // The cached Method is looked up first, so Reflector.loadClass and
                            // getMethod run only on the first miss.
                            Object method = Reflector.methodCache.get(1349265985);
                            if (method == null) {
                                method = ((Class) Reflector.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16) + 173, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        TextUtils.lastIndexOf("", '0', 0) + 30)).getMethod("", int.class);
                                Reflector.methodCache.put(1349265985, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedSource[k] = mapped;
                    }
                    encodedSource = decodedSource;
                }
                // keyValue, the grid width, comes from the same mapping applied to keyChar.
                char rawKey = keyChar;
                char keyValue;
                try {
                    Object[] args = {(int) rawKey};
                    Object method = Reflector.methodCache.get(1349265985);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass(View.MeasureSpec.getMode(0) + 173,
                                (char) KeyEvent.getDeadChar(0, 0), 28 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("", int.class);
                        Reflector.methodCache.put(1349265985, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                char[] result = new char[length];
                int k;
                // An odd length leaves a last char with no partner. That char is decoded alone by
                // subtracting key, and pairs then cover only indices below k.
                if (length % 2 != 0) {
                    int next = slotBase + 27;
                    slotIndex = next % 128;
                    int parity = next % 2;
                    k = length - 1;
                    result[k] = (char) (data[k] - key);
                } else {
                    k = length;
                }
                if (k > 1) {
                    // With slotBase 1, next is 64, which is even, so decoding starts at write = 0
                    // and the pairs are (0,1), (2,3) and so on.
                    int next = slotBase + 63;
                    slotIndex = next % 128;
                    if (next % 2 != 0) {
                        mathOp.write = 1;
                    } else {
                        mathOp.write = 0;
                    }
                    while (mathOp.write < k) {
                        mathOp.first = data[mathOp.write];
                        mathOp.second = data[mathOp.write + 1];
                        // Two equal chars are each decoded by subtracting key. With slotBase 1 the
                        // step is 58, which is even, so the else branch writes both positions.
                        if (mathOp.first == mathOp.second) {
                            int step = slotBase + 57;
                            slotIndex = step % 128;
                            if (step % 2 != 0) {
                                result[mathOp.write] = (char) (mathOp.first - key);
                                result[mathOp.write] = (char) (mathOp.second >> key);
                            } else {
                                result[mathOp.write] = (char) (mathOp.first - key);
                                result[mathOp.write + 1] = (char) (mathOp.second - key);
                            }
                        } else {
                            // For differing chars, a reflected helper that receives mathOp and
                            // keyValue returns a column. Comparing it with secondColumn chooses
                            // one of three grid cases.
                            int column;
                            try {
                                Object[] objArr1 = new Object[13];
                                objArr1[12] = mathOp;
                                objArr1[11] = (int) keyValue;
                                objArr1[10] = mathOp;
                                objArr1[9] = mathOp;
                                objArr1[8] = (int) keyValue;
                                objArr1[7] = mathOp;
                                objArr1[6] = mathOp;
                                objArr1[5] = (int) keyValue;
                                objArr1[4] = mathOp;
                                objArr1[3] = mathOp;
                                objArr1[2] = (int) keyValue;
                                objArr1[1] = mathOp;
                                objArr1[0] = mathOp;
                                Object method = Reflector.methodCache.get(-743926803);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1039;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class loadedClass = (Class) Reflector.loadClass(classId,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            ExpandableListView.getPackedPositionChild(0L) + 20);
                                    byte zero = (byte) 0;
                                    byte count = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    // With count 0, decodeBytes builds a one-byte name for the
                                    // method looked up next.
                                    decodeBytes(zero, count, (byte) count, nameOut);
                                    method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    Reflector.methodCache.put(-743926803, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, objArr1);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // Equal column: a second reflected helper supplies the first index,
                            // and the second index is computed from secondRow and secondColumn.
                            if (column == mathOp.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] objArr1 = new Object[11];
                                    objArr1[10] = mathOp;
                                    objArr1[9] = (int) keyValue;
                                    objArr1[8] = mathOp;
                                    objArr1[7] = (int) keyValue;
                                    objArr1[6] = (int) keyValue;
                                    objArr1[5] = mathOp;
                                    objArr1[4] = mathOp;
                                    objArr1[3] = (int) keyValue;
                                    objArr1[2] = (int) keyValue;
                                    objArr1[1] = mathOp;
                                    objArr1[0] = mathOp;
                                    Object method = Reflector.methodCache.get(-1282828918);
                                    if (method == null) {
                                        Class loadedClass = (Class) Reflector.loadClass((KeyEvent.getMaxKeyCode()
                                                >> 16) + 741, (char) TextUtils.indexOf("", "", 0),
                                                (byte) KeyEvent.getModifierMetaStateMask() + 27);
                                        byte zero = (byte) 0;
                                        byte count = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(zero, count, (byte) (count + 1), nameOut);
                                        method = loadedClass.getMethod((String) nameOut[0], Object.class,
                                                Object.class, int.class, int.class, Object.class, Object.class,
                                                int.class, int.class, Object.class, int.class, Object.class);
                                        Reflector.methodCache.put(-1282828918, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, objArr1);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                // A grid index is row * keyValue + column; for example, keyValue 5
                                // with row 2 and column 3 gives 13.
                                int p = mathOp.secondRow * keyValue + mathOp.secondColumn;
                                result[mathOp.write] = encodedSource[firstIndex];
                                result[mathOp.write + 1] = encodedSource[p];
                            } else if (mathOp.read == mathOp.secondRow) {
                                int step = slotBase + 115;
                                slotIndex = step % 128;
                                int stepParity = step % 2;
                                mathOp.firstColumn = (mathOp.firstColumn + keyValue - 1) % keyValue;
                                mathOp.secondColumn = (mathOp.secondColumn + keyValue - 1) % keyValue;
                                int first = mathOp.read * keyValue + mathOp.firstColumn;
                                int second = mathOp.secondRow * keyValue + mathOp.secondColumn;
                                result[mathOp.write] = encodedSource[first];
                                result[mathOp.write + 1] = encodedSource[second];
                            } else {
                                // Different row and column: each char takes the other's column
                                // within its own row, which gives the opposite corners of the
                                // rectangle the pair spans.
                                int first = mathOp.read * keyValue + mathOp.secondColumn;
                                int second = mathOp.secondRow * keyValue + mathOp.firstColumn;
                                result[mathOp.write] = encodedSource[first];
                                result[mathOp.write + 1] = encodedSource[second];
                            }
                        }
                        // Moves past the pair just written.
                        mathOp.write += 2;
                    }
                }
                // As the last step, every output char is XORed with 0x359a, including a char that
                // was decoded alone.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present and the caught Throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets any caught Throwable leave the method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    BodyEvent(String body, Locator location) {
        // The superclass receives null for its first three arguments and keeps only the locator;
        // the body text is held in this class.
        super(null, null, null, location);
        this.text = body;
    }

    public final String getText() {
        int unused = 2 % 2;
        // Steps rollingIndex from rollingNext. From the start values, rollingNext 1 gives 36, and
        // with non-null text rollingNext then becomes 153 % 128 = 25.
        int next = rollingNext + 35;
        int index = next % 128;
        rollingIndex = index;
        if (next % 2 != 0) {
            throw null;
        }
        String str = this.text;
        if (str != null) {
            index += 117;
            rollingNext = index % 128;
            int parity = index % 2;
            // Only the returned string is trimmed, so the stored text keeps its whitespace for
            // later appends; null text is returned as null.
            str = str.trim();
        }
        return str;
    }

    public final void appendText(String s) {
        int unused = 2 % 2;
        // String concatenation turns a null text into "null" followed by s.
        this.text = this.text + s;
        // Steps rollingNext from the rollingIndex value that getText last set.
        int next = rollingIndex + 37;
        rollingNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final String toString() {
        int unused = 2 % 2;
        // Builds "BodyEvent(", the trimmed text, ")" and the locator's line number, then a string
        // decoded by decodeChars, then the column number.
        StringBuilder append = new StringBuilder("BodyEvent(").append(getText()).append(")")
                .append(location.getLineNumber());
        int length = 1 - TextUtils.indexOf("", "");
        byte key = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 96);
        char[] data = {'\u3616'};
        Object[] objArr = new Object[1];
        decodeChars(length, key, data, objArr);
        // intern returns the pooled instance of the decoded string, so repeated calls share one
        // object.
        String str = append.append(((String) objArr[0]).intern())
                .append(location.getColumnNumber()).toString();
        // Steps rollingIndex from rollingNext after the string is built.
        int next = rollingNext + 101;
        rollingIndex = next % 128;
        int parity = next % 2;
        return str;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown unchanged.
     * The RuntimeException return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        KEY_MASK = 36;
        // Starting counter values: slotBase and rollingNext begin at 1, and slotIndex and
        // rollingIndex begin at 0.
        slotIndex = 0;
        slotBase = 1;
        rollingIndex = 0;
        rollingNext = 1;
        encodedChars = new char[]{'\u5bb7'};
        keyChar = '\u6e00';
    }
}

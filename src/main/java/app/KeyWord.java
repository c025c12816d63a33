/*
 * KeyWord is a TypedEntry that holds an optional list of names alongside the kind and value it
 * inherits, building equality, hashing and text on the superclass versions. toString assembles its
 * text from kind, value, a short string produced at runtime by readString, the names when present,
 * and the superclass suffix. readString rebuilds that string from a packed char array by resolving
 * helper methods reflectively through ReflectionCache. Each resolved Method is cached under an int
 * key, so each lookup runs only on a cache miss. getValue supplies the reflective method names,
 * and sneakyThrow lets readString rethrow failures unchanged; the static counters are shared,
 * unsynchronized state touched by the accessors, equals, hashCode, toString and readString.
 */
package app;

import o.ReflectionCache;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

public class KeyWord extends TypedEntry {
    private static final byte[] EMPTY_BYTES = {};
    private static final int SEED;
    // Counters only drive the opaque branches that surround the real work.
    private static int stateIndex;
    private static int stepSize;
    private static int counterA;
    private static int counterB;
    /**
     * One-char table that readString passes through a reflectively loaded method, char by char,
     * before using the result as the lookup table for pair decoding.
     */
    private static char[] keyChars;
    /**
     * Converted by the same reflective method into keySize, the row width that turns a row and a
     * column into an index into the table.
     */
    private static char keyChar;
    /**
     * Held by reference exactly as set; null is allowed, and equals and toString treat it as a
     * separate case.
     */
    private List<String> names;

    static {
        SEED = 176;
        stateIndex = 0;
        stepSize = 1;
        counterA = 0;
        counterB = 1;
        keyChars = new char[]{'\u5bb7'};
        keyChar = '\u6e00';
    }

    /**
     * Passes 1 as the superclass's first argument.
     */
    KeyWord(Object inIoRealmObject) {
        super(1, inIoRealmObject);
    }

    /**
     * The marker byte only selects this overload and is otherwise ignored; it passes 2 to the
     * superclass instead of 1.
     */
    protected KeyWord(Object inIoRealmObject, byte marker) {
        super(2, inIoRealmObject);
    }

    /**
     * Returns the stored list itself; the counter arithmetic around it has no effect on the
     * result.
     */
    public final List<String> getNames() {
        int zero = 2 % 2;
        int current = counterB;
        int next = current + 93;
        counterA = next % 128;
        int parity = next % 2;
        List<String> result = names;
        int after = current + 27;
        counterA = after % 128;
        int afterParity = after % 2;
        return result;
    }

    public final void setNames(List<String> names) {
        int zero = 2 % 2;
        int next = counterA + 31;
        int mod = next % 128;
        counterB = mod;
        int parity = next % 2;
        // Keeps the caller's reference rather than building a new list.
        this.names = names;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        mod += 31;
        counterA = mod % 128;
        int afterParity = mod % 2;
    }

    @Override
    public boolean equals(Object obj) {
        int zero = 2 % 2;
        int next = counterA + 51;
        counterB = next % 128;
        int parity = next % 2;
        // Superclass equality must hold first, so a KeyWord never equals an object that the
        // superclass rejects.
        boolean superEquals = super.equals(obj);
        // Starts as true so that two null name lists count as equal.
        boolean result = true;
        if (superEquals) {
            if (!(obj instanceof KeyWord)) {
                int step = counterA + 85;
                int mod = counterB = step % 128;
                int stepParity = step % 2;
                int after = mod + 37;
                counterA = after % 128;
                int afterParity = after % 2;
                return false;
            }
            KeyWord that = (KeyWord) obj;
            List<String> thisNames = names;
            // Names are compared with List.equals, so both element order and element equality
            // matter; a null list on only one side gives false.
            if (thisNames != null) {
                int step = counterA + 87;
                counterB = step % 128;
                int stepParity = step % 2;
                result = thisNames.equals(that.names);
                if (stepParity == 0) {
                    int trap = 27 / 0;
                }
            } else if (that.names != null) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int next = counterB + 85;
        counterA = next % 128;
        int parity = next % 2;
        // Only the superclass hash is returned and names are left out, which still agrees with
        // equals because equals first requires super.equals.
        int hash = super.hashCode();
        if (parity != 0) {
            int trap = 64 / 0;
        }
        int after = counterB + 11;
        counterA = after % 128;
        int afterParity = after % 2;
        return hash;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder();
        if (names == null) {
            StringBuilder prefix = new StringBuilder("KeyWord(").append(kind);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // count is the sign of the elapsed CPU time, so a positive time gives 1, the length of
            // input.
            int count = cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1;
            // With a zero size and a zero (unspecified) measure spec, resolveSizeAndState returns
            // 0, so offset is 15.
            byte offset = (byte) (15 - View.resolveSizeAndState(0, 0, 0));
            char[] input = {'\u35c5'};
            Object[] out = new Object[1];
            readString(count, offset, input, out);
            // The decoded string is interned and placed between kind and value, with no names
            // part.
            builder.append(prefix.append(((String) out[0]).intern())
                    .append(value).append(")").toString());
            int step = counterA + 115;
            counterB = step % 128;
            int stepParity = step % 2;
        } else {
            StringBuilder prefix = new StringBuilder("KeyWord(").append(kind).append(", ")
                    .append(value);
            // Same decoding as above, but the names follow the decoded string and kind and value
            // are separated by a comma.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int count = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
            // The largest key code is far below 65536, so shifting it right by 16 gives 0 and
            // offset is again 15.
            byte offset = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 15);
            char[] input = {'\u35c5'};
            Object[] out = new Object[1];
            readString(count, offset, input, out);
            builder.append(prefix.append(((String) out[0]).intern()).append(names).append(")")
                    .toString());
        }
        // suffix() from the superclass is appended in both branches.
        String result = builder.append(suffix()).toString();
        int step = counterA + 43;
        counterB = step % 128;
        int stepParity = step % 2;
        return result;
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void readString(int count, byte offset, char[] input, Object[] out) {
        // Every failure leaves the labeled block with error set. The cause is then unwrapped,
        // because Method.invoke wraps exceptions thrown by the target in
        // InvocationTargetException, and the original is rethrown through sneakyThrow.
        try {
            int zero = 2 % 2;
            // state carries the current pair position and the two input chars into the reflective
            // calls, which receive it several times in their argument lists; its row and column
            // fields are read back after those calls.
            CipherState state = new CipherState();
            char[] table = keyChars;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] unpacked = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int step = stepSize + 61;
                        stateIndex = step % 128;
                        if (step % 2 != 0) {
                            char c = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) c};
                                // The same int key serves every char of the table and keyChar, so
                                // the class is loaded and getMethod runs only on the first miss.
                                Object method = ReflectionCache.methodCache.get(1349265985);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getTapTimeout() >> 16) + 173;
                                    char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                            28
                                            - (packed < 0L ? -1 : packed == 0L ? 0 : 1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(1349265985, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            unpacked[index] = decoded;
                            index >>>= 1;
                            continue;
                        }
                        char c = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(1349265985);
                            if (method == null) {
                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass((packed < 0L ? -1
                                        : packed == 0L ? 0 : 1) + 174,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        29 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1349265985, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        unpacked[index] = decoded;
                        index++;
                    }
                    // From here on, table refers to the new array, so the static keyChars array
                    // itself is never written.
                    table = unpacked;
                }
                char c = keyChar;
                char keySize;
                try {
                    Object[] args = {(int) c};
                    Object method = ReflectionCache.methodCache.get(1349265985);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(173 - Color.blue(0),
                                (char) Gravity.getAbsoluteGravity(0, 0), android.os.Process.getGidForName("") + 30))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(1349265985, method);
                    }
                    // keySize is used both as an argument to the pair lookups and as the row width
                    // in every index computation below.
                    keySize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break decode;
                }
                // For an odd count the last char is handled alone by subtracting offset, leaving
                // an even prefix for the pair loop. With count 1, as toString passes, pairLength
                // is 0 and no pair is processed.
                char[] result = new char[count];
                int pairLength;
                if (count % 2 != 0) {
                    pairLength = count - 1;
                    result[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = count;
                }
                if (pairLength > 1) {
                    int step = stepSize + 25;
                    stateIndex = step % 128;
                    int stepParity = step % 2;
                    state.pos = 0;
                    while (state.pos < pairLength) {
                        int loopStep = stepSize + 57;
                        stateIndex = loopStep % 128;
                        int loopParity = loopStep % 2;
                        state.charA = input[state.pos];
                        state.charB = input[state.pos + 1];
                        // A pair of equal chars skips the table, and both chars are only shifted
                        // back by offset.
                        if (state.charA == state.charB) {
                            result[state.pos] = (char) (state.charA - offset);
                            result[state.pos + 1] = (char) (state.charB - offset);
                        } else {
                            int position;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keySize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keySize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keySize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keySize;
                                args[1] = state;
                                args[0] = state;
                                // Gives a position that is compared with state.colA to choose
                                // among the three lookup cases below.
                                Object method = ReflectionCache.methodCache.get(-743926803);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int classId = 1039 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    char classKey = (char) View.MeasureSpec.getMode(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class loaded = (Class) ReflectionCache.loadClass(classId, classKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18);
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] nameOut = new Object[1];
                                    getValue(first, second, (byte) (second + 1), nameOut);
                                    method = loaded.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-743926803, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            // In this case the first index comes from a second reflective call,
                            // while the second index combines rowB with colA.
                            if (position == state.colA) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keySize;
                                    args[8] = state;
                                    args[7] = (int) keySize;
                                    args[6] = (int) keySize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keySize;
                                    args[2] = (int) keySize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1282828918);
                                    if (method == null) {
                                        Class loaded = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("")
                                                + 741, (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                                26 - (KeyEvent.getMaxKeyCode() >> 16));
                                        byte first = (byte) 0;
                                        byte second = first;
                                        Object[] nameOut = new Object[1];
                                        getValue(first, second, second, nameOut);
                                        method = loaded.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-1282828918, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decode;
                                }
                                int secondIndex = state.rowB * keySize
                                        + state.colA;
                                result[state.pos] = table[firstIndex];
                                result[state.pos + 1] = table[secondIndex];
                            } else if (state.rowA == state.rowB) {
                                // Same row: both columns move one step to the left with
                                // wraparound. For example, with keySize 5 and column 0, (0 + 5 -
                                // 1) % 5 gives 4.
                                state.colB = (state.colB + keySize
                                        - 1) % keySize;
                                state.colA = (state.colA + keySize - 1) % keySize;
                                int firstIndex = state.rowA * keySize + state.colB;
                                int secondIndex = state.rowB * keySize
                                        + state.colA;
                                result[state.pos] = table[firstIndex];
                                result[state.pos + 1] = table[secondIndex];
                            } else {
                                // Otherwise each char of the pair is looked up at its own row and
                                // column.
                                int firstIndex = state.rowA * keySize + state.colA;
                                int secondIndex = state.rowB * keySize
                                        + state.colB;
                                result[state.pos] = table[firstIndex];
                                result[state.pos + 1] = table[secondIndex];
                            }
                        }
                        // Advances by two; pairLength is even, so pos + 1 stays below pairLength
                        // on every pass.
                        state.pos += 2;
                    }
                }
                // As the last step, every char, including the odd trailing one, is XORed with a
                // fixed mask.
                for (int index = 0; index < count; index++) {
                    int step = stepSize + 47;
                    stateIndex = step % 128;
                    int stepParity = step % 2;
                    result[index] ^= 0x359a;
                }
                // The result goes into out[0] because callers read it back from the array they
                // passed in.
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from EMPTY_BYTES into out[0].
    private static void getValue(short indexSeed, short lengthSeed, byte valueSeed, Object[] out) {
        // Both callers pass 0 for indexSeed and lengthSeed, so current is 4, bytes has length 1
        // and last is 0. The first write then matches last and the block ends before source is
        // indexed, leaving one byte of valueSeed * 2 + 114: 116 for the first caller and 114 for
        // the second.
        int current = 4 - indexSeed * 2;
        byte[] source = EMPTY_BYTES;
        int span = lengthSeed * 3;
        int delta = valueSeed * 2 + 114;
        byte[] bytes = new byte[1 - span];
        int last = 0 - span;
        build: {
            int written;
            int index;
            if (source == null) {
                written = 0;
                index = current;
            } else {
                int slot = 0;
                index = current;
                current = delta;
                bytes[slot] = (byte) current;
                written = slot + 1;
                if (slot == last) {
                    break build;
                }
                delta = source[index];
            }
            // Each later byte subtracts the next source value from the running total, and the loop
            // stops once the written slot equals last.
            while (true) {
                current += -delta;
                index++;
                int slot = written;
                bytes[slot] = (byte) current;
                written = slot + 1;
                if (slot == last) {
                    break;
                }
                delta = source[index];
            }
        }
        // The hibyte String constructor turns each byte into a char with a zero high byte, so byte
        // values read as 0 to 255.
        out[0] = new String(bytes, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

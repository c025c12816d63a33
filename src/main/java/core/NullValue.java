/*
 * Implements the null case of Value. Calling a function on it always fails with an
 * IllegalStateException that names the function. copy goes through dispatch to copyImpl and yields
 * the shared Value.NULL_VALUE, toNumber gives 0.0 and hashCode gives 1. stringValue builds its
 * text with decryptString. That method maps input codes through a char table and a key, and both
 * pass through methods that are loaded reflectively and cached in ReflectionLoader.methodCache.
 * Most methods also step the static counters flowCounter and flowCounterNext modulo 128.
 */
package core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public final class NullValue implements Value {
    /**
     * Source for decodeName. Each byte read is added to the running value to produce the next
     * output byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_KEY = 176;
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int flowCounter = 0;
    private static int flowCounterNext = 1;
    /**
     * Lookup table for decryptString. When it is non-null, each entry is first passed through a
     * reflective method, and the result goes into a fresh array, so this field itself is not
     * modified.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Passed through a second reflective method. The int it returns is subtracted from every char
     * taken from the table.
     */
    private static int charKey = -855985658;
    /**
     * decryptString checks useByteInput before this flag, so the byte path wins when both are
     * true. The int path runs only when both are false.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;

    @Override
    public final Value callFunction(String key, Scope taskOrder, List<Value> options) {
        int unusedParity = 2 % 2;
        Object[] formatArgs = {key};
        throw new IllegalStateException(String.format("null has no function %s", formatArgs));
    }

    @Override
    public final Value copy() {
        // dispatch reads only the argument array, so the tag values and identity hash passed here
        // do not change the result.
        return (Value) dispatch(new Object[]{this}, 419436000, -419436000, System.identityHashCode(this));
    }

    @Override
    public final String stringValue() {
        int unusedParity = 2 % 2;
        int step = flowCounter + 89;
        flowCounterNext = step % 128;
        int stepParity = step % 2;
        // Shifting the pressed-state duration right by 16 gives 0 for any duration under 65536, so
        // the offset is then 127.
        int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
        byte[] encoded = {};
        Object[] result = new Object[1];
        // Only the byte array is read on this call, because useByteInput is checked first. The
        // char and int inputs are null.
        decryptString(null, offset, encoded, null, result);
        // Interning makes repeated calls return the same String instance.
        String value = ((String) result[0]).intern();
        int nextStep = flowCounter + 45;
        flowCounterNext = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    @Override
    public final Iterator<Value> iterator() {
        int unusedParity = 2 % 2;
        int step = flowCounterNext + 47;
        int next = step % 128;
        flowCounter = next;
        if (step % 2 != 0) {
            throw null;
        }
        next += 25;
        flowCounterNext = next % 128;
        if (next % 2 == 0) {
            int trap = 7 / 0;
        }
        return null;
    }

    @Override
    public final Boolean toBoolean() {
        int unusedParity = 2 % 2;
        int step = flowCounter + 23;
        flowCounterNext = step % 128;
        Boolean value = step % 2 == 0;
        int nextStep = flowCounterNext + 43;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    @Override
    public final Double toNumber() {
        int unusedParity = 2 % 2;
        int step = flowCounter + 109;
        flowCounterNext = step % 128;
        int stepParity = step % 2;
        // Null converts to zero.
        return Double.valueOf(0.0d);
    }

    /**
     * Only args is read. The tag, its negation and the identity hash have no effect on the result.
     */
    public static Object dispatch(Object[] args, int tag, int negatedTag, int identityHash) {
        return copyImpl(args);
    }

    // Returns the shared null instance.
    private static Object copyImpl(Object[] args) {
        NullValue self = (NullValue) args[0];
        int unusedParity = 2 % 2;
        int step = flowCounter + 45;
        flowCounterNext = step % 128;
        int stepParity = step % 2;
        // A copy of null is the shared instance, not a new NullValue.
        Value shared = Value.NULL_VALUE;
        int nextStep = flowCounterNext + 75;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 9 / 0;
        }
        return shared;
    }

    @Override
    public final boolean equals(Object other) {
        int unusedParity = 2 % 2;
        int step = flowCounter + 13;
        int next = step % 128;
        flowCounterNext = next;
        if (step % 2 == 0) {
            int trap = 80 / 0;
            if (other != this) {
                return other instanceof NullValue;
            }
        } else if (other != this) {
            // A distinct object is equal only when it is also a NullValue.
            return other instanceof NullValue;
        }
        next += 115;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unusedParity = 2 % 2;
        int step = flowCounter + 31;
        int next = flowCounterNext = step % 128;
        int stepParity = step % 2;
        int nextStep = next + 33;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        // A constant hash, matching equals, which treats every NullValue as the same value.
        return 1;
    }

    // Builds a reflective method name from NAME_BYTES into out[0].
    private static void decodeName(int start, short seed, int offset, Object[] out) {
        // Reading starts at NAME_BYTES index offset*2+4. The first output byte is 115 - seed*3,
        // and each later byte adds the next source byte to the previous one.
        int index = offset * 2 + 4;
        byte[] source = NAME_BYTES;
        int value = 115 - seed * 3;
        int doubled = start * 2;
        // The output length is 1 - 2*start, so start 0 gives one byte and start -1 gives three.
        // Start must not be positive, or the array size becomes negative.
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        if (source == null) {
            value = index + value;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            // The loop stops once position reaches last, which is -2*start, so exactly 1 - 2*start
            // bytes are written.
            if (position == last) {
                // This String constructor takes a high byte of 0, so each byte becomes the char of
                // the same value below 256.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            index++;
        }
    }

    // Decodes an obfuscated string through the shared char table into out[0].
    private static void decryptString(char[] charInput, int offset, byte[] byteInput, int[] intInput, Object[] out) {
        // Any Throwable raised inside, checked or not, is rethrown through rethrow without being
        // wrapped.
        try {
            int unusedParity = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = encodedChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] callArgs = {(int) encoded};
                            // Each method is looked up once under its numeric key and kept in the
                            // cache, so later calls skip class loading and name building.
                            Object method = ReflectionLoader.methodCache.get(-1317867712);
                            if (method == null) {
                                // The sign of this packed position moves the class id by -1, 0 or
                                // 1.
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionLoader.loadClass(310
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (char) (KeyEvent.getDeadChar(0, 0) + 26240), Color.red(0) + 21);
                                byte low = (byte) 0;
                                byte high = (byte) (low + 1);
                                Object[] name = new Object[1];
                                decodeName(low, high, (byte) (high - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionLoader.methodCache.put(-1317867712, method);
                            }
                            // The decoded table char is whatever the cached method returns for the
                            // original char's int value.
                            decoded = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = decoded;
                    }
                    table = decodedTable;
                }
                int key = charKey;
                int keyValue;
                try {
                    Object[] callArgs = {key};
                    Object method = ReflectionLoader.methodCache.get(-1101133625);
                    if (method == null) {
                        int classId = 1288 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char classKey = (char) (13148 - View.combineMeasuredStates(0, 0));
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionLoader.loadClass(classId, classKey,
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 20);
                        byte low = (byte) 0;
                        byte same = (byte) low;
                        Object[] name = new Object[1];
                        decodeName(low, same, (byte) same, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionLoader.methodCache.put(-1101133625, method);
                    }
                    // keyValue is fixed for the whole call and is subtracted from every looked-up
                    // char.
                    keyValue = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // On the byte path, output index i reads the input in reverse, adds offset to get
                // the table index and subtracts keyValue. For example, with length 3, output 0
                // uses byteInput[2].
                if (useByteInput) {
                    int step = decodeCounterNext + 101;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    state.length = byteInput.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[byteInput[state.length - 1
                                - state.index] + offset] - keyValue);
                        try {
                            // Nothing in this loop increments state.index. The loop ends only when
                            // the invoked method, which receives the shared state, advances it.
                            Object[] callArgs = {state, state};
                            Object method = ReflectionLoader.methodCache.get(2051617730);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionLoader.loadClass(227
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (char) (TextUtils.indexOf("", "", 0, 0) + 14984), Color.green(0) + 25))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionLoader.methodCache.put(2051617730, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The char path reads in reverse too, but it subtracts offset from the input code
                // instead of adding it.
                if (useCharInput) {
                    state.length = charInput.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[charInput[state.length - 1
                                - state.index] - offset] - keyValue);
                        try {
                            Object[] callArgs = {state, state};
                            Object method = ReflectionLoader.methodCache.get(2051617730);
                            if (method == null) {
                                int classId = 228 - (android.os.Process.myPid() >> 22);
                                char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 14985);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionLoader.loadClass(classId, classKey,
                                        24 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionLoader.methodCache.put(2051617730, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The int path also subtracts offset. It advances state.index itself, with no
                // reflective call per char.
                state.length = intInput.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[intInput[state.length - 1
                            - state.index] - offset] - keyValue);
                    state.index++;
                    int step = decodeCounter + 121;
                    decodeCounterNext = step % 128;
                    int stepParity = step % 2;
                }
                out[0] = new String(decoded);
                return;
            }
            // This unwraps one level of cause, so a failure inside an invoked method is thrown as
            // that method's own exception rather than its reflective wrapper.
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
     * The cast to T is erased, so any Throwable, checked ones included, is thrown without being
     * declared. The return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Wraps a JavaScript value thrown by script in a Java exception built on RhinoException. The main
 * constructor records the source name and line number with recordErrorOrigin and stores the value.
 * When the value is a NativeError and the current Context reports feature 10, it also fills in any
 * missing fileName and lineNumber properties and makes this exception the error's stack provider.
 * getValue returns the stored value, and the deprecated getters forward to sourceName() and
 * lineNumber(). details() turns the value into a message, building a fixed string with buildString
 * when the value is null. Every method updates the shared static counters, and buildString caches
 * the helper methods it resolves by reflection in ClassResolver.methodCache.
 */
package external.sdk.pendo.io.mozilla.javascript;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.ClassResolver;
import support.LoopCounter;

public class JavaScriptException extends RhinoException
{
    /**
     * Create a JavaScript exception wrapping the given JavaScript value.
     *
     * @param value the JavaScript value thrown as an exception
     */
    @Deprecated
    public JavaScriptException(Object value)
    {
        // Delegates to the three-argument constructor without a real source location, so
        // lineNumber() later reports 0.
        this(value, "", 0);
    }

    /**
     * Create a JavaScript exception wrapping the given JavaScript value.
     *
     * <p>If the given <code>value</code> is native Error, sets "fileName"
     * and "lineNumber" properties of the object to point to the location
     * of the error in Javascript.
     *
     * @param value the JavaScript value thrown
     * @param sourceName the name of the source file containing the
     *                   JavaScript code that created this exception
     * @param lineNumber the line number of the code that created this
     *                   exception
     */
    public JavaScriptException(Object value, String sourceName,
                               int lineNumber)
    {
        // Passes a null line source and column 0, because only the file and line are known at this
        // point.
        recordErrorOrigin(sourceName, lineNumber, null, 0);
        this.value = value;
        // Only native Error objects are annotated, and only when the Context bound to the current
        // thread reports feature 10; any other value is just stored.
        if (value instanceof NativeError && Context.getContext().hasFeature(10)) {
            NativeError nativeError = (NativeError) value;
            // Existing properties are left as they are, so a fileName already set on the error
            // object takes priority over the Java-side source name.
            if (!nativeError.has("fileName", nativeError)) {
                // Advances the shared counters from flowCounter; the parity of the step selects
                // the branch below.
                int step = flowCounter + 43;
                flowState = step % 128;
                int parity = step % 2;
                nativeError.put("fileName", nativeError, sourceName);
                if (parity == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                int filler = 2 % 2;
            }
            // Same rule for lineNumber: it is written only if absent, with the int boxed through
            // Integer.valueOf.
            if (!nativeError.has("lineNumber", nativeError)) {
                int step = flowCounter + 9;
                flowState = step % 128;
                if (step % 2 == 0) {
                    nativeError.put("lineNumber", nativeError, Integer.valueOf(lineNumber));
                    ((Object) null).hashCode();
                    throw null;
                }
                nativeError.put("lineNumber", nativeError, Integer.valueOf(lineNumber));
            }
            // Lets the error object take its stack from this exception.
            nativeError.setStackProvider(this);
            int filler = 2 % 2;
        }
        // Moves the counter state back into flowCounter, so each constructor call leaves both
        // statics changed.
        int step = flowState + 75;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Get the value wrapped by this exception.
     */
    public Object getValue()
    {
        int filler = 2 % 2;
        // The wrapped value is read before the second counter update and returned unchanged, with
        // no conversion.
        int step = flowCounter + 21;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        Object value = this.value;
        if (parity == 0) {
            int trap = 22 / 0;
        }
        // state carries flowState's new value forward, so flowCounter becomes (flowCounter + 21 +
        // 19) % 128; starting from 0 it moves to 21 and then to 40.
        state += 19;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * @return returns the name of the source file causing the exception
     * @deprecated Use the {@link #sourceName()} method.
     */
    @Deprecated
    public String getSourceName()
    {
        int filler = 2 % 2;
        int step = flowCounter + 83;
        flowState = step % 128;
        int parity = step % 2;
        // Delegates to RhinoException.sourceName(), which returns what recordErrorOrigin stored in
        // the constructor.
        String name = sourceName();
        // flowState is written twice, and only the second value survives: starting from
        // flowCounter 0, it ends at 61.
        int nextStep = flowCounter + 61;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return name;
    }

    /**
     * @return returns the line number of the statement causing the exception
     * @deprecated Use the {@link #lineNumber()} method.
     */
    @Deprecated
    public int getLineNumber()
    {
        int filler = 2 % 2;
        int step = flowCounter + 111;
        flowState = step % 128;
        if (step % 2 == 0) {
            lineNumber();
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the line recorded by recordErrorOrigin, which is 0 after the deprecated
        // one-argument constructor.
        return lineNumber();
    }

    /**
     * @return a string representation of the exception.
     */
    @Override
    public String details()
    {
        int filler = 2 % 2;
        int counter = flowCounter;
        int step = counter + 41;
        flowState = step % 128;
        Object value;
        if (step % 2 == 0) {
            value = this.value;
            int trap = 11 / 0;
        } else {
            value = this.value;
        }
        // A null value gets a fixed message from buildString, whose key, length and offset come
        // from Android calls made on empty or zero inputs.
        if (value == null) {
            char key = (char) (1743 - TextUtils.indexOf("", '0'));
            int length = 3 - ExpandableListView.getPackedPositionChild(0L);
            int offset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
            Object[] out = new Object[1];
            buildString(key, length, offset, out);
            // Interning makes repeated calls share a single String instance.
            return ((String) out[0]).intern();
        } else if (value instanceof NativeError) {
            counter += 39;
            flowState = counter % 128;
            int parity = counter % 2;
            return value.toString();
        } else {
            try {
                // Every other value goes through JavaScript ToString conversion; for example, the
                // Double 1.0 becomes "1".
                return ScriptRuntime.toString(value);
            } catch (RuntimeException rte) {
                // ScriptRuntime.toString may throw a RuntimeException
                Object current = this.value;
                // Fallback when conversion throws: a Scriptable gets the default "[object
                // ClassName]" form, and any other value its Java toString.
                if (current instanceof Scriptable) {
                    return ScriptRuntime.defaultObjectToString((Scriptable)current);
                } else {
                    return current.toString();
                }
            }
        }
    }

    /**
     * The thrown JavaScript value, set once in the constructor and read by getValue and details.
     */
    private Object value;

    private static final long serialVersionUID = -7666130513694669293L;
    private static final byte[] DECODE_TABLE = {};
    private static final int DECODE_SEED;
    // Counters used only to steer the inserted control flow
    private static int decodeStep;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Source characters for buildString, read at offset plus the current position.
     */
    private static char[] encodedChars;
    /**
     * Passed to the second reflective helper in buildString for every character.
     */
    private static long decodeKey;

    static {
        DECODE_SEED = 122;
        decodeStep = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        encodedChars = new char[]{};
        decodeKey = 3158515075410162587L;
    }

    // Decodes an encoded string from the character table into out[0] through reflectively resolved helpers.
    private static void buildString(char key, int length, int offset, Object[] out) {
        try {
            int filler = 2 % 2;
            LoopCounter counter = new LoopCounter();
            // One slot per output character; the first loop fills it and the second loop narrows
            // each slot to a char.
            long[] values = new long[length];
            counter.index = 0;
            int step = decodeStep + 17;
            decodeState = step % 128;
            if (step % 2 == 0) {
                int unusedRemainder = 3 % 3;
            }
            // First pass: each encoded char goes to a one-argument helper, and that result goes
            // with the position, decodeKey and key to a four-argument helper.
            while (counter.index < length) {
                step = decodeStep + 63;
                decodeState = step % 128;
                int parity = step % 2;
                int position = counter.index;
                char encoded = encodedChars[offset + counter.index];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // Each helper is resolved only once per cache key and kept in
                    // ClassResolver.methodCache, so later calls skip class loading and name
                    // decoding.
                    Object method = ClassResolver.methodCache.get(-222273921);
                    if (method == null) {
                        Class type = (Class) ClassResolver.loadClass(1373 - TextUtils.getOffsetBefore("", 0),
                                (char) TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21);
                        byte seed = (byte) DECODE_TABLE[1];
                        byte shifted = (byte) seed;
                        Object[] name = new Object[1];
                        decodeLookupName(seed, shifted, (byte) shifted, name);
                        method = type.getMethod((String) name[0], int.class);
                        ClassResolver.methodCache.put(-222273921, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is unwrapped and rethrown to expose the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The position is read as a long before the third helper runs, because that helper
                // receives the counter afterwards.
                long index = counter.index;
                long keyValue = decodeKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = index;
                    args[0] = mapped;
                    Object method = ClassResolver.methodCache.get(2064621990);
                    if (method == null) {
                        int classId = ImageFormat.getBitsPerPixel(0) + 1003;
                        float distance = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ClassResolver.loadClass(classId,
                                (char) (279 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)),
                                KeyEvent.getDeadChar(0, 0) + 22);
                        byte seed = DECODE_TABLE[1];
                        byte shifted = (byte) seed;
                        Object[] name = new Object[1];
                        decodeLookupName(shifted, (byte) (shifted + 2), (byte) seed, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ClassResolver.methodCache.put(2064621990, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the position captured at the top of the iteration, which matches the
                // character just processed.
                values[position] = mixed;
                try {
                    // The loop body never changes counter.index itself, so whether the loop
                    // advances and ends depends on this call.
                    Object[] args = {counter, counter};
                    Object method = ClassResolver.methodCache.get(1487226411);
                    if (method == null) {
                        int classId = 1179 - ExpandableListView.getPackedPositionChild(0L);
                        char classKey = (char) (MotionEvent.axisFromString("") + 1);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ClassResolver.loadClass(classId, classKey,
                                23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte seed = DECODE_TABLE[1];
                        byte shifted = (byte) seed;
                        Object[] name = new Object[1];
                        decodeLookupName(shifted, (byte) (shifted + 3), (byte) seed, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(1487226411, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: each long is truncated to its low 16 bits; for example, 0x10041 becomes
            // 'A' (0x41).
            char[] chars = new char[length];
            // Reset because the first pass left the index at length.
            counter.index = 0;
            while (counter.index < length) {
                step = decodeStep + 67;
                decodeState = step % 128;
                int parity = step % 2;
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = ClassResolver.methodCache.get(1487226411);
                    if (method == null) {
                        Class type = (Class) ClassResolver.loadClass(1180
                                - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                TextUtils.indexOf("", "", 0, 0) + 22);
                        byte seed = DECODE_TABLE[1];
                        byte shifted = (byte) seed;
                        Object[] name = new Object[1];
                        decodeLookupName(shifted, (byte) (shifted + 3), (byte) seed, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(1487226411, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure leaves as an unchecked throw, so buildString needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // Decodes a reflective method name from the byte table into out[0].
    private static void decodeLookupName(short count, int base, int start, Object[] out) {
        // Builds count * 4 + 1 bytes. The first byte is 105 - base, and each later byte subtracts
        // the table byte at the advancing index from the previous one; count 1 gives 5 bytes.
        byte[] table = DECODE_TABLE;
        int value = 105 - base;
        int size = count * 4 + 1;
        int index = 3 - start * 2;
        byte[] result = new byte[size];
        int position;
        if (table == null) {
            value = -value + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (++position == size) {
                // The String(byte[], int hibyte) constructor gives each char a high byte of 0, so
                // each byte becomes exactly one char.
                out[0] = new String(result, 0);
                return;
            }
            value = -table[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable passes through unchanged,
        // and the RuntimeException return type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}

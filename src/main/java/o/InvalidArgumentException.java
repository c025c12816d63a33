/*
 * Builds IllegalArgumentExceptions that describe a rejected value for a named descriptor. The
 * message is either a numeric bounds message (min, max, both or neither, plus optional detail) or
 * an "is not supported" message for a string value. Each constructor formats the message once and
 * copies it into detailMessage. getMessage returns detailMessage, and prependContext rewrites it,
 * so context added later shows in the message. Some message parts come from decodeString, which
 * resolves helper methods reflectively through RuntimeLoader and caches them.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class InvalidArgumentException extends IllegalArgumentException {
    /**
     * Set to null by every constructor here.
     */
    private final ErrorCause cause;
    private final ValueDescriptor descriptor;
    private String detailMessage;
    /**
     * Holds the raw string value from the string constructor; null for the numeric ones.
     */
    private final String key;
    private final Number max;
    private final Number min;
    private final String name;
    private final Number value;

    /**
     * Picks the wording from which bounds are present. For name "width", value 300, max 255 and no
     * min it gives "Value 300 for width must not be larger than 255". Both bounds give "must be in
     * the range [0,255]", and neither gives "is not supported". A non-null detail is appended
     * after ": ".
     */
    private static String formatMessage(String name, Number value, Number min, Number max, String detail) {
        int remainder = 2 % 2;
        StringBuilder sb = new StringBuilder("Value ");
        sb.append(value);
        sb.append(" for ");
        sb.append(name);
        sb.append(' ');
        if (min == null) {
            if (max == null) {
                sb.append("is not supported");
            } else {
                sb.append("must not be larger than ");
                sb.append(max);
            }
        } else if (max == null) {
            // Only the lower-bound branch advances the shared counters, and % 128 keeps each one
            // in 0..127. With stateNext at its starting 1, step is 112, which is even, so the
            // bound is appended normally.
            int step = stateNext + 111;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                sb.append("must not be smaller than ").append(min);
                throw null;
            }
            sb.append("must not be smaller than ");
            sb.append(min);
            int next = stateIndex + 119;
            stateNext = next % 128;
            int parity = next % 2;
        } else {
            sb.append("must be in the range [");
            sb.append(min);
            sb.append(',');
            sb.append(max);
            sb.append(']');
        }
        if (detail != null) {
            sb.append(": ");
            sb.append(detail);
        }
        return sb.toString();
    }

    private static final byte[] ENCODED = {};

    private static final int SEED = 148;

    /**
     * Static counters shared by every call in the class. Each update replaces one of them with a
     * sum taken modulo 128.
     */
    private static int decodeIndex = 0;

    private static int decodeNext = 1;
    private static int stateIndex = 0;
    private static int stateNext = 1;

    private static long decodeKey = 5499361663949409634L;

    // Decodes an encoded string with helper methods that are looked up by reflection and cached.
    private static void decodeString(int key, char[] input, Object[] out) {
        try {
            int remainder = 2 % 2;
            CipherState state = new CipherState();
            state.key = key;
            int length = input.length;
            long[] values = new long[length];
            state.index = 0;
            int step = decodeIndex + 87;
            decodeNext = step % 128;
            int parity = step % 2;
            Throwable error;
            while (true) {
                if (state.index >= input.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= input.length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int innerStep = decodeIndex + 69;
                        decodeNext = innerStep % 128;
                        if (innerStep % 2 == 0) {
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                // Each reflected method is cached in RuntimeLoader.methodCache
                                // under a fixed int key, so loadClass and getMethod run only on
                                // the first miss.
                                Object method = RuntimeLoader.methodCache.get(1868794589);
                                if (method == null) {
                                    // The class id and the other loadClass arguments are computed
                                    // from platform calls at run time instead of being written as
                                    // constants.
                                    int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 1892;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) RuntimeLoader.loadClass(classId,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                            TextUtils.getCapsMode("", 0, 0) + 22))
                                            .getMethod("", Object.class, Object.class);
                                    RuntimeLoader.methodCache.put(1868794589, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            int trap = 77 / 0;
                            continue;
                        }
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = RuntimeLoader.methodCache.get(1868794589);
                            if (method == null) {
                                int classId = 1892 - (ViewConfiguration.getEdgeSlop() >> 16);
                                char classChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) RuntimeLoader.loadClass(classId, classChar,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 21)).getMethod("", Object.class, Object.class);
                                RuntimeLoader.methodCache.put(1868794589, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                int position = state.index;
                char ch = input[state.index];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) ch;
                    Object method = RuntimeLoader.methodCache.get(421346221);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class loaderClass = (Class) RuntimeLoader.loadClass(519
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        // The method name for the lookup is itself produced by decodeChunk into a
                        // one-element array.
                        decodeChunk(zero, zeroCopy, (byte) zeroCopy, methodName);
                        method = loaderClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        RuntimeLoader.methodCache.put(421346221, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // The reflected result is XORed with decodeKey combined with a fixed mask.
                // decodeKey is static and is not reassigned in this class.
                values[position] = decoded ^ (decodeKey ^ 0xbfda57f399f50042L);
                try {
                    Object[] args = {state, state};
                    Object method = RuntimeLoader.methodCache.get(1868794589);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int classId = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1891;
                        char classChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) RuntimeLoader.loadClass(classId, classChar,
                                23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        RuntimeLoader.methodCache.put(1868794589, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Reflection wraps a target's exception in InvocationTargetException, so the wrapped
            // cause is thrown when present and the wrapper only when it is not.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the string-value message. A non-null value is quoted, giving "Value "abc" for mode is
     * not supported". A null value is replaced by text produced by decodeString and interned. The
     * counter update afterwards chooses between returning the message and the other branch.
     */
    private static String formatUnsupported(String name, String rawValue) {
        int remainder = 2 % 2;
        StringBuffer stringBuffer = new StringBuffer("Value ");
        if (rawValue == null) {
            int step = stateNext + 93;
            stateIndex = step % 128;
            int parity = step % 2;
            Object[] out = new Object[1];
            decodeString((android.os.Process.myPid() >> 22) + 14939, new char[]{}, out);
            stringBuffer.append(((String) out[0]).intern());
        } else {
            stringBuffer.append('\"');
            stringBuffer.append(rawValue);
            stringBuffer.append('\"');
        }
        stringBuffer.append(" for ").append(name).append(" is not supported");
        String message = stringBuffer.toString();
        int next = stateIndex + 115;
        stateNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return message;
    }

    /**
     * Bounds constructor with no detail. The formatted text is copied into detailMessage so that
     * getMessage and prependContext can work on a mutable copy.
     */
    public InvalidArgumentException(ValueDescriptor descriptor, Number value, Number min, Number max) {
        super(formatMessage(descriptor.name, value, min, max, null));
        this.descriptor = descriptor;
        this.cause = null;
        this.name = descriptor.name;
        this.value = value;
        this.key = null;
        this.min = min;
        this.max = max;
        this.detailMessage = super.getMessage();
    }

    public InvalidArgumentException(ValueDescriptor descriptor, Number value, Number min, Number max, String detail) {
        super(formatMessage(descriptor.name, value, min, max, detail));
        this.descriptor = descriptor;
        this.cause = null;
        this.name = descriptor.name;
        this.value = value;
        this.key = null;
        this.min = min;
        this.max = max;
        this.detailMessage = super.getMessage();
    }

    /**
     * Used when no bounds apply. The message ends in "is not supported", followed by the detail if
     * one is given.
     */
    public InvalidArgumentException(ValueDescriptor descriptor, Number value, String detail) {
        super(formatMessage(descriptor.name, value, null, null, detail));
        this.descriptor = descriptor;
        this.cause = null;
        this.name = descriptor.name;
        this.value = value;
        this.key = null;
        this.min = null;
        this.max = null;
        this.detailMessage = super.getMessage();
    }

    /**
     * Stores the raw string in key and leaves value and both bounds null.
     */
    public InvalidArgumentException(ValueDescriptor descriptor, String rawValue) {
        super(formatUnsupported(descriptor.name, rawValue));
        this.descriptor = descriptor;
        this.cause = null;
        this.name = descriptor.name;
        this.key = rawValue;
        this.value = null;
        this.min = null;
        this.max = null;
        this.detailMessage = super.getMessage();
    }

    /**
     * Returns detailMessage, not the message fixed at construction, so text added by
     * prependContext is visible. Both counter steps run before the value is returned.
     */
    @Override
    public final String getMessage() {
        int remainder = 2 % 2;
        int step = stateNext + 77;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String message = this.detailMessage;
        int next = stateIndex + 27;
        stateNext = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return message;
    }

    /**
     * With a message present and non-null context, "layout" turns "Value 300 for width ..." into
     * "layout: Value 300 for width ...". A null context leaves an existing message unchanged. When
     * the message is null, context becomes the whole message, and the counters decide which branch
     * runs.
     */
    public final void prependContext(String context) {
        int remainder = 2 % 2;
        if (this.detailMessage == null) {
            int step = stateIndex + 7;
            int next = step % 128;
            stateNext = next;
            if (step % 2 == 0) {
                this.detailMessage = context;
                ((Object) null).hashCode();
                throw null;
            }
            this.detailMessage = context;
            next += 55;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else if (context != null) {
            this.detailMessage = new StringBuilder().append(context).append(": ").append(this.detailMessage).toString();
        }
    }

    /**
     * Fills a byte array as a running sum, starting from base * 2 + 66 and adding one byte of
     * ENCODED per step. The array length is 1 - count * 4, and the loop stops after writing index
     * 0 - count * 4. new String(bytes, 0) makes each byte a char with a zero high byte.
     */
    private static void decodeChunk(int count, int offset, int base, Object[] out) {
        int current = base * 2 + 66;
        int scaled = count * 4;
        int position = 4 - offset * 4;
        byte[] table = ENCODED;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            int previous = position;
            position++;
            current = last + previous;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            int nextIndex = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            current += delta;
            index = nextIndex;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

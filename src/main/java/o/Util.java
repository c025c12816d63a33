/*
 * Holds static helpers. toList returns a read-only copy of an array, and intersectArray and
 * intersect keep the elements of one array that also occur in another. decodeString turns an
 * encoded char array into a String, using two static methods found by reflection and cached in
 * ReflectionCache.methodCache. decodeText builds the name of one of those methods from nameBytes.
 * The static initializer runs decodeString to resolve CHARSET, and shared static counters are
 * updated modulo 128 throughout.
 */
package o;

import app.DecodeState;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Util {
    /**
     * Second int argument passed with each character to the reflective character method; set by
     * initSentinel, which the static initializer calls before decodeString runs.
     */
    private static int sentinel;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int stateCounter;
    private static int stateIndex;
    private static int readIndex;
    private static int writeIndex;
    /**
     * Shared zero-length array, so callers needing an empty String[] can reuse one instance
     * instead of allocating.
     */
    public static final String[] EMPTY_STRING_ARRAY;
    /**
     * Resolved once during class initialization; if Charset.forName rejects the decoded name,
     * initialization of Util fails with that exception.
     */
    public static final Charset CHARSET;

    static {
        nameSeed = 103;
        stateCounter = 0;
        stateIndex = 1;
        readIndex = 0;
        writeIndex = 1;
        initSentinel();
        EMPTY_STRING_ARRAY = new String[0];
        int offset = 244 - (ViewConfiguration.getLongPressTimeout() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        long nanos = SystemClock.elapsedRealtimeNanos();
        int rotation = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 3;
        char[] encoded = {};
        Object[] result;
        Object[] resultRef = result = new Object[1];
        decodeString(offset, length, true, rotation, encoded, result);
        CHARSET = Charset.forName(((String) resultRef[0]).intern());
        int counter = readIndex + 87;
        writeIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Clones before wrapping, so later writes to the caller's array do not show in the list. The
     * unmodifiable wrapper makes set, add and remove throw UnsupportedOperationException.
     */
    public static <T> List<T> toList(T[] elements) {
        int i = 2 % 2;
        int counter = writeIndex + 59;
        readIndex = counter % 128;
        int parity = counter % 2;
        Object[] copy = (Object[]) elements.clone();
        if (parity != 0) {
            Collections.unmodifiableList(Arrays.asList(copy));
            throw null;
        }
        List list = Collections.unmodifiableList(Arrays.asList(copy));
        int nextCounter = readIndex + 41;
        writeIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return list;
    }

    /**
     * Array.newInstance gives the result the runtime component type cls, sized exactly to the
     * intersection; for example String.class with ["a","b"] and ["b","c"] yields a String[] of
     * length 1 holding "b".
     */
    public static <T> T[] intersectArray(Class<T> cls, T[] first, T[] second) {
        int i = 2 % 2;
        int counter = readIndex + 15;
        writeIndex = counter % 128;
        Object[] array;
        if (counter % 2 == 0) {
            List intersect = intersect(first, second);
            array = intersect.toArray((Object[]) Array.newInstance(cls, intersect.size()));
            int fault = 30 / 0;
        } else {
            List intersect = intersect(first, second);
            array = intersect.toArray((Object[]) Array.newInstance(cls, intersect.size()));
        }
        int nextCounter = readIndex + 49;
        writeIndex = nextCounter % 128;
        int parity = nextCounter % 2;
        return (T[]) array;
    }

    /**
     * For each element of first, scans second and adds the first equal element found there, then
     * stops scanning. Results follow the order of first, and duplicates in first repeat:
     * ["a","b","a"] against ["a","c"] gives ["a","a"]. Elements of first must be non-null because
     * equals is called on them.
     */
    private static <T> List<T> intersect(T[] first, T[] second) {
        int i = 2 % 2;
        List<T> list = new ArrayList<>();
        for (T item : first) {
            int length = second.length;
            int index = 0;
            while (index < length) {
                int counter = readIndex + 121;
                writeIndex = counter % 128;
                int parity = counter % 2;
                T other = second[index];
                if (!item.equals(other)) {
                    index++;
                    continue;
                }
                int nextCounter = readIndex + 75;
                writeIndex = nextCounter % 128;
                int nextParity = nextCounter % 2;
                list.add(other);
                int lastCounter = writeIndex + 47;
                readIndex = lastCounter % 128;
                int lastParity = lastCounter % 2;
                break;
            }
        }
        return list;
    }

    // Decodes an obfuscated string with the help of reflectively loaded methods.
    private static void decodeString(int offset, int length, boolean reverse, int rotation, char[] encoded,
            Object[] result) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            // Each character goes through three steps in order: add offset to the encoded char,
            // replace it with what the first reflective method returns for that char and sentinel,
            // then call the second reflective method with the state.
            char[] decoded = new char[length];
            state.index = 0;
            // The loop body never increments state.index itself; the second reflective call
            // receives the state object and is what must move the index forward.
            while (state.index < length) {
                state.current = encoded[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = decoded[position];
                int key = sentinel;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // The Method is looked up once under a fixed cache key and reused for later
                    // characters and later calls; only a miss loads the class and builds the
                    // method name.
                    Object method = ReflectionCache.methodCache.get(-398871381);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1201;
                        char classKey = (char) (MotionEvent.axisFromString("") + 7757);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class decoderClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 22);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeText(zero, zeroCopy, (byte) zeroCopy, name);
                        method = decoderClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-398871381, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so the cause is rethrown to surface the target's own exception; a throwable
                    // without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-468498406);
                    if (method == null) {
                        int classId = (ViewConfiguration.getTouchSlop() >> 8) + 3251;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-468498406, method);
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
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab", as the first two chars move to the end and the rest shift forward. rotation
            // must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            // Builds a reversed copy, so a rotated "cdeab" ends as "baedc"; the same
            // state-advancing reflective call runs once per char here as well.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                int counter = stateIndex + 3;
                stateCounter = counter % 128;
                int parity = counter % 2;
                while (state.index < length) {
                    int step = stateCounter + 23;
                    stateIndex = step % 128;
                    int stepParity = step % 2;
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-468498406);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 3203,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    TextUtils.indexOf("", '0', 0, 0) + 21)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-468498406, method);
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
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves through sneakyThrow, so the method
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    static void initSentinel() {
        sentinel = -639442044;
    }

    /**
     * Writes 1 - 3*seed bytes, so seed must be zero or negative. The first byte is 120 - 2*start.
     * Each later byte is the previous one minus the data byte at the next position, starting from
     * offset*3 + 4 and moving forward one per byte.
     */
    private static void decodeText(byte seed, int offset, int start, Object[] result) {
        byte[] data = nameBytes;
        int current = offset * 3 + 4;
        int delta = 120 - start * 2;
        int length = 1 - seed * 3;
        byte[] out = new byte[length];
        decode: {
            int count;
            int position;
            if (data == null) {
                count = 0;
                position = current;
            } else {
                int slot = 0;
                position = current;
                current = delta;
                count = slot + 1;
                out[slot] = (byte) current;
                if (count == length) {
                    break decode;
                }
                delta = data[position];
            }
            while (true) {
                current += -delta;
                position++;
                int slot = count;
                count = slot + 1;
                out[slot] = (byte) current;
                if (count == length) {
                    break;
                }
                delta = data[position];
            }
        }
        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the char with
        // that low byte, without using any charset.
        result[0] = new String(out, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so nothing is checked at run time. The
        // RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler
        // sees the path end, though the method never returns.
        throw (T) thrown;
    }
}

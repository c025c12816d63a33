/*
 * Maps a key's primary or secondary name to an integer code through a shared static table, and
 * holds a private routine that turns a slice of a static char array into a String. A name with no
 * entry in the table gives -1. The routine sends each character through two static methods found
 * by reflection, collects the long results, then narrows them to chars in a second pass. Each
 * Method it finds is stored in Registry.cache under a fixed integer key, so later calls reuse it
 * instead of looking it up again.
 */
package core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class NameCodeResolver implements Resolver {
    /**
     * Name-to-code table shared by primary and secondary; a name with no entry is reported as -1
     * rather than as an error.
     */
    private static final Map<String, Integer> codes;
    /**
     * Passed unchanged as the third argument of every per-character transform call in decodeChars,
     * alongside the character's index and the caller's key.
     */
    private static long seed;
    private static char[] chars;

    @Override
    public final int primary(Key key) {
        // Same lookup as secondary but on the primary name; the -1 sentinel means callers cannot
        // tell a missing name from a name explicitly mapped to -1.
        String primaryName = key.primaryName();
        Integer num = codes.get(primaryName);
        if (num == null) {
            return -1;
        }
        return num.intValue();
    }

    @Override
    public final int secondary(Key key) {
        String secondaryName = key.secondaryName();
        Integer num = codes.get(secondaryName);
        if (num == null) {
            return -1;
        }
        return num.intValue();
    }

    /**
     * Decodes {@code length} characters of {@link #chars}, starting at {@code offset},
     * with {@code key} and {@link #seed}, and stores the result as a String in {@code out[0]}.
     * The transformation steps are looked up reflectively and cached in {@link Registry#cache}.
     */
    private static void decodeChars(int length, int offset, char key, Object[] out) {
        try {
            // The cursor is shared with the reflective step call, which receives it twice, so its
            // index field is the only loop counter.
            Cursor cursor = new Cursor();
            // Results stay as longs until the second pass; a length of zero skips both loops and
            // stores an empty String, while a negative length throws here and reaches the outer
            // catch.
            long[] values = new long[length];
            cursor.index = 0;
            while (true) {
                if (cursor.index >= length) {
                    break;
                }
                // Captured before the calls so the result is stored in the slot of the character
                // just read, even if a later call moves cursor.index.
                int position = cursor.index;
                char encoded = chars[offset + cursor.index];
                long widened;
                try {
                    Object[] args = {(int) encoded};
                    // Missing from the cache only on first use; after the put below, later
                    // characters and later calls reuse the same Method.
                    Object method = Registry.cache.get(-222273921);
                    if (method == null) {
                        Class owner = (Class) Registry.resolveClass(TextUtils.getOffsetBefore("", 0) + 1373,
                                (char) (android.os.Process.getGidForName("") + 1), -16777195 - Color.rgb(0, 0, 0));
                        byte base = (byte) 0;
                        byte shift = (byte) (base + 3);
                        Object[] name = new Object[1];
                        // The method name comes back through a one-element array, the same
                        // out-parameter convention decodeChars uses for its own result.
                        decodeString(base, shift, (byte) (shift - 3), name);
                        method = owner.getMethod((String) name[0], int.class);
                        Registry.cache.put(-222273921, method);
                    }
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is thrown instead to surface the
                    // underlying error.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long index = cursor.index;
                long currentSeed = seed;
                long transformed;
                try {
                    Object[] args = {widened, index, currentSeed, (int) key};
                    Object method = Registry.cache.get(2064621990);
                    if (method == null) {
                        Class owner = (Class) Registry.resolveClass(Color.red(0) + 1002,
                                (char) (MotionEvent.axisFromString("") + 280),
                                22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte base = (byte) 0;
                        byte shift = (byte) (base + 1);
                        Object[] name = new Object[1];
                        decodeString(base, shift, (byte) (shift - 1), name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        Registry.cache.put(2064621990, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                values[position] = transformed;
                try {
                    // No statement inside this loop changes cursor.index, and the loop ends only
                    // when it reaches length, so this call must move the index forward.
                    Object[] args = {cursor, cursor};
                    Object method = Registry.cache.get(1487226411);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class owner = (Class) Registry.resolveClass((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 1179, (char) TextUtils.getOffsetBefore("", 0),
                                21 - ImageFormat.getBitsPerPixel(0));
                        byte base = (byte) 0;
                        byte same = (byte) base;
                        Object[] name = new Object[1];
                        decodeString(base, same, (byte) same, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        Registry.cache.put(1487226411, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] decoded = new char[length];
            cursor.index = 0;
            while (true) {
                if (cursor.index >= length) {
                    out[0] = new String(decoded);
                    return;
                }
                // The cast keeps only the low 16 bits, so a long of 0x10041 becomes the char 0x41
                // ('A').
                decoded[cursor.index] = (char) values[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    // Shares cache key 1487226411 with the first loop, so it is normally already
                    // cached here and the lookup branch below is skipped.
                    Object method = Registry.cache.get(1487226411);
                    if (method == null) {
                        Class owner = (Class) Registry.resolveClass(1180
                                - TextUtils.getTrimmedLength(""), (char) Gravity.getAbsoluteGravity(0, 0),
                                22 - ExpandableListView.getPackedPositionGroup(0L));
                        byte base = (byte) 0;
                        byte same = (byte) base;
                        Object[] name = new Object[1];
                        decodeString(base, same, (byte) same, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        Registry.cache.put(1487226411, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a bad offset or length, is passed to rethrow, and the throw
            // lets the method end without a return.
            throw rethrow(thrown);
        }
    }
}

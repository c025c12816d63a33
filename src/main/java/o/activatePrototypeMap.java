/*
 * Rebuilds a charset name at run time from a char table and uses it to turn byte arrays into
 * strings, and checks byte arrays through getNames.check. decrypt takes each table char through
 * two static helpers found by reflection, and a third helper moves a shared cursor forward. Each
 * helper is resolved once through setPmTaskSteps.loadClass and a name built by decodeName, then
 * kept in setPmTaskSteps.methodCache under a fixed int key. The static initializer must run
 * initCipher before any decrypt call, since decrypt reads cipherChars and cipherKey. The counter
 * pairs are stepped modulo 128 as calls run, and some branches depend on their parity.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public final class activatePrototypeMap {

    /**
     * Passed unchanged as the third long argument of the second helper for every char that decrypt
     * decodes.
     */
    private static long cipherKey;
    /**
     * Table that decrypt reads from, at offset plus the cursor index, so offset + length must stay
     * within its bounds.
     */
    private static char[] cipherChars;
    /**
     * Byte deltas that decodeName adds one by one to a running value to build reflective method
     * names.
     */
    private static final byte[] nameData = {};
    private static final int nameSeed;
    /**
     * The four counter fields are only read and stepped modulo 128 as a side effect, so each stays
     * in 0..127 once written; decrypt's output does not depend on them.
     */
    private static int loopCounter;
    private static int loopState;
    private static int callCounter;
    private static int callState;
    /**
     * Shared zero-length array; callers must not expect a fresh instance.
     */
    public static final byte[] EMPTY_BYTES;

    static {
        nameSeed = 142;
        loopCounter = 0;
        loopState = 1;
        callCounter = 0;
        callState = 1;
        // Must run before any decrypt call, because decrypt indexes cipherChars and mixes in
        // cipherKey.
        initCipher();
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        int step = callCounter + 5;
        callState = step % 128;
        int parity = step % 2;
    }

    // Decodes "length" chars of the cipher table, starting at "offset", through reflectively loaded helpers
    // and stores the resulting string in out[0].
    private static void decrypt(char key, int length, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            setBoxCornerFamily cursor = new setBoxCornerFamily();
            // One long per output char: the first loop fills it through the helpers, and the
            // second narrows each entry to a char.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index < length) {
                    int step = loopCounter + 5;
                    loopState = step % 128;
                    int parity = step % 2;
                    int position = cursor.index;
                    // The cursor index is the position within this call's slice of the table, so
                    // the same slice gives the same input chars each time.
                    char encrypted = cipherChars[offset + cursor.index];
                    long mixed;
                    try {
                        Object[] args = {(int) encrypted};
                        // On a cache miss the class is loaded, the method name is built by
                        // decodeName and the Method is stored under the same key, so later chars
                        // and later calls skip the reflective lookup.
                        Object method = setPmTaskSteps.methodCache.get(-222273921);
                        if (method == null) {
                            Class type = (Class) setPmTaskSteps.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 1373, (char) TextUtils.indexOf("", "", 0), 21 - Color.blue(0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], int.class);
                            setPmTaskSteps.methodCache.put(-222273921, method);
                        }
                        // The helper returns a boxed Long, which is unboxed here; an exception
                        // from invoke is caught below and ends the loop.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // The throwable is kept and the loop left; it is rethrown after both
                        // loops, unwrapped if it has a cause.
                        failure = t;
                        break;
                    }
                    long index = cursor.index;
                    long keyValue = cipherKey;
                    long value;
                    try {
                        // Argument order matches the resolved signature (long, long, long, int):
                        // the first helper's result, the char index, cipherKey, then the key
                        // widened to int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = setPmTaskSteps.methodCache.get(2064621990);
                        if (method == null) {
                            Class type = (Class) setPmTaskSteps.loadClass(1002 - KeyEvent.getDeadChar(0, 0),
                                    (char) (MotionEvent.axisFromString("") + 280), 22 - Drawable.resolveOpacity(0, 0));
                            byte zero = (byte) 0;
                            byte seed = (byte) -nameData[1];
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) zero, seed, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            setPmTaskSteps.methodCache.put(2064621990, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Uses the position taken before the cursor helper runs, so each value lands
                    // at the index of the char it came from.
                    decoded[position] = value;
                    // The helper advances cursor.index.
                    try {
                        // The cursor is passed as both arguments; without this call the index
                        // would never change and the loop would not end.
                        Object[] args = {cursor, cursor};
                        Object method = setPmTaskSteps.methodCache.get(1487226411);
                        if (method == null) {
                            int classId = TextUtils.getCapsMode("", 0, 0) + 1180;
                            float maxVolume = AudioTrack.getMaxVolume();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) setPmTaskSteps.loadClass(classId,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            setPmTaskSteps.methodCache.put(1487226411, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    int nextStep = loopCounter + 23;
                    loopState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Second pass: the cursor is reset to zero and each decoded long is narrowed to
                // its low 16 bits as a char.
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= length) {
                        // out[0] is set only on this path; any helper failure leaves it untouched
                        // and throws instead.
                        out[0] = new String(chars);
                        return;
                    }
                    int step = loopState + 65;
                    loopCounter = step % 128;
                    if (step % 2 != 0) {
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = setPmTaskSteps.methodCache.get(1487226411);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int classId = 1181 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                char classChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) setPmTaskSteps.loadClass(classId, classChar,
                                        22 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                setPmTaskSteps.methodCache.put(1487226411, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        int crash = 95 / 0;
                        continue;
                    }
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = setPmTaskSteps.methodCache.get(1487226411);
                        if (method == null) {
                            Class type = (Class) setPmTaskSteps.loadClass(1180 - KeyEvent.getDeadChar(0, 0),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    TextUtils.lastIndexOf("", '0') + 23);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            setPmTaskSteps.methodCache.put(1487226411, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
                break;
            }
            // Reflective calls wrap the helper's own exception, so its cause is rethrown when
            // present so the original error reaches the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // Rethrows checked throwables as they are, without wrapping them or declaring them on
            // decrypt.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns true only when getNames.check returns 0 for the whole array and callCounter + 55 is
     * odd; callCounter is only ever set to 0 in this class, so the step is 55 and a zero check
     * result gives true. A null array fails at bytes.length.
     */
    public static boolean passesCheck(byte[] bytes) {
        int unused = 2 % 2;
        int length = bytes.length;
        boolean result = false;
        if (getNames.check(bytes, 0, length) == 0) {
            int counter = callCounter;
            int step = counter + 55;
            callState = step % 128;
            if (step % 2 != 0) {
                result = true;
            }
            counter += 5;
            callState = counter % 128;
            int parity = counter % 2;
        }
        return result;
    }

    public static String decodeString(byte[] bytes) {
        int unused = 2 % 2;
        String decoded;
        try {
            // Color.alpha(0) is 0, so the name decoded is 5 chars long and the key is the fixed
            // char value.
            char key = (char) (Color.alpha(0) + 43401);
            int length = Color.alpha(0) + 5;
            int offset = ViewConfiguration.getPressedStateDuration() >> 16;
            Object[] out = new Object[1];
            decrypt(key, length, offset, out);
            // The decoded name is interned and passed as the charset name to String(byte[],
            // String).
            String charsetName = ((String) out[0]).intern();
            decoded = new String(bytes, charsetName);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name becomes an unchecked RuntimeException, so callers need not
            // handle UnsupportedEncodingException.
            throw new RuntimeException("UTF-8 not supported?", e);
        }
        int step = callCounter + 53;
        callState = step % 128;
        if (step % 2 == 0) {
            int crash = 38 / 0;
        }
        return decoded;
    }

    /**
     * Sets the char table and key read by decrypt; the static initializer calls it before anything
     * else can use them.
     */
    static void initCipher() {
        cipherChars = new char[]{};
        cipherKey = -943323176862552447L;
    }

    // Builds a method name from the running sum of nameData bytes and stores it in out[0].
    private static void decodeName(byte lengthFactor, short offsetFactor, short seed, Object[] out) {
        // The output length is lengthFactor * 4 + 1, so a factor of 1 gives 5 bytes. The running
        // value starts at 105 - seed, and reading starts after position 3 - offsetFactor * 3.
        int length = lengthFactor * 4 + 1;
        int current = 105 - seed;
        byte[] data = nameData;
        int position = 3 - offsetFactor * 3;
        byte[] result = new byte[length];
        int written;
        // The first byte is written from the running value before any data is read, so a one-byte
        // name never reads nameData.
        if (data == null) {
            written = 0;
            current = position + length;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            // Each step writes the running value, then advances position and adds the next delta,
            // so byte i is the start value plus the first i deltas.
            result[written] = (byte) current;
            position++;
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // in the range 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            written = next;
            current = delta + current;
        }
    }

    /**
     * The cast to T is erased, so the compiler does not require checked throwables to be declared;
     * the RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface Writable {
        int write();
    }

    /**
     * Supplies a Writable for a given int index.
     */
    public interface Source<T extends Writable> {
        T read(int index);
    }
}

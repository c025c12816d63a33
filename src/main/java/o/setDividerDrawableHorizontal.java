/*
 * Sends analytics events on to a connector as Bundles and builds, at run time, the string used as
 * one bundle key. logEvent checks the origin and the event name, calls invokeDecoder for the key,
 * packs name, timestamp and params into a Bundle and passes it on with the code 3. invokeDecoder
 * reaches helper methods through reflection, caching each Method in the shared static map of
 * setPmTaskSteps under an int key, and builds characters from the static cipher tables.
 * buildMethodName produces the names used for those reflective lookups, and static counters are
 * stepped modulo 128 along the way.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class setDividerDrawableHorizontal implements getEntityNameBasedOnModuleType {
    private static int decodeCounter = 0;
    private static int decodeIncrement = 1;
    private final setShowDividerHorizontal connector;
    private static int eventCounter;
    private static int eventIncrement;
    private static short[] cipherShorts;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int keyOffset;
    private static int keyBase;
    private static int keyStep;
    /**
     * Source table for the decoded characters, read backwards from a computed start index.
     */
    private static byte[] cipherBytes;

    public setDividerDrawableHorizontal(setShowDividerHorizontal connector) {
        this.connector = connector;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params, long timestampMillis) {
        int parity = 2 % 2;
        // eventIncrement is set to 1 in the static block and never reassigned here, so counter
        // becomes 10 below, which is even, and the call goes on to the name check.
        int counter = eventIncrement;
        int next = counter + 107;
        eventCounter = next % 128;
        int nextParity = next % 2;
        // Events with a null origin are dropped without any further work.
        if (origin != null) {
            counter += 9;
            eventCounter = counter % 128;
            if (counter % 2 != 0) {
                setChipSpacingVertical.MediaBrowserCompatCustomActionResultReceiver(name);
                throw null;
            }
            // Only names accepted by this check are sent; others return silently.
            if (setChipSpacingVertical.MediaBrowserCompatCustomActionResultReceiver(name)) {
                Bundle bundle = new Bundle();

                Object[] decoded = new Object[1];
                // The arguments are computed at run time from framework calls; the string returned
                // in decoded[0] is interned and becomes the key under which name is stored.
                invokeDecoder(View.getDefaultSize(0, 0) - 90, (short) (TextUtils.indexOf("", '0') + 1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 777677747, (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6), 1031398070 - (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
                bundle.putString(((String) decoded[0]).intern(), name);
                bundle.putLong("timestampInMillis", timestampMillis);
                bundle.putBundle("params", params);
                // The finished bundle is handed to the connector with the integer code 3.
                this.connector.IconCompatParcelizer.aJs_(3, bundle);
            }
        }
    }

    static {
        nameSeed = 254;
        eventCounter = 0;
        eventIncrement = 1;
        keyOffset = -111759497;
        keyBase = 1003532900;
        keyStep = 361422364;
        cipherBytes = new byte[]{};
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void invokeDecoder(int lengthSeed, short delta, int charSeed, byte mask, int offset, Object[] out) {
        // All failures, checked or not, are caught at the end and rethrown through rethrow, so
        // callers see no checked exception from this method.
        try {
            int parity = 2 % 2;
            // state carries the running read index, the previous character and the loop counter
            // between this method and the reflective character call.
            setBoxCornerRadiiResources state = new setBoxCornerRadiiResources();
            StringBuilder builder = new StringBuilder();
            int base = keyBase;
            Throwable error;
            // Each failed reflective call breaks out of this labelled block, skipping the normal
            // return and landing on the code that rethrows the failure's cause.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = lengthSeed;
                    // Each reflective Method is looked up once and then cached in the shared map;
                    // this key is reused for the index lookup further down, so both lookups share
                    // one cached entry.
                    Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1093652749);
                    if (method == null) {
                        Class holder = (Class) setPmTaskSteps.IconCompatParcelizer((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 295, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                View.resolveSize(0, 0) + 16);
                        byte low = (byte) 0;
                        byte high = (byte) (low + 1);
                        Object[] methodName = new Object[1];
                        buildMethodName(low, high, (byte) -high, methodName);
                        method = holder.getMethod((String) methodName[0], int.class, int.class);
                        setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1093652749, method);
                    }
                    // A result of -1 selects the byte-table path; any other value is itself used
                    // as the character count.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int fromBytes;
                if (length == -1) {
                    int next = decodeIncrement + 81;
                    decodeCounter = next % 128;
                    int nextParity = next % 2;
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                // On the byte-table path, each byte is passed through a second reflective method,
                // and the count is then read from cipherBytes at an index returned by the first
                // method.
                if (fromBytes != 0) {
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int i = 0; i < count; i++) {
                            byte value = bytes[i];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(360733321);
                                if (method == null) {
                                    method = ((Class) setPmTaskSteps.IconCompatParcelizer(KeyEvent.getDeadChar(0, 0) + 1892,
                                            (char) (48 - AndroidCharacter.getMirror('0')),
                                            Drawable.resolveOpacity(0, 0) + 22)).getMethod("", int.class);
                                    setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(360733321, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[i] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] source = cipherBytes;
                        int keyOffset = setDividerDrawableHorizontal.keyOffset;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyOffset;
                            args[0] = offset;
                            Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(1093652749);
                            if (method == null) {
                                Class holder = (Class) setPmTaskSteps.IconCompatParcelizer(Color.alpha(0) + 295,
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                        KeyEvent.getDeadChar(0, 0) + 16);
                                byte low = (byte) 0;
                                byte high = (byte) (low + 1);
                                Object[] methodName = new Object[1];
                                buildMethodName(low, high, (byte) -high, methodName);
                                method = holder.getMethod((String) methodName[0], int.class, int.class);
                                setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(1093652749, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // The outer cast to byte limits the count to -128..127 after the key is
                        // added.
                        length = (byte) ((byte) (int) (source[index] ^ 0x69a3025d3bd0b23dL)
                                + (int) (keyBase ^ 0x69a3025d3bd0b23dL));
                    } else {
                        length = (short) ((short) (int) (cipherShorts[offset
                                + (int) (setDividerDrawableHorizontal.keyOffset ^ 0x69a3025d3bd0b23dL)] ^ 0x69a3025d3bd0b23dL)
                                + (int) (keyBase ^ 0x69a3025d3bd0b23dL));
                    }
                }
                // A count of zero or less leaves the builder empty, so out[0] becomes an empty
                // string.
                if (length > 0) {
                    int next = decodeIncrement + 95;
                    decodeCounter = next % 128;
                    int nextParity = next % 2;
                    // Start index for reading the table backwards; on the byte-table path the
                    // extra 1 shifts it by one element.
                    state.RemoteActionCompatParcelizer = offset + length - 2
                            + (int) (setDividerDrawableHorizontal.keyOffset ^ 0x69a3025d3bd0b23dL) + (fromBytes != 1 ? 0 : 1);
                    int keyStep = setDividerDrawableHorizontal.keyStep;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyStep;
                        args[1] = charSeed;
                        args[0] = state;
                        // The reflective call taking state, charSeed, keyStep and builder returns
                        // a StringBuilder; the character it leaves in state is appended to that
                        // result.
                        Object method = setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.get(451210786);
                        if (method == null) {
                            Class holder = (Class) setPmTaskSteps.IconCompatParcelizer(1373
                                    - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16), 21 - Color.green(0));
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] methodName = new Object[1];
                            buildMethodName(low, high, (byte) (high - 1), methodName);
                            method = holder.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
                            setPmTaskSteps.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs.put(451210786, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.MediaBrowserCompatCustomActionResultReceiver);
                    // Each character is built on the previous one: next = previous + ((value +
                    // delta) XOR mask), cast to char, so state.write must hold the last character
                    // before the loop starts.
                    state.write = state.MediaBrowserCompatCustomActionResultReceiver;
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int step = decodeCounter + 109;
                        decodeIncrement = step % 128;
                        int stepParity = step % 2;
                        for (int i = 0; i < count; i++) {
                            // This decoded copy only decides useBytes; the loop below reads
                            // cipherBytes directly and applies the same XOR itself.
                            decoded[i] = (byte) (int) (bytes[i] ^ 0x69a3025d3bd0b23dL);
                        }
                        bytes = decoded;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    // The loop starts at 1 because the first character came from the reflective
                    // call; for a count of 3 it adds two more, giving three characters.
                    state.IconCompatParcelizer = 1;
                    while (state.IconCompatParcelizer < length) {
                        if (useBytes != 0) {
                            // The read index is decremented after each use, so the table is walked
                            // from the start index downwards.
                            byte value = (byte) (int) (cipherBytes[state.RemoteActionCompatParcelizer--]
                                    ^ 0x69a3025d3bd0b23dL);
                            state.MediaBrowserCompatCustomActionResultReceiver = (char) (state.write
                                    + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (cipherShorts[state.RemoteActionCompatParcelizer--]
                                    ^ 0x69a3025d3bd0b23dL);
                            state.MediaBrowserCompatCustomActionResultReceiver = (char) (state.write
                                    + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.MediaBrowserCompatCustomActionResultReceiver);
                        state.write = state.MediaBrowserCompatCustomActionResultReceiver;
                        state.IconCompatParcelizer++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflection wraps errors thrown by the target method, so the cause is rethrown when
            // present and the caught error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds the reflective method name from nameBytes and stores it in out[0].
    private static void buildMethodName(byte seed, byte step, int offset, Object[] out) {
        // Every call in this class passes seed 0, so length is 1: the loop stores the single start
        // value, 101 minus 4 times step, and returns before it reads nameBytes.
        int index = offset + 4;
        byte[] source = nameBytes;
        int length = seed * 2 + 1;
        int value = 101 - step * 4;
        byte[] chars = new byte[length];
        int position;
        if (source == null) {
            value = -value + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            chars[position] = (byte) value;
            if (nextPosition == length) {
                // This String constructor sets the high byte of each char to 0 and takes the low
                // byte from chars.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            value = -source[index] + value;
            position = nextPosition;
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, be thrown without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

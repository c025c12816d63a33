/*
 * Supplies view configuration values: scroll factors, paging touch slop, menu shortcut visibility
 * and per-device minimum and maximum fling velocities. On SDK 34 and later, fling velocities come
 * from the platform per-device API; below that, a resource-based lookup is used. Maximum velocity
 * goes through getMaximumFlingVelocity into dispatch, which also serves the rotary resource
 * lookup, while minimum velocity is resolved directly. Older-SDK paths first check hasMotionRange,
 * then map a dimen name to an id through getResourceIdentifier and turn that id into pixels with
 * resolveDimension, falling back to the ViewConfiguration scaled value. Many of the static methods
 * also advance the shared counters stateA and stateB, or counterA and counterB, modulo 128.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.InputDevice;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ViewConfigurationHelper {
    /**
     * Byte source that decodeBytes reads as a running sum, so its contents determine every name
     * decodeBytes produces.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyMask;
    /**
     * counterA and counterB are advanced only by decodeString; each update stores a sum modulo
     * 128, so from their initial 0 and 1 they stay within 0 to 127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * stateA and stateB are shared by the remaining static helpers and, like the counters above,
     * each update keeps them within 0 to 127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * These three keys are never used raw: decodeString XORs each with the same 64-bit mask before
     * folding it into every output character.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
        keyMask = 124;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        longKey = -9151032670720739624L;
        intKey = 766654168;
        charKey = '\u5611';
    }

    /**
     * Shared entry point for two argument layouts. The first branch expects {Context,
     * ViewConfiguration, deviceId, axis, source}, as passed by getMaximumFlingVelocity, and
     * returns a maximum fling velocity. The other branch hands the array to resolveRotaryFling,
     * which expects {Resources, source, axis}, as passed by resolveResourceFling. The branch
     * depends on the selector expression over method, p and q, so a caller's constants and its
     * array layout must be kept together.
     */
    public static Object dispatch(Object[] args, int method, int p, int q) {
        int notB = ~p;
        int notC = ~q;
        Object result;
        // Selector arithmetic picks either the maximum fling velocity path or the resource lookup path
        if (method * 46 + p * 46 + (~(notB | notC) | method) * -90 + (~(p | method) | ~(notB | q)) * -45
                + (~(method | notC) | (~(~method | q) | notB)) * 45 != 1) {
            Context context = (Context) args[0];
            ViewConfiguration config = (ViewConfiguration) args[1];
            // Values are unboxed through Number, so any boxed numeric type is accepted, not only
            // Integer.
            int deviceId = ((Number) args[2]).intValue();
            int axis = ((Number) args[3]).intValue();
            int source = ((Number) args[4]).intValue();
            int unused = 2 % 2;
            // The platform per-device overload answers directly on SDK 34 and later; below that, a
            // resource lookup is attempted only when the device reports a motion range for this
            // axis and source.
            if (Build.VERSION.SDK_INT >= 34) {
                result = ViewFlingHelper.getMaximumFlingVelocity(config, deviceId, axis, source);
            } else if (hasMotionRange(deviceId, axis, source)) {
                Object[] lookupArgs = new Object[3];
                Resources resources = context.getResources();
                lookupArgs[0] = resources;
                lookupArgs[1] = source;
                lookupArgs[2] = axis;
                // The nested dispatch makes the same call resolveResourceFling would, yielding the
                // max rotary dimen id or -1. resolveDimension then reads that dimen, uses
                // config.getScaledMaximumFlingVelocity() when the id is -1, and returns
                // Integer.MIN_VALUE when the id is 0 or the dimen is negative. Example: a
                // non-rotary source gives -1, so the result is the scaled maximum fling velocity.
                int velocity = resolveDimension(resources,
                        ((Integer) dispatch(lookupArgs, 1137823420, -1137823419, source)).intValue(),
                        config::getScaledMaximumFlingVelocity, Integer.MIN_VALUE);
                int step = stateA + 27;
                stateB = step % 128;
                int parity = step % 2;
                result = velocity;
            } else {
                int step = stateB + 125;
                stateA = step % 128;
                int parity = step % 2;
                // Integer.MIN_VALUE stands for a device lacking that motion range, the opposite
                // sentinel to getMinimumFlingVelocity's Integer.MAX_VALUE.
                result = Integer.MIN_VALUE;
            }
        } else {
            result = resolveRotaryFling(args);
        }
        return result;
    }

    @Deprecated
    public static int getPagingTouchSlop(ViewConfiguration config) {
        int unused = 2 % 2;
        int step = stateB + 39;
        stateA = step % 128;
        int parity = step % 2;
        int slop = config.getScaledPagingTouchSlop();
        int next = stateB + 35;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return slop;
    }

    /**
     * Builds a string from sourceChars into result[0]. keyChars and dataChars are copied first, so
     * the caller's arrays stay unchanged; the first key char is then XORed with keyChar and offset
     * is added to the third data char. For each index, reflectively fetched helpers sharing one
     * DecodeState supply a read index, a write index and a replacement char, and the key stored at
     * the write index then masks the source char.
     */
    private static void decodeString(char[] keyChars, char keyChar, char[] dataChars, int offset,
                                     char[] sourceChars, Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            int dataLength = dataChars.length;
            char[] data = new char[dataLength];
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            System.arraycopy(dataChars, 0, data, 0, dataLength);
            keys[0] ^= keyChar;
            data[2] += (char) offset;
            int sourceLength = sourceChars.length;
            char[] decoded = new char[sourceLength];
            state.index = 0;
            while (state.index < sourceLength) {
                int step = counterA + 51;
                counterB = step % 128;
                int parity = step % 2;
                int readIndex;
                try {
                    Object[] callArgs = {state};
                    // Each reflected Method is looked up once and stored in
                    // ReflectionCache.methodCache under its integer key, so later iterations and
                    // later calls skip class loading and name building.
                    Object cached = ReflectionCache.methodCache.get(2078934361);
                    if (cached == null) {
                        Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 1745,
                                (char) TextUtils.getOffsetBefore("", 0), 22 - View.resolveSize(0, 0));
                        byte nameKey = (byte) 2;
                        byte nameOffset = (byte) (nameKey - 2);
                        Object[] name = new Object[1];
                        decodeBytes(nameKey, nameOffset, (byte) nameOffset, name);
                        cached = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(2078934361, cached);
                    }
                    readIndex = (Integer) ((Method) cached).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int writeIndex;
                try {
                    Object[] callArgs = {state};
                    Object cached = ReflectionCache.methodCache.get(-1645505163);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 118,
                                (char) (View.MeasureSpec.getMode(0) + 1471), TextUtils.lastIndexOf("", '0') + 35))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1645505163, cached);
                    }
                    writeIndex = (Integer) ((Method) cached).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key is picked by position modulo 4, so only the first four key chars feed
                // this step.
                int scaledKey = keys[state.index % 4] * 32718;
                char dataChar = data[readIndex];
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = (int) dataChar;
                    callArgs[1] = scaledKey;
                    callArgs[0] = state;
                    Object cached = ReflectionCache.methodCache.get(-74699720);
                    if (cached == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16)
                                + 491, (char) (android.os.Process.getGidForName("") + 1),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27);
                        byte nameOffset = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 27, nameOffset, (byte) nameOffset, name);
                        cached = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-74699720, cached);
                    }
                    ((Method) cached).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedKey = keys[writeIndex] * 32718;
                char mixedData = data[readIndex];
                char charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = (int) mixedData;
                    callArgs[0] = mixedKey;
                    Object cached = ReflectionCache.methodCache.get(102454288);
                    if (cached == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) ReflectionCache.loadClass(333
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (18962 - View.MeasureSpec.makeMeasureSpec(0, 0)), 30 - View.resolveSize(0, 0));
                        byte nameKey = (byte) 0;
                        byte nameOffset = (byte) nameKey;
                        Object[] name = new Object[1];
                        decodeBytes(nameKey, nameOffset, (byte) nameOffset, name);
                        cached = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(102454288, cached);
                    }
                    charValue = (Character) ((Method) cached).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into both data and keys at writeIndex makes each later character
                // depend on the earlier ones, so characters cannot be produced out of order.
                data[writeIndex] = charValue;
                keys[writeIndex] = state.read;
                int position = state.index;
                char sourceChar = sourceChars[state.index];
                // Each output char is the source char XORed with the updated key and the three
                // masked static keys; the final cast keeps only the low 16 bits.
                decoded[position] = (char) (int) (keys[writeIndex] ^ sourceChar ^ (longKey ^ 0x810100452db236d8L)
                        ^ (int) (intKey ^ 0x810100452db236d8L)
                        ^ (char) (int) (charKey ^ 0x810100452db236d8L));
                state.index++;
            }
            String finalString = new String(decoded);
            int step = counterB + 3;
            counterA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The string is handed back through result[0] rather than a return value; callers read
            // element 0 afterwards.
            result[0] = finalString;
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions from reflection leave a method that declares
            // none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes a string of length * 2 + 1 characters into result[0] as a running sum. The first byte
     * is 122 - key * 2, and each following byte adds the next encodedBytes entry, reading from
     * index offset * 4 + 4 onward. For example, length 3 writes 7 bytes and reads 6 source
     * entries. new String(bytes, 0) maps each byte to a char whose high byte is zero.
     */
    private static void decodeBytes(short key, int offset, short length, Object[] result) {
        int iterations = length * 2;
        int keyAdjustment = 122 - key * 2;
        byte[] source = encodedBytes;
        int currentIndex = offset * 4 + 4;
        byte[] decodedBytes = new byte[iterations + 1];
        int position;

        if (source == null) {
            position = 0;
            keyAdjustment = iterations + keyAdjustment;
            currentIndex++;
        } else {
            position = 0;
        }

        while (true) {
            decodedBytes[position] = (byte) keyAdjustment;
            // The check comes after the store, so the final position is written but no source
            // entry beyond it is read.
            if (position == iterations) {
                result[0] = new String(decodedBytes, 0);
                return;
            }
            position++;
            keyAdjustment += source[currentIndex];
            currentIndex++;
        }
    }

    /**
     * Returns ViewConfiguration's scaled horizontal scroll factor through ViewScrollHelper;
     * context is not read.
     */
    public static float getHorizontalScrollFactor(ViewConfiguration config, Context context) {
        int unused = 2 % 2;
        int step = stateB + 9;
        stateA = step % 128;
        if (step % 2 != 0) {
            ViewScrollHelper.getHorizontalFactor(config);
            throw null;
        }
        float factor = ViewScrollHelper.getHorizontalFactor(config);
        int next = stateB + 117;
        stateA = next % 128;
        int parity = next % 2;
        return factor;
    }

    /**
     * Vertical counterpart of getHorizontalScrollFactor; context is likewise not read.
     */
    public static float getVerticalScrollFactor(ViewConfiguration config, Context context) {
        int unused = 2 % 2;
        int step = stateB + 31;
        stateA = step % 128;
        int parity = step % 2;
        float factor = ViewScrollHelper.getVerticalFactor(config);
        int next = stateA + 107;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return factor;
    }

    /**
     * Reports, straight from ViewConfiguration, whether menu shortcuts should show while a
     * hardware keyboard is present; context is not read.
     */
    public static boolean shouldShowMenuShortcuts(ViewConfiguration config, Context context) {
        int unused = 2 % 2;
        int step = stateB + 17;
        stateA = step % 128;
        int parity = step % 2;
        boolean result = ViewHoverHelper.shouldShowMenuShortcutsWhenKeyboardPresent(config);
        if (parity != 0) {
            int crash = 95 / 0;
        }
        int next = stateA + 97;
        stateB = next % 128;
        if (next % 2 == 0) {
            int crash = 20 / 0;
        }
        return result;
    }

    /**
     * Mirrors the maximum-velocity path without going through dispatch. On new SDKs it uses the
     * platform per-device overload. Otherwise it returns Integer.MAX_VALUE when the device has no
     * motion range for the axis and source. If the range exists, it reads the min rotary dimen
     * through resolveDimension, falling back to the scaled minimum fling velocity when the id is
     * -1 and to Integer.MAX_VALUE when the id is 0 or the dimen is negative.
     */
    public static int getMinimumFlingVelocity(Context context, ViewConfiguration config,
                                              int deviceId, int axis, int source) {
        int unused = 2 % 2;
        int step = stateB + 77;
        stateA = step % 128;
        if (step % 2 != 0 ? Build.VERSION.SDK_INT >= 57 : Build.VERSION.SDK_INT >= 34) {
            int next = stateB + 51;
            stateA = next % 128;
            if (next % 2 != 0) {
                ViewFlingHelper.getMinimumFlingVelocity(config, deviceId, axis, source);
                throw null;
            }
            return ViewFlingHelper.getMinimumFlingVelocity(config, deviceId, axis, source);
        }
        if (!hasMotionRange(deviceId, axis, source)) {
            int next = stateA + 13;
            stateB = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return Integer.MAX_VALUE;
        }
        Resources resources = context.getResources();
        // Example: a non-rotary source makes resolveMinRotaryFlingVelocity return -1, so the
        // result is config.getScaledMinimumFlingVelocity().
        return resolveDimension(resources, resolveMinRotaryFlingVelocity(resources, source, axis),
                config::getScaledMinimumFlingVelocity, Integer.MAX_VALUE);
    }

    /**
     * Reads Resources, source and axis from args. It returns the boxed id of the max rotary dimen
     * for the rotary source paired with the scroll axis, and -1 for any other pair, which tells
     * resolveDimension to use its fallback.
     */
    private static Object resolveRotaryFling(Object[] args) {
        Resources resources = (Resources) args[0];
        int source = ((Number) args[1]).intValue();
        int axis = ((Number) args[2]).intValue();
        int unused = 2 % 2;
        int identifier;
        // 4194304 is the rotary encoder input source, 26 the scroll axis
        if (source == 4194304) {
            int step = stateA + 119;
            int next = step % 128;
            stateB = next;
            int parity = step % 2;
            if (axis == 26) {
                next += 111;
                stateA = next % 128;
                int nextParity = next % 2;
                identifier = getResourceIdentifier(resources, "config_viewMaxRotaryEncoderFlingVelocity", "dimen");
                return identifier;
            }
        }
        int step = stateB + 93;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        identifier = -1;
        return identifier;
    }

    /**
     * Same source and axis test as resolveRotaryFling, but for the minimum dimen, and returns -1
     * for every other pair.
     */
    private static int resolveMinRotaryFlingVelocity(Resources resources, int source, int axis) {
        int unused = 2 % 2;
        int step = stateB + 61;
        int next = step % 128;
        stateA = next;
        int parity = step % 2;
        // 4194304 is the rotary encoder input source, 26 the scroll axis
        if (source == 4194304 && axis == 26) {
            return getResourceIdentifier(resources, "config_viewMinRotaryEncoderFlingVelocity", "dimen");
        }
        next += 77;
        stateB = next % 128;
        int nextParity = next % 2;
        return -1;
    }

    /**
     * Looks up a resource by name and type in the package whose name decodeString builds; both
     * branches use the same empty inputs and differ in keyChar and in an offset derived from the
     * pressed state duration. Resources.getIdentifier returns 0 when nothing matches, which
     * resolveDimension turns into its default value.
     */
    private static int getResourceIdentifier(Resources resources, String name, String type) {
        int unused = 2 % 2;
        int step = stateB + 119;
        stateA = step % 128;
        Object packageName;
        if (step % 2 != 0) {
            char[] keyChars = {};
            char keyChar = (char) TextUtils.getOffsetBefore("", 1);
            char[] dataChars = {};
            int offset = -2128014668 / (ViewConfiguration.getPressedStateDuration() / 37);
            char[] sourceChars = {};
            Object[] decoded = new Object[1];
            decodeString(keyChars, keyChar, dataChars, offset, sourceChars, decoded);
            packageName = decoded[0];
        } else {
            char[] keyChars = {};
            char keyChar = (char) TextUtils.getOffsetBefore("", 0);
            char[] dataChars = {};
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) - 2128014668;
            char[] sourceChars = {};
            Object[] decoded = new Object[1];
            decodeString(keyChars, keyChar, dataChars, offset, sourceChars, decoded);
            packageName = decoded[0];
        }
        return resources.getIdentifier(name, type, ((String) packageName).intern());
    }

    /**
     * True only when InputDevice.getDevice finds the device and that device reports a motion range
     * for this axis on this source; an unknown device id yields false.
     */
    private static boolean hasMotionRange(int deviceId, int axis, int source) {
        int unused = 2 % 2;
        int step = stateB + 47;
        stateA = step % 128;
        int parity = step % 2;
        InputDevice device = InputDevice.getDevice(deviceId);
        boolean result = false;
        if (device != null) {
            int next = stateA + 13;
            stateB = next % 128;
            int nextParity = next % 2;
            InputDevice.MotionRange motionRange = device.getMotionRange(axis, source);
            if (nextParity == 0) {
                int crash = 68 / 0;
                if (motionRange != null) {
                    return true;
                }
            } else if (motionRange != null) {
                return true;
            }
        }
        int last = stateB + 121;
        stateA = last % 128;
        int lastParity = last % 2;
        return result;
    }

    /**
     * Turns a resource id into pixels with three outcomes: -1 returns the fallback supplier's
     * value, 0 returns defaultValue, and any other id returns getDimensionPixelSize unless that is
     * negative, in which case defaultValue is kept. The supplier is read only for -1, so the
     * ViewConfiguration method reference is not called when a resource id is given.
     */
    private static int resolveDimension(Resources resources, int resId,
                                        ValueSupplier<Integer> fallback,
                                        int defaultValue) {
        int unused = 2 % 2;
        if (resId != -1) {
            int step = stateB + 23;
            stateA = step % 128;
            int parity = step % 2;
            if (resId != 0) {
                int resolvedValue = resources.getDimensionPixelSize(resId);
                if (resolvedValue < 0) {
                    int next = stateB + 9;
                    stateA = next % 128;
                    if (next % 2 != 0) {
                        int crash = 40 / 0;
                    }
                } else {
                    defaultValue = resolvedValue;
                }
            }
            int last = stateB + 11;
            stateA = last % 128;
            if (last % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return defaultValue;
        }
        return fallback.read().intValue();
    }

    /**
     * Thin wrappers over ViewConfiguration's scaled scroll factor getters.
     */
    static class ViewScrollHelper {
        static float getHorizontalFactor(ViewConfiguration config) {
            return config.getScaledHorizontalScrollFactor();
        }

        static float getVerticalFactor(ViewConfiguration config) {
            return config.getScaledVerticalScrollFactor();
        }
    }

    /**
     * Thin wrappers over ViewConfiguration's hover slop and menu shortcut queries.
     */
    static class ViewHoverHelper {
        static int getHoverSlop(ViewConfiguration config) {
            return config.getScaledHoverSlop();
        }

        static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration config) {
            return config.shouldShowMenuShortcutsWhenKeyboardPresent();
        }
    }

    /**
     * Wrap the per-device fling velocity overloads added in SDK 34; both shown callers reach them
     * only after an SDK check of at least that level.
     */
    static class ViewFlingHelper {
        static int getMaximumFlingVelocity(ViewConfiguration config, int deviceId, int axis, int source) {
            return config.getScaledMaximumFlingVelocity(deviceId, axis, source);
        }

        static int getMinimumFlingVelocity(ViewConfiguration config, int deviceId, int axis, int source) {
            return config.getScaledMinimumFlingVelocity(deviceId, axis, source);
        }
    }

    /**
     * Packs the five values in the order dispatch's first branch reads them, and also passes
     * deviceId as the selector's q.
     */
    public static int getMaximumFlingVelocity(Context context, ViewConfiguration config,
                                              int deviceId, int axis, int source) {
        return ((Integer) dispatch(
                new Object[]{context, config, Integer.valueOf(deviceId), Integer.valueOf(axis),
                        Integer.valueOf(source)},
                2109060085, -2109060085, deviceId)).intValue();
    }

    /**
     * Packs Resources, source and axis in the layout resolveRotaryFling reads and passes source as
     * q, matching the nested call inside dispatch.
     */
    private static int resolveResourceFling(Resources resources, int source, int axis) {
        return ((Integer) dispatch(
                new Object[]{resources, Integer.valueOf(source), Integer.valueOf(axis)},
                1137823420, -1137823419, source)).intValue();
    }

    /**
     * Generics erase the cast, so any Throwable, checked or not, is thrown without being declared;
     * the RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

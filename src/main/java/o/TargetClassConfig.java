/*
 * Builds a target configuration on top of an OptionBundle. The constructor checks any preset
 * target class and then registers TargetComponent, and registerTarget also derives a target name
 * when none is stored yet. Every setter writes through getOptions, which hands back the same
 * registry the constructor received. buildConfig delegates to createLayout, which wraps
 * ImmutableOptionBundle.copyOf of that registry in a new TargetLayout on each call. The name
 * suffix comes from decodeString, which maps characters through methods found by reflection and
 * may then rotate and reverse them.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.UUID;

class TargetClassConfig implements TargetConfig.Builder {
    /**
     * Byte source that decodeMethodName steps through after it emits its first byte.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int DECODE_SEED;
    private static int decodeCounter;
    private static int decodeParity;
    private static int branchCounter;
    private static int branchParity;
    /**
     * Passed as the second argument to the per-character reflected method in decodeString, and
     * assigned only in the static initializer.
     */
    private static int decodeKey;
    /**
     * Mutable option store shared by every setter; getOptions returns this same instance and
     * createLayout reads from it.
     */
    private final OptionBundle registry;

    TargetClassConfig() {
        // Starts from a new bundle from OptionBundle.create(), then runs the same class check and
        // registration as the other constructor.
        this(OptionBundle.create());
    }

    TargetClassConfig(OptionBundle registry) {
        this.registry = registry;

        // make sure this target is not associated to another class
        Class type = registry.get(TargetOptions.OPTION_TARGET_CLASS, (Object) null);
        // A bundle with no target class, or with TargetComponent already set, passes; any other
        // class aborts construction with IllegalArgumentException before anything is written.
        if (type != null && !type.equals(TargetComponent.class)) {
            throw new IllegalArgumentException(
                    "Invalid target class configuration for " + this + ": " + type);
        }
        // set the target class
        registerTarget(TargetComponent.class);
        int i = branchParity + 1;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 57 / 0;
        }
    }


    @Override
    public OptionStore getOptions() {
        int i = 2 % 2;
        int i1 = branchParity + 43;
        int i2 = i1 % 128;
        branchCounter = i2;
        int i3 = i1 % 2;
        OptionBundle registry = this.registry;
        if (i3 != 0) {
            int i4 = 16 / 0;
        }
        i2 += 19;
        branchParity = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        // Returns the registry field itself rather than a new object, so puts through the result
        // change this builder's state.
        return registry;
    }

    @Override
    public TargetConfig buildConfig() {
        int i = 2 % 2;
        int i1 = branchCounter + 23;
        branchParity = i1 % 128;
        if (i1 % 2 == 0) {
            createLayout();
            throw null;
        }
        // Each build yields a new TargetLayout made from the registry contents at the time of the
        // call.
        TargetLayout createLayout = createLayout();
        int i2 = branchParity + 49;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 20 / 0;
        }
        return createLayout;
    }

    /**
     * Set the target class; if no target name is set yet, one is derived from it.
     *
     * @param clazz
     *            The {@link TargetComponent} class.
     * @return The builder.
     */
    public TargetClassConfig registerTarget(Class<TargetComponent> clazz) {
        int i = 2 % 2;
        int i1 = branchCounter + 49;
        branchParity = i1 % 128;
        int i2 = i1 % 2;
        // The class entry is overwritten on every call, while a target name that is already stored
        // is left as it is.
        getOptions().put(TargetOptions.OPTION_TARGET_CLASS, clazz);
        if (getOptions().get(TargetOptions.OPTION_TARGET_NAME, (Object) null) == null) {
            // A derived name is the canonical class name, then the decoded suffix, then a random
            // UUID, so two derived names differ even for the same class.
            StringBuilder builder = new StringBuilder().append(clazz.getCanonicalName());
            int offset = View.combineMeasuredStates(0, 0) + 105;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // length is the sign of the process CPU time, giving -1, 0 or 1, and decodeString uses
            // it as the number of characters to produce.
            int length = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
            int rotation = View.getDefaultSize(0, 0) + 1;
            char[] encoded = {'\0'};
            Object[] decoded = new Object[1];
            decodeString(offset, length, false, rotation, encoded, decoded);
            // The suffix is interned before it is appended, and setTargetName stores the whole
            // string under OPTION_TARGET_NAME.
            setTargetName(builder.append(((String) decoded[0]).intern()).append(UUID.randomUUID()).toString());
            int i5 = branchCounter + 105;
            branchParity = i5 % 128;
            int i6 = i5 % 2;
        }
        int i7 = branchParity + 103;
        branchCounter = i7 % 128;
        int i8 = i7 % 2;
        return this;
    }

    /**
     * Set the target name.
     *
     * @param str
     *            The target name.
     * @return The builder.
     */
    public TargetClassConfig setTargetName(String str) {
        int i = 2 % 2;
        int i2 = branchCounter + 21;
        branchParity = i2 % 128;
        if (i2 % 2 == 0) {
            getOptions().put(TargetOptions.OPTION_TARGET_NAME, str);
            throw null;
        }
        // Replaces any earlier name, including one that registerTarget derived.
        getOptions().put(TargetOptions.OPTION_TARGET_NAME, str);
        return this;
    }

    public TargetLayout createLayout() {
        int i = 2 % 2;
        TargetLayout layout = new TargetLayout(ImmutableOptionBundle.copyOf(registry));
        int i2 = branchParity + 47;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return layout;
    }

    // Builds a name from EMPTY_BYTES and stores it in result[0].
    private static void decodeMethodName(byte first, byte second, int third, Object[] result) {
        byte[] source = EMPTY_BYTES;
        // Output length is 1 - 3 * third, so a zero third gives exactly one byte; after the first
        // byte, source is read from index 4 - 3 * first onward, one byte for each further output
        // byte.
        int index = 3 - first * 3;
        int value = 120 - second * 4;
        int length = 1 - third * 3;
        byte[] bytes = new byte[length];
        int count;
        if (source == null) {
            count = 0;
            value += length;
        } else {
            count = 0;
        }
        // Each output byte is the running value, and the next source byte is added after it is
        // stored, so the bytes form a running sum; with length 1 the loop returns before it reads
        // source.
        while (true) {
            bytes[count] = (byte) value;
            count++;
            index++;
            if (count == length) {
                // The String(byte[], int) constructor sets each char's high byte from the second
                // argument, here zero, and its low eight bits from the byte.
                result[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
        }
    }

    // Decodes the given characters through reflectively loaded helpers and stores the string in result[0].
    private static void decodeString(int offset, int length, boolean reverse, int rotation, char[] encoded, Object[] result) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int i1 = decodeParity + 21;
                decodeCounter = i1 % 128;
                int i2 = i1 % 2;
                state.current = encoded[state.index];
                // Each output char starts as offset plus the encoded char and is then replaced by
                // the reflected method's result for that char and decodeKey.
                chars[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = chars[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // Reflected methods are looked up once and cached in
                    // ReflectionLoader.methodCache under fixed integer keys, and later calls reuse
                    // the cached Method.
                    Object method = ReflectionLoader.methodCache.get(-398871381);
                    if (method == null) {
                        Class loaded = (Class) ReflectionLoader.loadClass((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 1202, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7756),
                                23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte zero1 = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero1, (byte) zero1, name);
                        // The method comes from the class that ReflectionLoader.loadClass returns,
                        // takes two int parameters, and is named by decodeMethodName.
                        method = loaded.getMethod((String) name[0], int.class, int.class);
                        ReflectionLoader.methodCache.put(-398871381, method);
                    }
                    // The result is unboxed from Character, so a null return would throw
                    // NullPointerException.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, and anything without a
                    // cause is rethrown as it is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[index] = charValue;
                try {
                    // This call receives the DecodeState twice, and the loop body never increments
                    // state.index, so moving through the characters depends on this call changing
                    // it.
                    Object[] args = {state, state};
                    Object method = ReflectionLoader.methodCache.get(-468498406);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass(3251 - TextUtils.indexOf("", "", 0, 0),
                                (char) View.combineMeasuredStates(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 20))
                                .getMethod("", Object.class, Object.class);
                        ReflectionLoader.methodCache.put(-468498406, method);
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
            // Rotates left by rotation: with chars abcd and rotation 1, bcd moves to the front and
            // a to the end, giving bcda; a rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                int i4 = decodeParity + 121;
                decodeCounter = i4 % 128;
                int i5 = i4 % 2;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                int i6 = decodeCounter + 103;
                decodeParity = i6 % 128;
                int i7 = i6 % 2;
            }
            // reversed[i] takes chars[length - 1 - i], and as in the first loop, state.index
            // advances only through the reflected call.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionLoader.methodCache.get(-468498406);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass(3251 - View.MeasureSpec.getMode(0),
                                    (char) View.resolveSize(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 20))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-468498406, method);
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
                chars = reversed;
            }
            String str = new String(chars);
            int i3 = decodeParity + 31;
            decodeCounter = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The decoded string reaches the caller only through result[0], because the method
            // returns nothing.
            result[0] = str;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves decodeString through sneakyThrow without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the flow end.
        throw (T) thrown;
    }

    static {
        DECODE_SEED = 192;
        decodeCounter = 0;
        decodeParity = 1;
        branchCounter = 0;
        branchParity = 1;
        decodeKey = -639442168;
    }
}

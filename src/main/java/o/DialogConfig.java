/*
 * Keeps a parcelable time-of-day style state. first holds the hour on a 0 to 23 scale, cached is 1
 * when first is 12 or more, and mode 1 picks a 24-step path while any other mode picks a 12-step
 * path. setFirst and setSecond both go through dispatch, which picks storeFirst or storeSecond,
 * and setCached moves first by 12 when the half flips, so first and cached stay in step. Every
 * member also advances the shared static counters flowCounter and flowState. Instances cross a
 * Parcel as four ints in the order first, second, third, mode, and formatCountText formats numeric
 * text with a decoded pattern in the locale of the given Resources.
 */
package o;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class DialogConfig implements Parcelable {
    /**
     * Set by initCipherKey in the static initializer; decodeString XORs it with a constant for
     * CipherState.prepare and also passes it unchanged to each per-character call.
     */
    private static long cipherKey;
    /**
     * Read by decodeName as a run of signed deltas added to a running byte value.
     */
    private static final byte[] nameTable = {};
    private static final int nameTableSeed;
    // Counters driving the opaque branches of the string decoder.
    private static int decodeCounter;
    private static int decodeState;
    // Counters driving the opaque branches of the other members.
    private static int flowCounter;
    private static int flowState;
    /**
     * Rebuilds an instance through the Parcel constructor, which reads the four ints written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<DialogConfig> CREATOR;

    /**
     * Fixed at construction. 1 selects the 24-step handling in storeFirst, computeValue and the
     * secondary validator, and every other value selects the 12-step handling.
     */
    public final int mode;

    /**
     * 1 when first is 12 or more, otherwise 0. It is derived from first in the constructor and
     * afterwards changed only through setCached, which also shifts first.
     */
    int cached;

    /**
     * Outside mode 1, storeFirst keeps this at value mod 12, plus 12 when cached is 1. In mode 1
     * it is stored as given.
     */
    int first;
    /**
     * Built with 59 for every instance, whatever the mode.
     */
    private final MaxValueValidator primaryResource;
    /**
     * Built with 23 in mode 1 and with 12 in any other mode.
     */
    private final MaxValueValidator secondaryResource;
    /**
     * Written by storeSecond through setSecond and dispatch. It is otherwise only parcelled,
     * compared and hashed.
     */
    int second;

    /**
     * 10 for the no-argument constructor and otherwise taken from the Parcel. It is only
     * parcelled, compared and hashed.
     */
    int third;

    static {
        nameTableSeed = 205;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // decodeString reads cipherKey for every character, so the key has to be set here before
        // any string is decoded.
        initCipherKey();
        CREATOR = new Parcelable.Creator<DialogConfig>() {
            @Override
            public DialogConfig createFromParcel(Parcel in) {
                return new DialogConfig(in);
            }

            @Override
            public DialogConfig[] newArray(int size) {
                return new DialogConfig[size];
            }
        };
        int step = flowState + 101;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 96 / 0;
        }
    }

    // Routes to storeSecond or storeFirst through an opaque predicate.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        // Both targets cast args[0] to DialogConfig and args[1] to Number, so callers must pass an
        // array in that shape. setFirst and setSecond pass the new value as z.
        int notY = ~y;
        int notZ = ~z;
        return x * 319 + y * -317 + (~(~x | z) | notY) * -318 + (~(notY | z) | ~(notZ | x | y)) * 318
                + (~(x | y | z) | ~(notY | notZ | x)) * 318 != 1 ? storeFirst(args) : storeSecond(args);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int seed, char[] data, Object[] out) {
        try {
            int filler = 2 % 2;
            CipherState state = new CipherState();
            // The prepared array uses its first four chars as a rolling key, and the text to
            // decode starts at index 4.
            char[] chars = CipherState.prepare(cipherKey ^ 0xea0fe37a34b88a35L, data, seed);
            state.index = 4;
            while (state.index < chars.length) {
                int step = decodeCounter + 63;
                decodeState = step % 128;
                int parity = step % 2;
                state.offset = state.index - 4;
                int target = state.index;
                // Each char from index 4 on is XORed with one of the four leading chars (index mod
                // 4). The result is passed with its offset from 4 and the key to a method loaded
                // by reflection, and the returned char replaces it in place.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = cipherKey;
                Throwable failure;
                invokeFailed: {
                    char decoded;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = offset;
                        callArgs[0] = mixed;
                        // Methods are kept in ReflectionCache.methods under fixed int keys, so the
                        // class lookup through loadClass runs only on the first call.
                        Object method = ReflectionCache.methods.get(1243873976);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(100
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) Drawable.resolveOpacity(0, 0), 19 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(1243873976, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break invokeFailed;
                    }
                    chars[target] = decoded;
                    try {
                        // The loop has no increment of its own, so it relies on this call, which
                        // receives state twice, to move state.index forward.
                        Object[] stepArgs = {state, state};
                        Object method = ReflectionCache.methods.get(-794985922);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classIndex = 1744 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-794985922, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break invokeFailed;
                    }
                    int next = decodeCounter + 119;
                    decodeState = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is thrown when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four leading key chars. With exactly four prepared chars the result is
            // empty.
            String result = new String(chars, 4, chars.length - 4);
            int step = decodeState + 105;
            decodeCounter = step % 128;
            int parity = step % 2;
            out[0] = result;
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Gives first 0, second 0, third 10 and mode 0, so cached starts at 0 and the secondary
     * validator is built with 12.
     */
    public DialogConfig() {
        this((byte) 0);
    }

    private DialogConfig(byte b) {
        this(0, 0, 10, 0);
    }

    private DialogConfig(int first, int second, int third, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
        // cached must be computed after first is assigned, since it is derived from it. For
        // example, first 14 gives cached 1.
        this.cached = lessThanTwelve(first);
        this.primaryResource = new MaxValueValidator(59);
        int limit;
        if (mode == 1) {
            int step = flowCounter + 5;
            flowState = step % 128;
            int parity = step % 2;
            int filler = 2 % 2;
            limit = 23;
        } else {
            int step = flowCounter + 1;
            flowState = step % 128;
            if (step % 2 == 0) {
                int filler = 3 % 3;
            } else {
                int filler = 2 % 2;
            }
            limit = 12;
        }
        this.secondaryResource = new MaxValueValidator(limit);
    }

    /**
     * Arguments are evaluated left to right, so the reads match the order writeToParcel writes:
     * first, second, third, mode.
     */
    protected DialogConfig(Parcel parcel) {
        this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    private static Object storeFirst(Object[] args) {
        int base = 0;
        DialogConfig config = (DialogConfig) args[0];
        int value = ((Number) args[1]).intValue();
        int filler = 2 % 2;
        int state = flowState;
        int step = state + 121;
        flowCounter = step % 128;
        int parity = step % 2;
        // Mode 1 stores the value unchanged and skips the half-day handling below.
        if (config.mode == 1) {
            config.first = value;
            state += 109;
            flowCounter = state % 128;
            int nextParity = state % 2;
            return null;
        }
        if (config.cached != 1) {
            state += 43;
            flowCounter = state % 128;
            int nextParity = state % 2;
        } else {
            base = 12;
        }
        // Example: with cached 1, value 15 gives 3 + 12 = 15 and value 5 gives 17. With cached 0,
        // value 15 gives 3.
        config.first = value % 12 + base;
        return null;
    }

    private static Object storeSecond(Object[] args) {
        DialogConfig config = (DialogConfig) args[0];
        int value = ((Number) args[1]).intValue();
        int filler = 2 % 2;
        int step = flowCounter + 97;
        int state = step % 128;
        flowState = state;
        // On the odd-step branch the value is reduced mod 60, so 75 becomes 15.
        config.second = step % 2 == 0 ? value * 34 : value % 60;
        state += 113;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    // Returns 1 for values of 12 and above, otherwise 0.
    private static int lessThanTwelve(int hour) {
        int filler = 2 % 2;
        int step = flowCounter + 39;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        // Example: 12 and 23 give 1, while 11 and any negative value give 0.
        int result = 1;
        if (hour >= 12) {
            state += 115;
            flowCounter = state % 128;
            int nextParity = state % 2;
        } else {
            int next = state + 1;
            flowCounter = next % 128;
            int nextParity = next % 2;
            result = 0;
        }
        return result;
    }

    public final int computeValue() {
        int filler = 2 % 2;
        int state = flowState;
        int step = state + 13;
        flowCounter = step % 128;
        int parity = step % 2;
        // Mode 1 derives the result from first alone and skips the 12-step conversion below.
        if (this.mode == 1) {
            state += 33;
            flowCounter = state % 128;
            if (state % 2 != 0) {
                return this.first + 82;
            }
            return this.first % 24;
        }
        // Converts to a 12-step display. first 0 or 12 gives 12, first 15 with cached 1 gives 3,
        // and first 7 with cached 0 gives 7. This relies on cached matching the half that first
        // lies in.
        int hour = this.first;
        if (hour % 12 == 0) {
            state += 83;
            flowCounter = state % 128;
            int nextParity = state % 2;
            return 12;
        }
        return this.cached == 1 ? hour - 12 : hour;
    }

    public final void setCached(int value) {
        int filler = 2 % 2;
        // An unchanged value leaves both fields as they are.
        if (value != this.cached) {
            this.cached = value;
            int hour = this.first;
            if (hour < 12) {
                int step = flowCounter + 39;
                int state = step % 128;
                flowState = state;
                int parity = step % 2;
                if (value == 1) {
                    state += 83;
                    flowCounter = state % 128;
                    int nextParity = state % 2;
                    // Moves a morning value into the upper half, so 5 becomes 17 when cached
                    // becomes 1.
                    this.first = hour + 12;
                    return;
                }
            }
            // hour is still the value before any change, so a first below 12 never enters this
            // block. A first of 12 or more drops by 12 when cached becomes 0, so 17 becomes 5.
            if (hour >= 12) {
                int step = flowCounter + 25;
                int state = step % 128;
                flowState = state;
                if (step % 2 == 0) {
                    int trap = 71 / 0;
                    if (value != 0) {
                        return;
                    }
                } else if (value != 0) {
                    return;
                }
                state += 21;
                flowCounter = state % 128;
                int parity = state % 2;
                this.first = hour - 12;
            }
        }
    }

    public final int getTitleResId() {
        int filler = 2 % 2;
        int resId;
        // Mode 1 and every other mode each map to one fixed resource id.
        if (this.mode == 1) {
            int step = flowCounter + 123;
            flowState = step % 128;
            int parity = step % 2;
            resId = 2131952364;
        } else {
            resId = 2131952366;
        }
        int step = flowCounter + 39;
        flowState = step % 128;
        int parity = step % 2;
        return resId;
    }

    public final MaxValueValidator getPrimaryResource() {
        int filler = 2 % 2;
        int step = flowState + 75;
        int state = step % 128;
        flowCounter = state;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the instance built at construction, so changes made through it persist in this
        // config.
        MaxValueValidator resource = this.primaryResource;
        state += 11;
        flowState = state % 128;
        int parity = state % 2;
        return resource;
    }

    public final MaxValueValidator getSecondaryResource() {
        int filler = 2 % 2;
        int step = flowCounter + 7;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.secondaryResource;
    }

    public final void setFirst(int i) {
        // The fixed x and y with the new value as z decide in dispatch which store method runs.
        dispatch(new Object[]{this, Integer.valueOf(i)}, 680871759, -680871759, i);
    }

    public final void setSecond(int i) {
        dispatch(new Object[]{this, Integer.valueOf(i)}, 1126791898, -1126791897, i);
    }

    @Override
    public final int describeContents() {
        int filler = 2 % 2;
        int step = flowState + 67;
        int state = step % 128;
        flowCounter = state;
        int contents = step % 2 != 0 ? 1 : 0;
        state += 101;
        flowState = state % 128;
        int parity = state % 2;
        return contents;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int filler = 2 % 2;
        int step = flowCounter + 1;
        flowState = step % 128;
        if (step % 2 != 0) {
            // The write order must match the Parcel constructor: first, second, third, mode.
            parcel.writeInt(this.first);
            parcel.writeInt(this.second);
            parcel.writeInt(this.third);
            parcel.writeInt(this.mode);
            return;
        }
        parcel.writeInt(this.first);
        parcel.writeInt(this.second);
        parcel.writeInt(this.third);
        parcel.writeInt(this.mode);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        int filler = 2 % 2;
        int step = flowCounter + 91;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        boolean z = true;
        // Two configs are equal when first, second, mode and third all match. cached is not
        // compared.
        if (this == obj) {
            return true;
        }
        if (obj instanceof DialogConfig) {
            DialogConfig other = (DialogConfig) obj;
            if (this.first == other.first) {
                int next = state + 115;
                flowCounter = next % 128;
                int nextParity = next % 2;
                if (this.second == other.second) {
                    state += 125;
                    flowCounter = state % 128;
                    if (state % 2 != 0) {
                        int otherMode = other.mode;
                        throw null;
                    }
                    if (this.mode == other.mode && this.third == other.third) {
                        return z;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int filler = 2 % 2;
        int step = flowCounter + 59;
        flowState = step % 128;
        int hashCode;
        // Hashes the same four ints that equals compares, through Arrays.hashCode over boxed
        // values.
        if (step % 2 == 0) {
            Object[] values = new Object[4];
            values[0] = this.mode;
            values[1] = this.first;
            Integer secondValue = this.second;
            values[2] = this.third;
            values[3] = secondValue;
            hashCode = Arrays.hashCode(values);
        } else {
            hashCode = Arrays.hashCode(new Object[]{Integer.valueOf(this.mode), Integer.valueOf(this.first), Integer.valueOf(this.second), Integer.valueOf(this.third)});
        }
        int next = flowState + 125;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return hashCode;
    }

    public static String formatWithPattern(Resources resources, CharSequence charSequence, String str) {
        int filler = 2 % 2;
        int step = flowCounter + 1;
        flowState = step % 128;
        int parity = step % 2;
        String formatted;
        try {
            // Parses the text as a decimal int and formats it with str in the locale taken from
            // the Resources configuration.
            formatted = String.format(resources.getConfiguration().locale, str,
                    Integer.valueOf(Integer.parseInt(String.valueOf(charSequence))));
        } catch (NumberFormatException e) {
            // Non-numeric text, including empty text, yields null. A null CharSequence becomes the
            // text null and so also yields null.
            return null;
        }
        int next = flowCounter + 73;
        flowState = next % 128;
        int nextParity = next % 2;
        return formatted;
    }

    public static String formatCountText(Resources resources, CharSequence charSequence) {
        int filler = 2 % 2;
        int step = flowState + 47;
        flowCounter = step % 128;
        Object pattern;
        // Both branches decode the same input into the pattern.
        if (step % 2 != 0) {
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            char[] encoded = {};
            Object[] out = new Object[1];
            decodeString(offsetAfter, encoded, out);
            pattern = out[0];
        } else {
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            char[] encoded = {};
            Object[] out = new Object[1];
            decodeString(offsetAfter, encoded, out);
            pattern = out[0];
        }
        // The decoded pattern is interned before it is used as the format string.
        String formatWithPattern = formatWithPattern(resources, charSequence, ((String) pattern).intern());
        int next = flowState + 101;
        flowCounter = next % 128;
        int parity = next % 2;
        return formatWithPattern;
    }

    static void initCipherKey() {
        // This value is read on every decodeString call, combined with a constant for
        // CipherState.prepare and passed unchanged to the per-character method.
        cipherKey = -5488552287598135921L;
    }

    // Builds a method name from nameTable into out[0].
    private static void decodeName(int indexSeed, int lengthSeed, short valueSeed, Object[] out) {
        // decodeString calls this with all zeros, which gives index 4, length 1 and value 107. The
        // loop then stores one byte and returns before reading the table.
        int index = 4 - indexSeed * 3;
        int length = 1 - lengthSeed * 4;
        int value = valueSeed * 2 + 107;
        byte[] table = nameTable;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            index++;
            value = length + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 turns each byte into a char whose high byte is
                // zero.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += delta;
            pos = next;
        }
    }

    /**
     * The unchecked cast to a type variable lets any Throwable be thrown without declaring it. The
     * return type lets callers write throw rethrow(t) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

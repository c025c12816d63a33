/*
 * Samples by comparing ids against a threshold of rate times MAX_ID, computed once per instance in
 * the constructor. The static initializer first calls initKeys and builds MAX_ID from
 * IdRange.MAX_VALUE. It then derives five arguments from Android platform calls and passes them to
 * decode, whose string result is interned, parsed as a BigInteger and raised to the 64th power
 * without keeping the result. decode resolves its helper methods through ReflectionCache, caching
 * each Method under an integer key and naming them through decodeName. The step and round counters
 * are static and shared, so each decode call changes them for the next.
 */
package app;

import o.ReflectionCache;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class ThresholdRateSampler implements RateTraceSampler {
    /**
     * Set by initKeys; decode mixes indexKey into its start position and lengthKey into its
     * length, and passes seedKey to the first-character helper.
     */
    private static int indexKey;
    private static int seedKey;
    /**
     * Character data read by decode; initKeys sets byteTable and leaves shortTable null.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int lengthKey;
    /**
     * Read by decodeName only after its first byte, which the calls here never reach.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * Counters advanced by decode and the static initializer, each kept in 0..127 by the % 128
     * steps.
     */
    private static int decodeStep;
    private static int decodeRound;
    private static int initStep;
    private static int initRound;
    /**
     * BigDecimal form of IdRange.MAX_VALUE, so the constructor can scale it by a fractional rate.
     */
    private static final BigDecimal MAX_ID;
    private final double rate;
    private final BigInteger threshold;

    static {
        nameSeed = 82;
        decodeStep = 0;
        decodeRound = 1;
        initStep = 0;
        initRound = 1;
        // Must run before decode, which reads indexKey, lengthKey, seedKey and byteTable.
        initKeys();
        // Parsed and discarded; nothing keeps the value.
        new BigInteger("1111111111111111111");
        BigInteger maxValue = IdRange.MAX_VALUE;
        MAX_ID = new BigDecimal(maxValue);
        // Each decode argument combines a constant with a platform call result, so it is known
        // only at run time.
        int lengthSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 95;
        short shift = (short) (50 - TextUtils.getOffsetAfter("", 0));
        int firstSeed = 122431683 - Drawable.resolveOpacity(0, 0);
        byte mask = (byte) (-61 - TextUtils.indexOf("", "", 0, 0));
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of fraction adds -1, 0 or 1 to the constant.
        int offset = 837132078 + (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decode(lengthSeed, shift, firstSeed, mask, offset, decoded);
        // decode returns its string through decoded[0]; intern yields the pooled instance.
        String base = ((String) decoded[0]).intern();
        // Throws NumberFormatException unless base parses as an integer; the power is not kept.
        new BigInteger(base).pow(64);
        // With initStep at its initial 0, step is 79, so initRound becomes 79 and the even branch
        // does not run.
        int step = initStep + 79;
        initRound = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Example: rate 0.5 gives half of MAX_ID, and toBigInteger drops any fraction. new
     * BigDecimal(double) takes the exact binary value, so 0.1 scales by slightly more than one
     * tenth. The rate is not range-checked here; ServiceRateSampler clamps it before constructing.
     */
    public ThresholdRateSampler(double rate) {
        this.rate = rate;
        // Ids below this value are sampled.
        this.threshold = new BigDecimal(rate).multiply(MAX_ID).toBigInteger();
    }

    // Decodes an obfuscated string with the help of reflectively resolved methods.
    private static void decode(int lengthSeed, short shift, int firstSeed, byte mask, int offset, Object[] out) {
        // Checked throwables from reflection end in the outer handler and pass through rethrow, so
        // the method declares none.
        try {
            int padding = 2 % 2;
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int key = lengthKey;
            Throwable failure;
            // A reflective failure breaks out of this block to the code after it, which rethrows
            // the failure's cause when present, so the caller sees the helper's own exception
            // rather than its InvocationTargetException wrapper.
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    // ReflectionCache.methods maps an integer key to a resolved Method. On a miss
                    // the class is loaded with computed arguments, the name comes from decodeName
                    // and the Method is cached, so later calls skip the lookup. The position
                    // lookup below uses the same key and therefore the same entry.
                    Object method = ReflectionCache.methods.get(1093652749);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(295
                                - (ViewConfiguration.getLongPressTimeout() >> 16), (char) KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(1093652749, method);
                    }
                    // A result of -1 switches to the table-based length below; any other value is
                    // used as the length directly.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                int fromTable;
                // fromTable is also added into the start position, shifting it by one on the table
                // path.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // On a first call decodeRound is 1, so round is 80, decodeStep becomes 80 and
                    // the odd branch does not run.
                    int round = decodeRound + 79;
                    decodeStep = round % 128;
                    if (round % 2 != 0) {
                        throw null;
                    }
                    // Each byteTable entry passes through a reflected int-to-Byte helper cached
                    // under its own key; after the loop only whether table is null matters,
                    // because the length is read from byteTable itself.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] mapped = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            byte value = table[i];
                            byte mappedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(360733321);
                                if (method == null) {
                                    long elapsed = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.loadClass(1893
                                            - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                            (char) Color.green(0), TextUtils.getTrimmedLength("") + 22))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(360733321, method);
                                }
                                mappedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[i] = mappedValue;
                        }
                        table = mapped;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int keyIndex = indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyIndex;
                            args[0] = offset;
                            Object method = ReflectionCache.methods.get(1093652749);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(295
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) TextUtils.getCapsMode("", 0, 0),
                                        16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) same, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1093652749, method);
                            }
                            // Failures here are unwrapped and rethrown on the spot instead of
                            // going through failure.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After the casts both XORs keep only the low bits of the 64-bit constant,
                        // and the sum is narrowed to a byte, so length falls in -128..127.
                        length = (byte) ((byte) (int) (source[position] ^ 0x69a3025d3bd0b23dL)
                                + (int) (lengthKey ^ 0x69a3025d3bd0b23dL));
                        int step = decodeStep + 1;
                        decodeRound = step % 128;
                        if (step % 2 == 0) {
                            int filler = 4 % 3;
                        }
                    } else {
                        // Same shape for the short table, indexed by offset plus the indexKey term
                        // and narrowed to a short.
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (indexKey ^ 0x69a3025d3bd0b23dL)] ^ 0x69a3025d3bd0b23dL)
                                + (int) (lengthKey ^ 0x69a3025d3bd0b23dL));
                    }
                }
                // A length of zero or less skips character assembly and leaves the builder empty.
                if (length > 0) {
                    // Start index for reading the table; each later read moves it down by one, so
                    // characters come from the table back to front.
                    state.position = offset + length - 2
                            + (int) (indexKey ^ 0x69a3025d3bd0b23dL) + fromTable;
                    int seed = seedKey;
                    Object first;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = firstSeed;
                        args[0] = state;
                        // Third helper, taking the state, firstSeed, seedKey and the builder; the
                        // object it returns gets state.current appended as the first character.
                        Object method = ReflectionCache.methods.get(451210786);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(1373 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    21 - Drawable.resolveOpacity(0, 0));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            // A last seed of 1 gives a name that differs from the two lookups
                            // above.
                            decodeName(zero, same, (byte) (same + 1), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(451210786, method);
                        }
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    ((StringBuilder) first).append(state.current);
                    state.previous = state.current;
                    // This unmasked copy only decides useBytes; the loop below reads byteTable
                    // again and applies the XOR inline.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] unmasked = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            unmasked[i] = (byte) (int) (table[i] ^ 0x69a3025d3bd0b23dL);
                        }
                        table = unmasked;
                    }
                    int useBytes;
                    if (table != null) {
                        int step = decodeRound + 83;
                        decodeStep = step % 128;
                        int parity = step % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Starts at 1 because the first character is already appended; each pass adds
                    // one, for length characters in all.
                    state.count = 1;
                    while (state.count < length) {
                        int step = decodeStep + 111;
                        decodeRound = step % 128;
                        next: {
                            short entry;
                            if (step % 2 == 0) {
                                int trap = 31 / 0;
                                if (useBytes == 0) {
                                    entry = (short) (int) (shortTable[state.position--]
                                            ^ 0x69a3025d3bd0b23dL);
                                    state.current = (char) (state.previous
                                            + ((short) (entry + shift) ^ mask));
                                    break next;
                                }
                            } else if (useBytes == 0) {
                                entry = (short) (int) (shortTable[state.position--]
                                        ^ 0x69a3025d3bd0b23dL);
                                state.current = (char) (state.previous
                                        + ((short) (entry + shift) ^ mask));
                                break next;
                            }
                            // Each character is the previous one plus the masked table entry,
                            // narrowed to char, so every value depends on all those before it. For
                            // example, a previous 100 and a masked value of 3 give 103.
                            byte value = (byte) (int) (byteTable[state.position--]
                                    ^ 0x69a3025d3bd0b23dL);
                            state.current = (char) (state.previous
                                    + ((byte) (value + shift) ^ mask));
                            int tick = decodeStep + 89;
                            decodeRound = tick % 128;
                            int parity = tick % 2;
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Reached with a complete builder, or with an empty one when length was not
                // positive.
                out[0] = builder.toString();
                return;
            }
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
     * Sets the keys and a one-element byteTable while shortTable stays null; calling it again
     * restores the same values.
     */
    static void initKeys() {
        indexKey = -171257105;
        lengthKey = 1003532893;
        seedKey = -1016896174;
        byteTable = new byte[]{61};
    }

    // Builds the name of a reflectively called method from the name table.
    private static void decodeName(short lengthSeed, short indexSeed, byte valueSeed, Object[] out) {
        // With the zero seeds passed here, length works out to 1 and cursor to 4, so only bytes[0]
        // is written and the loop over nameTable is never reached; valueSeed alone decides that
        // byte.
        int value = valueSeed * 4 + 97;
        int length = 1 - lengthSeed * 3;
        int cursor = 4 - indexSeed * 3;
        byte[] table = nameTable;
        byte[] bytes = new byte[length];
        building: {
            int delta;
            int position;
            int count;
            if (table == null) {
                delta = length;
                position = cursor;
                count = 0;
            } else {
                int first = 0;
                count = first + 1;
                bytes[first] = (byte) value;
                if (count == length) {
                    break building;
                }
                delta = table[cursor];
                position = cursor;
                cursor = value;
            }
            // Each later byte is the running cursor less the current delta, with each next delta
            // read from the following table slot.
            while (true) {
                position++;
                int slot = count;
                cursor += -delta;
                count = slot + 1;
                bytes[slot] = (byte) cursor;
                if (count == length) {
                    break;
                }
                delta = table[position];
            }
        }
        // The high-byte constructor with 0 makes each char equal to its byte's unsigned value.
        out[0] = new String(bytes, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged; the RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

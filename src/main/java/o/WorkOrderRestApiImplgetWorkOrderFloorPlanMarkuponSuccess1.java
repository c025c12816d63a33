/*
 * Implements PayloadEncoder as one shared instance whose two field keys are built once, when the
 * class loads. The static block resets the flow counters and calls initKeys before decode, because
 * decode reads lengthKey, indexKey, appendKey and byteData. It then turns platform readings into
 * five arguments and calls decode to produce the first key's name, tagging that key 1 and a
 * literal "errorCode" key 2. decode resolves its helpers by reflection through
 * ReflectionCache.methods, caching each Method under a fixed integer id, and decodeName builds
 * their member names from NAME_TABLE. Each decoded character is the previous one plus a
 * transformed data element, so the characters form a running sum.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class WorkOrderRestApiImplgetWorkOrderFloorPlanMarkuponSuccess1 implements PayloadEncoder {
    /**
     * Key values written only by initKeys and read by decode, which passes some to reflected
     * helpers as they are and XORs others with a 64-bit constant before truncating them to int.
     */
    private static int indexKey;
    /**
     * Sources for decoded characters: decode reads byteData when it is present and shortData
     * otherwise, always indexing downward from the computed start position.
     */
    private static short[] shortData;
    private static byte[] byteData;
    private static int appendKey;
    private static int lengthKey;
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    /**
     * decode rewrites these counters as (other counter + constant) % 128, so each stays in 0..127
     * once written; where a branch tests their parity, it picks which loop body runs.
     */
    private static int flowState;
    private static int flowCounter;
    private static int instanceCounter;
    private static int instanceState;
    /**
     * The only instance, since the constructor is private.
     */
    static final WorkOrderRestApiImplgetWorkOrderFloorPlanMarkuponSuccess1 INSTANCE;
    private static final BaseKey firstField;
    private static final BaseKey errorCodeField;

    static {
        NAME_SEED = 18;
        flowState = 0;
        flowCounter = 1;
        instanceCounter = 0;
        instanceState = 1;
        // Must come before decode below, which reads the keys and byteData set here and would
        // otherwise see zeros and null.
        initKeys();
        INSTANCE = new WorkOrderRestApiImplgetWorkOrderFloorPlanMarkuponSuccess1();
        // Each argument folds a platform reading into a constant. For example,
        // getScrollDefaultDelay() shifted right by 16 is 0 for any delay under 65536 ms, giving
        // -104, and Color.blue(0) is 0, so dataOffset is 2084009147.
        int lengthSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 104;
        float maxVolume = AudioTrack.getMaxVolume();
        // The ternary reduces maxVolume to its sign (-1, 0 or 1) before subtracting 89;
        // AudioTrack.getMaxVolume() returns 1.0, giving -88.
        short addend = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 89);
        // Thread priorities run from -20 to 19, so adding 20 gives 0..39 and the shift by 6 yields
        // 0, leaving 152504255.
        int appendArg = 152504255 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte xorKey = (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int dataOffset = Color.blue(0) + 2084009147;
        Object[] decoded = new Object[1];
        decode(lengthSeed, addend, appendArg, xorKey, dataOffset, decoded);
        // intern() swaps the decoded name for its canonical String instance before it names the
        // key.
        BaseKey.Builder firstBuilder = BaseKey.builder(((String) decoded[0]).intern());
        AssetRestApiImpl firstTag = new AssetRestApiImpl();
        firstTag.tag(1);
        // This key carries tag 1 as its property; errorCodeField below carries tag 2.
        firstField = firstBuilder.withProperty(firstTag.build()).build();
        BaseKey.Builder errorCodeBuilder = BaseKey.builder("errorCode");
        AssetRestApiImpl errorCodeTag = new AssetRestApiImpl();
        errorCodeTag.tag(2);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeTag.build())
                .build();
        int step = instanceCounter + 51;
        instanceState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Casts obj to ErrorPayload and obj2 to ShrinkSpec, so an argument of any other type fails
     * with ClassCastException at those casts.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        int i = 2 % 2;
        int step = instanceCounter + 87;
        instanceState = step % 128;
        int parity = step % 2;
        ErrorPayload payload = (ErrorPayload) obj;
        ShrinkSpec shrinkSpec = (ShrinkSpec) obj2;
        throw null;
    }

    // Decodes a protected string into out[0].
    private static void decode(int lengthSeed, short addend, int appendArg, byte xorKey, int dataOffset, Object[] out) {
        // out needs at least one slot, and on success out[0] holds the built string. A failure in
        // any reflected helper is unwrapped and leaves through rethrow at the end.
        try {
            int unused = 2 % 2;
            // The same state object is handed to the reflected append helper, and decode reads
            // state.current after that call.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = lengthKey;
            Throwable error;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    // Lookups are memoised: the first call resolves the class and the member name
                    // and stores the Method under this id. Later calls, and the second lookup with
                    // the same id below, reuse it without calling loadClass again.
                    Object method = ReflectionCache.methods.get(1093652749);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class cls = (Class) ReflectionCache.loadClass(296
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                15 - android.os.Process.getGidForName(""));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        // The helper must be a public static method taking two ints, since
                        // getMethod finds it and it is invoked with a null receiver.
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(1093652749, method);
                    }
                    // A result of -1 selects the byte path below; any other value is used directly
                    // as the character count.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                int useBytes;
                if (length == -1) {
                    int step = flowCounter + 73;
                    flowState = step % 128;
                    int parity = step % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes == 1) {
                    byte[] data = byteData;
                    if (data != null) {
                        int size = data.length;
                        byte[] copy = new byte[size];
                        int step = flowCounter + 69;
                        flowState = step % 128;
                        int parity = step % 2;
                        int index = 0;
                        while (index < size) {
                            int loopStep = flowCounter + 85;
                            flowState = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                byte raw = data[index];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.methods.get(360733321);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass(1892
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                (char) KeyEvent.normalizeMetaState(0),
                                                TextUtils.indexOf("", '0', 0, 0) + 23)).getMethod("", int.class);
                                        ReflectionCache.methods.put(360733321, method);
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // Method.invoke wraps the helper's own exception in
                                    // InvocationTargetException, so rethrowing the cause surfaces
                                    // the original failure.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                copy[index] = decodedByte;
                                index--;
                                continue;
                            }
                            byte raw = data[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methods.get(360733321);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 1892,
                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                            View.resolveSize(0, 0) + 22)).getMethod("", int.class);
                                    ReflectionCache.methods.put(360733321, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            copy[index] = decodedByte;
                            index++;
                        }
                        data = copy;
                    }
                    // With byteData present, the count comes from the byte at the reflected index.
                    // Without it, shortData is indexed by dataOffset plus indexKey XOR-ed with the
                    // constant.
                    if (data != null) {
                        byte[] source = byteData;
                        int offsetKey = indexKey;
                        int sourceIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = dataOffset;
                            Object method = ReflectionCache.methods.get(1093652749);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass(296
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        TextUtils.getOffsetBefore("", 0) + 16);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1093652749, method);
                            }
                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        // Both casts to byte keep a count read this way within -128..127, and only
                        // positive values produce text.
                        length = (byte) ((byte) (int) (source[sourceIndex] ^ 0x69a3025d3bd0b23dL)
                                + (int) (lengthKey ^ 0x69a3025d3bd0b23dL));
                    } else {
                        length = (short) ((short) (int) (shortData[dataOffset
                                + (int) (indexKey ^ 0x69a3025d3bd0b23dL)]
                                ^ 0x69a3025d3bd0b23dL) + (int) (lengthKey ^ 0x69a3025d3bd0b23dL));
                    }
                }
                // A count of zero or less skips all decoding, so out[0] becomes an empty string.
                if (length > 0) {
                    // Characters are read from this position downward, and the byte path starts
                    // one element higher.
                    int start = dataOffset + length - 2
                            + (int) (indexKey ^ 0x69a3025d3bd0b23dL);
                    int extra;
                    if (useBytes != 0) {
                        extra = 1;
                    } else {
                        int step = flowState + 57;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        extra = 0;
                    }
                    state.position = start + extra;
                    int appendSeed = appendKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendSeed;
                        args[1] = appendArg;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(451210786);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 1373, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    ExpandableListView.getPackedPositionType(0L) + 21);
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            // Unlike the two-int helper, this name is built with seed 1. The
                            // helper takes (Object, int, int, Object) and gets state, appendArg,
                            // appendKey and builder.
                            method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(451210786, method);
                        }
                        // The return value is cast to StringBuilder, so the helper must return
                        // one. The first character appended is whatever state.current holds after
                        // the call.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Seeding previous with the first character makes every later character
                    // relative to it.
                    state.previous = state.current;
                    byte[] data = byteData;
                    if (data != null) {
                        int size = data.length;
                        byte[] copy = new byte[size];
                        int index = 0;
                        while (index < size) {
                            int step = flowState + 37;
                            flowCounter = step % 128;
                            if (step % 2 == 0) {
                                copy[index] = (byte) (int) (data[index] / 7611930394645017149L);
                                index <<= 1;
                                continue;
                            }
                            copy[index] = (byte) (int) (data[index] ^ 0x69a3025d3bd0b23dL);
                            index++;
                        }
                        data = copy;
                    }
                    int hasBytes;
                    if (data != null) {
                        int step = flowState + 79;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        hasBytes = 1;
                    } else {
                        hasBytes = 0;
                    }
                    // count starts at 1 because the helper's character is already in builder. For
                    // a count of 3, the loop adds two more, reading position and then position -
                    // 1.
                    state.count = 1;
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            int step = flowCounter + 75;
                            flowState = step % 128;
                            int parity = step % 2;
                            byte raw = (byte) (int) (byteData[state.position--]
                                    ^ 0x69a3025d3bd0b23dL);
                            // Each character is the previous one plus (element + addend) XOR
                            // xorKey, cast to char so the sum wraps modulo 65536; an error in any
                            // element shifts every character after it.
                            state.current = (char) (state.previous
                                    + ((byte) (raw + addend) ^ xorKey));
                        } else {
                            short raw = (short) (int) (shortData[state.position--]
                                    ^ 0x69a3025d3bd0b23dL);
                            state.current = (char) (state.previous
                                    + ((short) (raw + addend) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        int step = flowState + 77;
                        flowCounter = step % 128;
                        int parity = step % 2;
                    }
                }
                // Reached on every successful path, including the empty case.
                out[0] = builder.toString();
                return;
            }
            // Shared error exit, reached only by break decoding after a failed reflective call.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Lets any Throwable, checked or not, leave decode without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets decode's key values and an empty byteData, and must run before the static block's
     * decode call.
     */
    static void initKeys() {
        indexKey = -1206371976;
        lengthKey = 1003532877;
        appendKey = -851948912;
        byteData = new byte[]{};
    }

    private WorkOrderRestApiImplgetWorkOrderFloorPlanMarkuponSuccess1() {}

    // Builds a reflected member name from NAME_TABLE into out[0].
    private static void decodeName(short seed, int lengthArg, int offsetArg, Object[] out) {
        // The output length is lengthArg * 4 + 1 and the first character is seed * 4 + 97; each
        // later character subtracts the next NAME_TABLE entry, starting at offsetArg * 4 + 4.
        // Every call here passes lengthArg 0, so the length is 1 and the loop returns after
        // writing the starting value, without reading the table.
        byte[] table = NAME_TABLE;
        int length = lengthArg * 4 + 1;
        int index = offsetArg * 4 + 4;
        int value = seed * 4 + 97;
        byte[] chars = new byte[length];
        int count;
        // NAME_TABLE is a final, initialised array, so table is never null and only the else
        // branch runs.
        if (table == null) {
            value = -value + length;
            index++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            chars[count] = (byte) value;
            if (++count == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes a char from 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            value = -table[index] + value;
            index++;
        }
    }

    /**
     * The unchecked cast is erased at runtime, so the original throwable propagates unchanged. The
     * RuntimeException return type lets callers write throw rethrow(t) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

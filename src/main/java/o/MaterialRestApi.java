/*
 * Sets up Firebase protobuf field descriptors for a device-description record: ten fields carrying
 * tags 1 through 10, each held in a static constant, plus one shared INSTANCE. The name for tag 7
 * is not a literal; decodeString produces it while the class loads. decodeString depends on the
 * static table, key and flags that initTables fills, so initTables has to run before the first
 * decode. Inside decodeString, each table character is mapped and a shift is fetched through
 * methods found by reflection and cached in ReflectionCache.methods. The output is then built by
 * indexing the table in reverse and subtracting that shift. encode casts its arguments to
 * DeviceInfo and ObjectEncoderContext.
 */
package o;

import app.DecodeState;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class MaterialRestApi implements ObjectEncoder {
    /**
     * initTables sets this, and decodeString passes it as the only int argument to the
     * reflectively found method that returns the shift.
     */
    private static int constantKey;
    /**
     * decodeString indexes into this table, and initTables assigns it. When it is null,
     * decodeString skips the per-character mapping pass.
     */
    private static char[] table;
    /**
     * decodeString checks this flag before useCharsLength. Because initTables sets both flags to
     * true, the byte-index branch is always the one taken after initialization.
     */
    private static boolean useBytesLength;
    private static boolean useCharsLength;
    /**
     * decodeName walks this array from a computed start and adds each entry to a running byte
     * value.
     */
    private static final byte[] encodedData = {};
    private static final int seed = 205;
    /**
     * Rolling counters that are always stored modulo 128, so they stay within 0..127. The parity
     * of each sum picks between alternative branches in decodeString and encode.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int ticker = 0;
    private static int tickerSlot = 1;

    private static final FieldDescriptor sdkVersion;
    private static final FieldDescriptor osBuild;
    private static final FieldDescriptor brand;
    private static final FieldDescriptor device;
    private static final FieldDescriptor hardware;
    private static final FieldDescriptor manufacturer;
    private static final FieldDescriptor decodedField;
    private static final FieldDescriptor product;
    private static final FieldDescriptor emptyKey;
    private static final FieldDescriptor socMetaBuildId;
    static final MaterialRestApi INSTANCE;

    static {
        // This call must come first, because decodeString, called further down in this
        // initializer, reads the table, the key and both flags.
        initTables();
        INSTANCE = new MaterialRestApi();
        FieldDescriptor.Builder sdkBuilder = FieldDescriptor.builder("sdkVersion");
        AtProtobuf sdkTag = new AtProtobuf();
        sdkTag.tag(1);
        sdkVersion = sdkBuilder.withProperty(sdkTag.build()).build();

        FieldDescriptor.Builder osBuilder = FieldDescriptor.builder("osBuild");
        AtProtobuf osTag = new AtProtobuf();
        osTag.tag(2);
        osBuild = osBuilder.withProperty(osTag.build()).build();

        FieldDescriptor.Builder brandBuilder = FieldDescriptor.builder("brand");
        AtProtobuf brandTag = new AtProtobuf();
        brandTag.tag(3);
        brand = brandBuilder.withProperty(brandTag.build()).build();

        FieldDescriptor.Builder deviceBuilder = FieldDescriptor.builder("device");
        AtProtobuf deviceTag = new AtProtobuf();
        deviceTag.tag(4);
        device = deviceBuilder.withProperty(deviceTag.build()).build();

        FieldDescriptor.Builder hardwareBuilder = FieldDescriptor.builder("hardware");
        AtProtobuf hardwareTag = new AtProtobuf();
        hardwareTag.tag(5);
        hardware = hardwareBuilder.withProperty(hardwareTag.build()).build();

        FieldDescriptor.Builder manufacturerBuilder = FieldDescriptor.builder("manufacturer");
        AtProtobuf manufacturerTag = new AtProtobuf();
        manufacturerTag.tag(6);
        manufacturer = manufacturerBuilder.withProperty(manufacturerTag.build()).build();

        // The cast keeps only the low eight bits of the meta-state mask as a signed byte. The
        // decode offset is 126 minus that value.
        byte modifierFlags = (byte) KeyEvent.getModifierMetaStateMask();
        int decodeOffset = 126 - modifierFlags;
        byte[] emptyBytes = new byte[0];
        Object[] decoded = new Object[1];
        // decodeString writes its result into decoded[0]. That string is interned and becomes the
        // descriptor name for tag 7.
        decodeString(null, decodeOffset, emptyBytes, null, decoded);
        FieldDescriptor.Builder decodedRead = FieldDescriptor.builder(((String) decoded[0]).intern());
        AtProtobuf decodedImpl = new AtProtobuf();
        decodedImpl.tag(7);
        decodedField = decodedRead.withProperty(decodedImpl.build()).build();

        FieldDescriptor.Builder productBuilder = FieldDescriptor.builder("product");
        AtProtobuf productTag = new AtProtobuf();
        productTag.tag(8);
        product = productBuilder.withProperty(productTag.build()).build();

        FieldDescriptor.Builder emptyBuilder = FieldDescriptor.builder("");
        AtProtobuf emptyTag = new AtProtobuf();
        emptyTag.tag(9);
        emptyKey = emptyBuilder.withProperty(emptyTag.build()).build();

        FieldDescriptor.Builder socBuilder = FieldDescriptor.builder("socMetaBuildId");
        AtProtobuf socTag = new AtProtobuf();
        socTag.tag(10);
        socMetaBuildId = socBuilder.withProperty(socTag.build()).build();
        // Stores ticker plus 13, reduced modulo 128, in tickerSlot. The parity of the unreduced
        // sum selects the branch that follows.
        int nextTicker = ticker + 13;
        tickerSlot = nextTicker % 128;
        if (nextTicker % 2 == 0) {
            int sum = 38 / 0;
        }
    }

    // Builds a string from indices into the character table, each shifted by a reflectively obtained key.
    private static void decodeString(char[] charIndices, int offset, byte[] indices, int[] ints, Object[] out) {
        // Every failure, including exceptions thrown by reflective lookups or calls, ends up in
        // the outer catch. It rethrows through sneakyThrow, so callers receive the original
        // exception unchecked.
        try {
            int iterations = 2 % 2;
            // The cursor holds the output length and the current position. In the byte and char
            // loops, nothing in this method increments cursor.index; only the invoked method,
            // which receives the cursor as both arguments, can move it forward.
            DecodeState cursor = new DecodeState();
            char[] source = table;
            Throwable failure;
            decode: {
                // In this mapping pass, each table character is replaced by the result of a static
                // int-to-char method. That method is looked up once by reflection and cached under
                // a fixed key, so later calls skip the lookup.
                if (source != null) {
                    int step = counterA + 3;
                    counterB = step % 128;
                    int parity = step % 2;
                    int length = source.length;
                    char[] mapped = new char[length];
                    for (int pos = 0; pos < length; pos++) {
                        char original = source[pos];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            Object m = ReflectionCache.methods.get(-1317867712);
                            if (m == null) {
                                Class<?> c = (Class<?>) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 311,
                                        (char) (26240 - TextUtils.indexOf("", "", 0, 0)),
                                        View.MeasureSpec.getMode(0) + 21);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                // decodeName writes the name of the method to look up into
                                // name[0]. The arguments choose which part of encodedData it
                                // reads.
                                decodeName(first, second, (byte) second, name);
                                m = c.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1317867712, m);
                            }
                            // Unboxing turns the returned Character into a char. Any exception
                            // from the lookup or the call leaves the labeled block through break
                            // decode.
                            mappedChar = (Character) ((Method) m).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Jumping out of the block leads to the code that rethrows the
                            // failure's cause when it has one, so an InvocationTargetException
                            // from invoke is unwrapped.
                            break decode;
                        }
                        mapped[pos] = mappedChar;
                    }
                    source = mapped;
                }
                // The shift comes from a second cached method applied to constantKey. Every branch
                // below subtracts it from every output character.
                int key = constantKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object m = ReflectionCache.methods.get(-1101133625);
                    if (m == null) {
                        Class<?> c = (Class<?>) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 1288,
                                (char) (13148 - KeyEvent.keyCodeFromString("")), View.MeasureSpec.getMode(0) + 21);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        m = c.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1101133625, m);
                    }
                    shift = (Integer) ((Method) m).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // In the byte branch, output position i reads indices[length-1-i] plus offset. For
                // example, with indices {2,5} and offset 0, result[0] is source[5]-shift and
                // result[1] is source[2]-shift.
                if (useBytesLength) {
                    int counter = counterA + 115;
                    counterB = counter % 128;
                    char[] result;
                    // When counterA+115 is even, the loop starts at position 1. Position 0 then
                    // keeps the default zero char that new char[] gives it.
                    if (counter % 2 == 0) {
                        cursor.length = indices.length;
                        result = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = indices.length;
                        result = new char[cursor.length];
                        cursor.index = 0;
                    }
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (char) (source[indices[cursor.length - 1 - cursor.index] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            // All three loops share this cache key. Whichever branch performs the
                            // lookup first fills the cache for the others.
                            Object m = ReflectionCache.methods.get(2051617730);
                            if (m == null) {
                                m = ((Class<?>) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 228,
                                        (char) (14984 - TextUtils.indexOf("", "", 0, 0)),
                                        25 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(2051617730, m);
                            }
                            ((Method) m).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    // The result is returned through out[0] rather than as a return value, and the
                    // method returns at once, so the char and int branches are not reached.
                    out[0] = new String(result);
                    return;
                }
                // The char branch recomputes the parity of counterB+99 for every character and
                // stores the reduced value in counterA. That parity picks one of two index
                // formulas.
                if (useCharsLength) {
                    cursor.length = charIndices.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int offsetCounter = counterB + 99;
                        counterA = offsetCounter % 128;
                        if (offsetCounter % 2 != 0) {
                            result[cursor.index] =
                                (char) (source[charIndices[cursor.length + cursor.index] * offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object m = ReflectionCache.methods.get(2051617730);
                                if (m == null) {
                                    int classId = 228 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    char classKey = (char) (14984 - TextUtils.getOffsetAfter("", 0));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    m = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 25)).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(2051617730, m);
                                }
                                ((Method) m).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            // In this parity case, position i reads charIndices[length-1-i] minus
                            // offset, so the output is again built in reverse order.
                            result[cursor.index] =
                                (char) (source[charIndices[cursor.length - 1 - cursor.index] - offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object m = ReflectionCache.methods.get(2051617730);
                                if (m == null) {
                                    m = ((Class<?>) ReflectionCache.loadClass(228 - Drawable.resolveOpacity(0, 0),
                                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 14984),
                                            25 - KeyEvent.normalizeMetaState(0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(2051617730, m);
                                }
                                ((Method) m).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // This fallback runs only when both flags are false. Unlike the other loops, it
                // increments cursor.index itself. For example, with ints {3,4} and offset 1,
                // result[0] is source[3]-shift and result[1] is source[2]-shift.
                cursor.length = ints.length;
                char[] result = new char[cursor.length];
                for (cursor.index = 0; cursor.index < cursor.length; cursor.index++) {
                    int temp = counterA + 75;
                    counterB = temp % 128;
                    int remainder = temp % 2;
                    result[cursor.index] =
                        (char) (source[ints[cursor.length - 1 - cursor.index] - offset] - shift);
                }
                out[0] = new String(result);
                return;
            }
            // Reflective calls wrap the real exception, so its cause is thrown when present.
            // Otherwise the failure itself is thrown.
            Throwable wrapped = failure.getCause();
            if (wrapped != null) {
                throw wrapped;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resets all shared decode state in place. Any decodeString call made afterwards sees this
     * table, this key and both flags set to true.
     */
    static void initTables() {
        table = new char[] {};
        constantKey = -855985580;
        useCharsLength = true;
        useBytesLength = true;
    }

    private MaterialRestApi() {}

    /**
     * Builds a string of 1 - 4*sizeFactor bytes. The first byte is bias*3+112, and each later byte
     * adds the next encodedData entry, reading from keyIndex+5 onward. For example, sizeFactor -1
     * gives a length of 5 and a limit of 4, so positions 0 to 4 are written. The String(byte[],
     * int) constructor with high byte 0 turns each byte into one char in the range 0..255.
     */
    private static void decodeName(byte keyIndex, int sizeFactor, short bias, Object[] out) {
        int totalLen = sizeFactor * 4;
        int idx = keyIndex + 4;
        byte[] arr = encodedData;
        int startVal = bias * 3 + 112;
        byte[] result = new byte[1 - totalLen];
        int limit = 0 - totalLen;
        int pos = 0;
        int decoded = startVal;
        if (arr == null) {
            pos = 0;
            decoded = startVal + idx;
        }
        while (true) {
            result[pos] = (byte) decoded;
            if (pos == limit) {
                out[0] = new String(result, 0);
                return;
            }
            idx++;
            pos++;
            decoded += arr[idx];
        }
    }

    /**
     * Casts the holder to DeviceInfo and the context to ObjectEncoderContext. Beforehand it stores
     * ticker+49 modulo 128 in tickerSlot, and the parity of the sum picks the branch.
     */
    @Override
    public final void encode(Object holder, Object mapper) {
        int q = 2 % 2;
        int i = ticker + 49;
        tickerSlot = i % 128;
        if (i % 2 == 0) {
            DeviceInfo gf = (DeviceInfo) holder;
            ObjectEncoderContext spec = (ObjectEncoderContext) mapper;
            int zero = 19 / 0;
            throw null;
        } else {
            DeviceInfo gf = (DeviceInfo) holder;
            ObjectEncoderContext spec = (ObjectEncoderContext) mapper;
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original throwable propagates with its
        // own type. The RuntimeException return type lets callers write throw sneakyThrow(x),
        // which satisfies flow analysis.
        throw (T) thrown;
    }
}

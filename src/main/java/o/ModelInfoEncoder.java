/*
 * Supplies the Firebase ObjectEncoder for ModelInfo values and declares nine protobuf
 * FieldDescriptors, tagged 1 through 9 in declaration order. The class initializer seeds the
 * shared counters and decode tables first, then builds each descriptor. Two of the field names are
 * not literals: decodeString builds them at runtime by mapping characters from charTable through
 * static methods found by reflection and cached in ReflectionCache. unpackString supplies some of
 * those method names from keyBytes, and rethrow lets checked throwables escape undeclared. The
 * counters are static and shared across calls, so each call changes the parity that later calls
 * see.
 */
package o;

import app.DecodeState;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class ModelInfoEncoder implements ObjectEncoder {
    /**
     * Picks the decode path in decodeString: when true, indexBytes is read back to front and the
     * simpleOrder and indexInts paths are never reached.
     */
    private static boolean reversedOrder;
    /**
     * Source alphabet for decodeString; when it is not null, each entry is converted through a
     * reflective char method before use.
     */
    private static char[] charTable;
    /**
     * Passed to a reflective method whose int result becomes the shift applied to every decoded
     * character.
     */
    private static int xorKey;
    /**
     * Checked only when reversedOrder is false; it makes indexChars drive the decode, read from
     * its last element.
     */
    private static boolean simpleOrder;
    /**
     * Step table for unpackString: each byte read is added to the running value to produce the
     * next output byte.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength;
    /**
     * Updated in turn by decodeString, each from the other plus a constant, modulo 128, so both
     * stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Updated by the static initializer and by encode, modulo 128, so both stay in 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * The only instance, because the constructor is private; it holds no per-instance state.
     */
    static final ModelInfoEncoder INSTANCE;
    /**
     * Tag 1; unlike most descriptors here, its name comes from decodeString rather than a literal.
     */
    private static final FieldDescriptor rootSpec;
    private static final FieldDescriptor versionSpec;
    private static final FieldDescriptor sourceSpec;
    /**
     * Tag 4; its name also comes from decodeString.
     */
    private static final FieldDescriptor decodedSpec;
    private static final FieldDescriptor hashSpec;
    private static final FieldDescriptor modelTypeSpec;
    private static final FieldDescriptor sizeSpec;
    private static final FieldDescriptor hasLabelMapSpec;
    private static final FieldDescriptor isManifestModelSpec;

    static {
        // decodeString reads and writes these counters, so they must be set before its first call
        // below.
        keyLength = 159;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // Must run before any decodeString call, because decodeString reads charTable, xorKey and
        // both order flags.
        initDecodeTables();
        INSTANCE = new ModelInfoEncoder();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The packed position's sign, as -1, 0 or 1, is added to 128 to give the offset passed to
        // decodeString.
        int rootOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
        byte[] rootBytes = {};
        Object[] rootName = new Object[1];
        decodeString(null, rootOffset, rootBytes, null, rootName);
        // The decoded name is taken from out slot 0 and interned before it names the descriptor.
        FieldDescriptor.Builder rootBuilder = FieldDescriptor.builder(((String) rootName[0]).intern());
        AtProtobuf rootTag = new AtProtobuf();
        rootTag.tag(1);
        rootSpec = rootBuilder.withProperty(rootTag.build()).build();
        FieldDescriptor.Builder versionBuilder = FieldDescriptor.builder("version");
        AtProtobuf versionTag = new AtProtobuf();
        versionTag.tag(2);
        versionSpec = versionBuilder.withProperty(versionTag.build()).build();
        FieldDescriptor.Builder sourceBuilder = FieldDescriptor.builder("source");
        AtProtobuf sourceTag = new AtProtobuf();
        sourceTag.tag(3);
        sourceSpec = sourceBuilder.withProperty(sourceTag.build()).build();
        // getAbsoluteGravity(0, 0) gives 0 for gravity 0, so this offset is 127.
        int decodedOffset = 127 - Gravity.getAbsoluteGravity(0, 0);
        byte[] decodedBytes = {};
        Object[] decodedName = new Object[1];
        decodeString(null, decodedOffset, decodedBytes, null, decodedName);
        FieldDescriptor.Builder decodedBuilder = FieldDescriptor.builder(((String) decodedName[0]).intern());
        AtProtobuf decodedTag = new AtProtobuf();
        decodedTag.tag(4);
        decodedSpec = decodedBuilder.withProperty(decodedTag.build()).build();
        FieldDescriptor.Builder hashBuilder = FieldDescriptor.builder("hash");
        AtProtobuf hashTag = new AtProtobuf();
        hashTag.tag(5);
        hashSpec = hashBuilder.withProperty(hashTag.build()).build();
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        AtProtobuf modelTypeTag = new AtProtobuf();
        modelTypeTag.tag(6);
        modelTypeSpec = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder sizeBuilder = FieldDescriptor.builder("size");
        AtProtobuf sizeTag = new AtProtobuf();
        sizeTag.tag(7);
        sizeSpec = sizeBuilder.withProperty(sizeTag.build()).build();
        FieldDescriptor.Builder hasLabelMapBuilder = FieldDescriptor.builder("hasLabelMap");
        AtProtobuf hasLabelMapTag = new AtProtobuf();
        hasLabelMapTag.tag(8);
        hasLabelMapSpec = hasLabelMapBuilder.withProperty(hasLabelMapTag.build()).build();
        FieldDescriptor.Builder isManifestModelBuilder = FieldDescriptor.builder("isManifestModel");
        AtProtobuf isManifestModelTag = new AtProtobuf();
        isManifestModelTag.tag(9);
        isManifestModelSpec = isManifestModelBuilder.withProperty(isManifestModelTag.build()).build();
        // Advances stateA from stateB; the modulo keeps it in 0..127.
        int next = stateB + 45;
        stateA = next % 128;
        if (next % 2 != 0) {
            int unused = 63 / 0;
        }
    }

    /**
     * Casts the value to ModelInfo and the context to ObjectEncoderContext after advancing stateB
     * from stateA plus 89, modulo 128; the parity of that sum selects between two branches.
     */
    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        int next = stateA + 89;
        stateB = next % 128;
        if (next % 2 == 0) {
            ModelInfo modelInfo = (ModelInfo) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            int unused2 = 83 / 0;
            throw null;
        }
        ModelInfo modelInfo = (ModelInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string from the index arrays and stores it in out[0].
    private static void decodeString(char[] indexChars, int offset, byte[] indexBytes, int[] indexInts, Object[] out) {
        try {
            int unused = 2 % 2;
            // Holds the loop index and length; the same object is passed to a reflective method on
            // each pass through the reversed and simple loops.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable error;
            decode: {
                // When charTable is non-null, each char is run through a cached static method that
                // takes an int and returns a Character, and the converted copy replaces table for
                // the rest of the decode.
                if (table != null) {
                    int next = counterB + 91;
                    counterA = next % 128;
                    int length;
                    char[] mapped;
                    int position;
                    if (next % 2 != 0) {
                        length = table.length;
                        mapped = new char[length];
                        position = 1;
                    } else {
                        length = table.length;
                        mapped = new char[length];
                        position = 0;
                    }
                    for (; position < length; position++) {
                        char c = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Lookups are cached in ReflectionCache.methodCache under a fixed int
                            // key, so the class load and name lookup run only on the first miss.
                            Object method = ReflectionCache.methodCache.get(-1317867712);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                        + 312, (char) (26240 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        21 - KeyEvent.normalizeMetaState(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                // unpackString builds the method name from keyBytes; the three
                                // byte arguments set its length, seed and starting key index.
                                unpackString(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1317867712, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[position] = charValue;
                    }
                    table = mapped;
                }
                int key = xorKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methodCache.get(-1101133625);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 1288, (char) (13148 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                TextUtils.getCapsMode("", 0, 0) + 21);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        unpackString(b, b1, (byte) (b1 - 1), name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-1101133625, method);
                    }
                    // The int returned for xorKey is the shift that is subtracted from, or in one
                    // branch used as a modulus for, each table character.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                // Each output char is table[indexBytes[length - 1 - index] + offset] - shift. For
                // example, with indexBytes {5, 9} and offset 128, index 0 reads table[137].
                if (reversedOrder) {
                    int next = counterA + 37;
                    counterB = next % 128;
                    char[] result;
                    if (next % 2 == 0) {
                        state.length = indexBytes.length;
                        result = new char[state.length];
                        state.index = 1;
                    } else {
                        state.length = indexBytes.length;
                        result = new char[state.length];
                        state.index = 0;
                    }
                    // No line here changes state.index; the loop ends only through the cached
                    // method that receives state on each pass.
                    while (state.index < state.length) {
                        result[state.index] = (char) (table[indexBytes[state.length - 1
                                - state.index] + offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(2051617730);
                            if (method == null) {
                                int classId = 227 - (byte) KeyEvent.getModifierMetaStateMask();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) (14985
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        View.getDefaultSize(0, 0) + 25)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(2051617730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    String decoded = new String(result);
                    int after = counterB + 109;
                    counterA = after % 128;
                    int unusedParity = after % 2;
                    out[0] = decoded;
                    return;
                }
                // Mirrors the reversed path, but reads indexChars and subtracts offset from each
                // element instead of adding it.
                if (simpleOrder) {
                    state.length = indexChars.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int next = counterB + 73;
                        counterA = next % 128;
                        int unusedParity = next % 2;
                        result[state.index] = (char) (table[indexChars[state.length - 1
                                - state.index] - offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(2051617730);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(228
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (14984 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        ImageFormat.getBitsPerPixel(0) + 26)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(2051617730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Fallback path over indexInts: the parity of counterA + 61 chooses both the
                // element formula and how the next index is derived.
                state.length = indexInts.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int next = counterA + 61;
                    counterB = next % 128;
                    int nextIndex;
                    if (next % 2 == 0) {
                        result[state.index] = (char) (table[indexInts[(state.length >>> 1)
                                - state.index] + offset] % shift);
                        nextIndex = state.index << 1;
                    } else {
                        result[state.index] = (char) (table[indexInts[state.length - 1
                                - state.index] - offset] - shift);
                        nextIndex = state.index + 1;
                    }
                    state.index = nextIndex;
                }
                out[0] = new String(result);
                return;
            }
            // An InvocationTargetException from Method.invoke carries the real failure as its
            // cause, so that cause is thrown in its place.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow throws the throwable unchanged, so checked exceptions leave this method
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Resets the decode inputs; because both order flags are set true, decodeString always takes
     * the reversedOrder path over indexBytes.
     */
    static void initDecodeTables() {
        charTable = new char[]{};
        xorKey = -855985291;
        simpleOrder = true;
        reversedOrder = true;
    }

    /**
     * Private so that INSTANCE remains the only encoder.
     */
    private ModelInfoEncoder() {
    }

    // Builds a string from keyBytes and stores it in out[0].
    private static void unpackString(short count, byte seed, int start, Object[] out) {
        // keyIndex is incremented before each read, so the first key byte used is at 4 - 3 *
        // start.
        int keyIndex = 3 - start * 3;
        int value = seed * 3 + 112;
        byte[] data = keyBytes;
        // The output holds last + 1 bytes. For example, a count of 2 gives last 8 and a 9-byte
        // array.
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        // With no key table, the final count is added to the starting value instead.
        if (data == null) {
            value += last;
        }
        // Writes the current value, then stops once position reaches last; otherwise it adds the
        // next key byte, so output byte k is the start plus k key bytes, truncated to 8 bits.
        while (true) {
            position++;
            bytes[position] = (byte) value;
            keyIndex++;
            if (position == last) {
                // The hibyte-0 String constructor maps each byte to the char (byte & 0xff).
                out[0] = new String(bytes, 0);
                return;
            }
            value += data[keyIndex];
        }
    }

    /**
     * Throws the argument through an unchecked cast to T, so checked throwables pass undeclared;
     * the RuntimeException return type lets callers write throw rethrow(x), though it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

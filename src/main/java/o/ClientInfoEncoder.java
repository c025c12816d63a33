/*
 * Describes how a client-info object is laid out as a protobuf message. The static initializer
 * builds seven field descriptors with tags 1 through 7, and the name of one of them is built at
 * runtime by decodeString. decodeString passes each char of charTable through a method it finds by
 * reflection, and gets a shift value the same way. It then builds the string from one of three
 * index arrays, picked by the useByteIndices and useCharIndices flags. decodeMethodName builds the
 * reflective method names from nameBytes. The Method objects it finds are cached in
 * ReflectionCache.methods under fixed int keys, so each lookup runs at most once per key.
 */
package o;
import app.DecodeState;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class ClientInfoEncoder implements ObjectEncoder {
    /**
     * The only instance. It is created in the static initializer before the descriptors are built,
     * and the private constructor prevents any other instance.
     */
    static final ClientInfoEncoder INSTANCE;
    private static final FieldDescriptor PIPELINE_NAMESPACE_DESCRIPTOR;
    private static final FieldDescriptor DECODED_NAME_DESCRIPTOR;
    private static final FieldDescriptor MIN_CLIENT_LIBRARY_VERSION_DESCRIPTOR;
    private static final FieldDescriptor MAX_CLIENT_LIBRARY_VERSION_DESCRIPTOR;
    private static final FieldDescriptor SOURCE_PRODUCT_DESCRIPTOR;
    /**
     * The source characters for decodeString. initCharTable sets this, and it must run before any
     * decode. Each char is mapped through a reflective method before it is used as a lookup table.
     */
    private static char[] charTable;
    /**
     * Passed as the only argument to the second reflective method, whose int result is the shift
     * that decodeString subtracts from every looked-up char.
     */
    private static int charOffsetSeed;
    /**
     * Checked first in decodeString. When true, the byteIndices branch wins no matter what
     * useCharIndices holds.
     */
    private static boolean useByteIndices;
    private static boolean useCharIndices;
    /**
     * Running deltas for decodeMethodName. Each byte after the first adds one entry from here to
     * the previous output value.
     */
    private static final byte[] nameBytes = {};
    /**
     * decodeString uses nameSeed & 5 as the base for a method name: 83 & 5 is 1, and subtracting 1
     * gives an index and length seed of 0.
     */
    private static final int nameSeed;
    private static int decodeStepLow;
    private static int decodeStepHigh;
    private static int callStepLow;
    private static int callStepHigh;
    private static final FieldDescriptor CLIENT_LIBRARY_VERSION_DESCRIPTOR;
    private static final FieldDescriptor CLIENT_LIBRARY_NAME_DESCRIPTOR;

    @Override
    public final void encode(Object value, Object context) {
        int zero = 2 % 2;
        int step = callStepLow + 119;
        callStepHigh = step % 128;
        int parity = step % 2;
        FlowWrapperKt info = (FlowWrapperKt) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        nameSeed = 83;
        decodeStepLow = 0;
        decodeStepHigh = 1;
        callStepLow = 0;
        callStepHigh = 1;
        // Must come before the decodeString call below, because decodeString reads charTable,
        // charOffsetSeed and both flags.
        initCharTable();
        ClientInfoEncoder instance = new ClientInfoEncoder();
        INSTANCE = instance;
        // Each descriptor pairs a field name with an AtProtobuf tag. The tag numbers are the
        // protobuf field numbers, so they must stay unique within this message and unchanged once
        // data has been encoded.
        FieldDescriptor.Builder pipelineNamespaceBuilder = FieldDescriptor.builder("pipelineNamespace");
        AtProtobuf pipelineNamespaceTag = new AtProtobuf();
        pipelineNamespaceTag.tag(1);
        PIPELINE_NAMESPACE_DESCRIPTOR = pipelineNamespaceBuilder.withProperty(pipelineNamespaceTag.build()).build();
        // For any tap timeout below 65536 ms, the shift by 16 gives 0, so the offset passed to
        // decodeString is 127.
        int decodeOffset = (ViewConfiguration.getTapTimeout() >> 16) + 127;
        byte[] decodeIndices = {};
        Object[] decoded = new Object[1];
        decodeString(null, decodeOffset, decodeIndices, null, decoded);
        // The decoded name is interned, so the descriptor shares the canonical String instance for
        // equal text.
        FieldDescriptor.Builder decodedNameBuilder = FieldDescriptor.builder(((String) decoded[0]).intern());
        AtProtobuf decodedNameTag = new AtProtobuf();
        decodedNameTag.tag(2);
        DECODED_NAME_DESCRIPTOR = decodedNameBuilder.withProperty(decodedNameTag.build()).build();
        FieldDescriptor.Builder clientLibraryNameBuilder = FieldDescriptor.builder("clientLibraryName");
        AtProtobuf clientLibraryNameTag = new AtProtobuf();
        clientLibraryNameTag.tag(3);
        CLIENT_LIBRARY_NAME_DESCRIPTOR = clientLibraryNameBuilder.withProperty(clientLibraryNameTag.build()).build();
        FieldDescriptor.Builder clientLibraryVersionBuilder = FieldDescriptor.builder("clientLibraryVersion");
        AtProtobuf clientLibraryVersionTag = new AtProtobuf();
        clientLibraryVersionTag.tag(4);
        CLIENT_LIBRARY_VERSION_DESCRIPTOR = clientLibraryVersionBuilder.withProperty(clientLibraryVersionTag.build()).build();
        FieldDescriptor.Builder minClientLibraryVersionBuilder = FieldDescriptor.builder("minClientLibraryVersion");
        AtProtobuf minClientLibraryVersionTag = new AtProtobuf();
        minClientLibraryVersionTag.tag(5);
        MIN_CLIENT_LIBRARY_VERSION_DESCRIPTOR = minClientLibraryVersionBuilder.withProperty(minClientLibraryVersionTag.build()).build();
        FieldDescriptor.Builder maxClientLibraryVersionBuilder = FieldDescriptor.builder("maxClientLibraryVersion");
        AtProtobuf maxClientLibraryVersionTag = new AtProtobuf();
        maxClientLibraryVersionTag.tag(6);
        MAX_CLIENT_LIBRARY_VERSION_DESCRIPTOR = maxClientLibraryVersionBuilder.withProperty(maxClientLibraryVersionTag.build()).build();
        FieldDescriptor.Builder sourceProductBuilder = FieldDescriptor.builder("sourceProduct");
        AtProtobuf sourceProductTag = new AtProtobuf();
        sourceProductTag.tag(7);
        SOURCE_PRODUCT_DESCRIPTOR = sourceProductBuilder.withProperty(sourceProductTag.build()).build();
        int step = callStepLow + 19;
        callStepHigh = step % 128;
        int parity = step % 2;
    }

    /**
     * Private, so INSTANCE is the only encoder of this type.
     */
    private ClientInfoEncoder() {
    }

    static void initCharTable() {
        charTable = new char[]{};
        charOffsetSeed = -855985637;
        useCharIndices = true;
        useByteIndices = true;
    }

    // Builds a reflective method name from nameBytes into result[0].
    private static void decodeMethodName(byte base, short indexSeed, short lengthSeed, Object[] result) {
        // All three seeds are changed linearly: index = 4 - 3*indexSeed, length = 1 -
        // 2*lengthSeed, and the first byte = 115 - 3*base. For example, seeds 0 give index 4 and
        // length 1.
        int index = 4 - indexSeed * 3;
        int length = 1 - lengthSeed * 2;
        byte[] source = nameBytes;
        int value = 115 - base * 3;
        // A negative length throws NegativeArraySizeException here. A length of 0 fails at the
        // first store below, so lengthSeed must be 0 or less.
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value = length + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // The byte is stored before length is checked. The last byte therefore needs no source
        // entry, and a length of 1 returns before source is read at all.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // This String constructor uses 0 as the high byte, so each byte becomes a char in
                // the range 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            index++;
            position = next;
        }
    }

    /**
     * Throws any Throwable through an unchecked generic cast, without declaring it. The
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string from charTable into result[0]; the index array used depends on the flags.
    private static void decodeString(char[] charIndices, int offset, byte[] byteIndices, int[] intIndices, Object[] result) {
        // Catches everything, including checked reflection exceptions, and rethrows it undeclared
        // through rethrow. The method signature therefore declares no exceptions.
        try {
            int zero = 2 % 2;
            // Holds the running index and length of the output loops. The same object is passed
            // twice to the reflectively invoked helper after each char is written.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable failure;
            // Every reflective failure records its Throwable in failure and breaks out of this
            // block. The code after the block then decides what to throw.
            decode: {
                // A null charTable skips the mapping step, and the raw table is used for lookups.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The Method is looked up and stored on first use only. Later calls
                            // take it straight from the cache and skip loadClass and
                            // decodeMethodName.
                            Object method = ReflectionCache.methods.get(-1317867712);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1
                                        : pointLength == 0.0F ? 0 : -1) + 311,
                                        (char) (MotionEvent.axisFromString("") + 26241),
                                        ImageFormat.getBitsPerPixel(0) + 22);
                                // first is 83 & 5 = 1 and second is 0. decodeMethodName therefore
                                // gets length 1 and reads no entry of nameBytes.
                                byte first = (byte) (nameSeed & 5);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1317867712, method);
                            }
                            // Invoked with a null receiver, so the method must be static. A
                            // non-Character result fails the cast and is caught as failure.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                // The shift is computed once per decode and applied to every output char.
                int seed = charOffsetSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(-1101133625);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 1288,
                                (char) (13149
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-1101133625, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // After initCharTable sets both flags to true, the byteIndices branch below is the
                // one taken. charIndices and intIndices are then not read and may be null.
                if (!useByteIndices) {
                    if (useCharIndices) {
                        state.length = charIndices.length;
                        char[] decoded = new char[state.length];
                        state.index = 0;
                        // The loop body does not advance state.index itself. Progress depends on
                        // the reflectively invoked helper that receives state.
                        while (state.index < state.length) {
                            int step = decodeStepLow + 13;
                            decodeStepHigh = step % 128;
                            if (step % 2 == 0) {
                                decoded[state.index] = (char) (table[charIndices[state.length % 1
                                        >>> state.index] / offset] * shift);
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methods.get(2051617730);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) + 227,
                                                (char) (14984 - TextUtils.getOffsetAfter("", 0)),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(2051617730, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            } else {
                                // Reads charIndices from the end: position i uses entry
                                // length-1-i, subtracts offset to get a table position, and then
                                // subtracts shift from the char found there.
                                decoded[state.index] = (char) (table[charIndices[state.length - 1
                                        - state.index] - offset] - shift);
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methods.get(2051617730);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                                + 228, (char) (14984 - View.resolveSizeAndState(0, 0, 0)),
                                                24 - MotionEvent.axisFromString("")))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(2051617730, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            }
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    // The intIndices path advances the index itself through next, so it makes no
                    // reflective call per char.
                    int next = 0;
                    state.length = intIndices.length;
                    char[] decoded = new char[state.length];
                    while (true) {
                        state.index = next;
                        if (state.index >= state.length) {
                            break;
                        }
                        // Same reversed lookup as the char path. For example, with length 3,
                        // position 0 reads intIndices[2].
                        decoded[state.index] = (char) (table[intIndices[state.length - 1
                                - state.index] - offset] - shift);
                        next = state.index + 1;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                int step = decodeStepHigh + 41;
                decodeStepLow = step % 128;
                int parity = step % 2;
                // An empty byteIndices skips the loop and returns a string of length zero.
                state.length = byteIndices.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Unlike the other paths, offset is added here. With offset 127, a signed byte
                    // of -5 at byteIndices[length-1] selects table[122], so every byte must map
                    // into the table's bounds.
                    decoded[state.index] = (char) (table[byteIndices[state.length - 1
                            - state.index] + offset] - shift);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(2051617730);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.green(0) + 228,
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 14984),
                                    View.resolveSize(0, 0) + 25)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(2051617730, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    int nextStep = decodeStepHigh + 43;
                    decodeStepLow = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                result[0] = new String(decoded);
                return;
            }
            // A failure from Method.invoke arrives wrapped as InvocationTargetException. Its cause
            // is thrown when present, so callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}

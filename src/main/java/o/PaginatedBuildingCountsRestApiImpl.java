/*
 * Declares the protobuf field descriptors of a Firebase ObjectEncoder singleton. At class load it
 * sets decodeKey, then builds the name of the tag-1 field with decode, a per-character routine
 * whose helper methods are looked up reflectively through ReflectionCache and cached there. The
 * other three descriptors use literal names with tags 2 to 4. decode returns its string through a
 * one-element Object array, and any failure inside it leaves the method unchecked through rethrow.
 */
package o;

import app.DecodeState;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class PaginatedBuildingCountsRestApiImpl implements ObjectEncoder {
    /**
     * Only instance, since the constructor is private.
     */
    static final PaginatedBuildingCountsRestApiImpl INSTANCE = new PaginatedBuildingCountsRestApiImpl();
    private static final FieldDescriptor classificationConfidenceField;
    private static final FieldDescriptor decodedField;
    private static final byte[] encodedData;
    private static final int encodedSeed;
    /**
     * Passed with every character to the reflective transform in decode, so it must hold its value
     * before decode first runs.
     */
    private static int decodeKey;
    private static int decodeStep = 0;
    private static int decodeStepNext = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    private static final FieldDescriptor labelCountField;
    private static final FieldDescriptor trackingIdField;

    static {
        // Has to come first: decode reads decodeKey for each character, and without this call the
        // key would still be the default 0.
        initDecodeKey();
        encodedData = new byte[]{};
        encodedSeed = 172;

        // complexToFraction of 0 gives 0, so offset is 111. lastIndexOf on an empty string gives
        // -1, so length is 8. indexOf of an empty needle returns the start 0, so rotation is 2.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 111;
        int length = TextUtils.lastIndexOf("", '0', 0) + 9;
        int rotation = 2 - TextUtils.indexOf("", "", 0, 0);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decode(offset, length, false, rotation, encoded, decoded);
        // The decoded text, interned, becomes the name of the tag-1 field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        AtProtobuf tag = new AtProtobuf();
        // Protobuf field numbers 1 to 4 follow the order in which the descriptors are declared
        // here.
        tag.tag(1);
        decodedField = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("classificationConfidence");
        tag = new AtProtobuf();
        tag.tag(2);
        classificationConfidenceField = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("trackingId");
        tag = new AtProtobuf();
        tag.tag(3);
        trackingIdField = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("labelCount");
        tag = new AtProtobuf();
        tag.tag(4);
        labelCountField = builder.withProperty(tag.build()).build();
        int step = flagB + 85;
        flagA = step % 128;
        int parity = step % 2;
    }

    private PaginatedBuildingCountsRestApiImpl() {
    }

    // Rebuilds an obfuscated string: per-character key transform, then optional rotation and reversal.
    private static void decode(int offset, int length, boolean reverse, int rotation, char[] input, Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            // Characters are written here in input order and then replaced in place by the
            // transformed value, before any rotation or reversal.
            char[] output = new char[length];
            state.index = 0;
            Throwable error;
            decoding:
            while (true) {
                // Runs once every index has been processed: the rotation first, then the optional
                // reversal, then the string is published into result[0].
                if (state.index >= length) {
                    if (rotation > 0) {
                        int step = decodeStep + 79;
                        decodeStepNext = step % 128;
                        int parity = step % 2;
                        // Rotates left by rotation places. With length 8 and shift 2, copy[0..2)
                        // lands at output[6..8) and copy[2..8) at output[0..6). A shift larger
                        // than length makes arraycopy throw.
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, output, 0, length - state.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int step = decodeStepNext + 1;
                            decodeStep = step % 128;
                            int parity = step % 2;
                            // Mirrors the buffer: position i takes the character at length - 1 -
                            // i.
                            reversed[state.index] = output[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-468498406);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(3251
                                            - View.combineMeasuredStates(0, 0),
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            19 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-468498406, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                // Leaves both loops with error set, so the failure is unwrapped
                                // and rethrown below.
                                break decoding;
                            }
                        }
                        output = reversed;
                    }
                    result[0] = new String(output);
                    return;
                }
                int step = decodeStepNext + 49;
                decodeStep = step % 128;
                int parity = step % 2;
                state.current = input[state.index];
                // The offset is added to the raw input character first. The reflective int,int
                // method then maps that sum together with decodeKey to the final character.
                output[state.index] = (char) (offset + state.current);
                int position = state.index;
                char encodedChar = output[position];
                int key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encodedChar;
                    // Lookups are keyed by a fixed int, so the class load and getMethod happen
                    // only on the first miss and later characters reuse the cached Method.
                    Object method = ReflectionCache.methodCache.get(-398871381);
                    if (method == null) {
                        // Thread priorities lie between -20 and 19, so adding 20 gives 0 to 39 and
                        // the shift by 6 yields 0, making classId 1202.
                        int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1202;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class loaded = (Class) ReflectionCache.loadClass(classId,
                                (char) (7756 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                Color.alpha(0) + 23);
                        byte seed = (byte) 0;
                        byte start = (byte) seed;
                        Object[] name = new Object[1];
                        // With a count of 0, decodeMethodName builds a one-byte array and stops
                        // after the first write without reading encodedData.
                        decodeMethodName(seed, start, (byte) start, name);
                        method = loaded.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-398871381, method);
                    }
                    // The reflective result is boxed, so it is unboxed from Character before it is
                    // stored.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                output[position] = decodedChar;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-468498406);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 3251,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                20 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-468498406, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Only a successful step reaches the next character. A failure falls through
                    // to the break with error set.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the underlying cause is thrown when one is present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Passes any Throwable, checked ones included, out of a method that declares none.
            throw rethrow(undeclared);
        }
    }

    static void initDecodeKey() {
        decodeKey = -639442128;
    }

    /**
     * Writes 1 - 2*count bytes, so count must be zero or negative. Each step subtracts the next
     * data byte, read from position start*(-2)+4 onward, from a running value that starts at 120 -
     * 2*seed. The loop stops after writing index -2*count. When data is null the start value is
     * raised by 2*count and no bytes are read, which only works when the loop ends on its first
     * write.
     */
    private static void decodeMethodName(byte seed, byte start, int count, Object[] result) {
        int position = 3 - start * 2;
        byte[] data = encodedData;
        int value = 120 - seed * 2;
        int doubled = count * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (data == null) {
            value += -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The constructor with a high byte of 0 maps each byte b to the char b & 0xff.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -data[position];
            index = next;
        }
    }

    /**
     * The cast to T is erased at runtime, so the Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void encode(Object value, Object context) {
        int unused = 2 % 2;
        int step = flagB + 53;
        flagA = step % 128;
        int parity = step % 2;
        ApiCacheProxyloadBuildingGroupsonErrorOuter1 result = (ApiCacheProxyloadBuildingGroupsonErrorOuter1) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

}

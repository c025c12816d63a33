/*
 * Firebase ObjectEncoder singleton for LinkedReprserializer values. It declares five field
 * descriptors, errorCode, hasResult, isColdCall, imageInfo and recognizerOptions, tagged 1 to 5
 * through AtProtobuf. The descriptors are built once in the static block and are shared by every
 * call to encode.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class MaterialRepr implements ObjectEncoder {
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor HAS_RESULT;
    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor RECOGNIZER_OPTIONS;
    /**
     * Shared instance; the private constructor stops other classes from making more.
     */
    static final MaterialRepr INSTANCE = new MaterialRepr();

    private MaterialRepr() {
    }

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag; in protobuf output the tag
        // number, not the name, identifies the field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE = builder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("hasResult");
        AtProtobuf hasResultTag = new AtProtobuf();
        hasResultTag.tag(2);
        HAS_RESULT = builder2.withProperty(hasResultTag.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(3);
        IS_COLD_CALL = builder3.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(4);
        IMAGE_INFO = builder4.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("recognizerOptions");
        AtProtobuf recognizerOptionsTag = new AtProtobuf();
        recognizerOptionsTag.tag(5);
        RECOGNIZER_OPTIONS = builder5.withProperty(recognizerOptionsTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both casts run before the throw below, so a value or context of another type fails with
        // ClassCastException instead.
        LinkedReprserializer event = (LinkedReprserializer) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}

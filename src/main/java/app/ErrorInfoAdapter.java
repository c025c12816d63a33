/*
 * Singleton Firebase ObjectEncoder for ErrorInfo values, with one protobuf FieldDescriptor per
 * field: errorCode, imageInfo and isColdCall, tagged 1, 2 and 3.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorInfoAdapter implements ObjectEncoder {
    private static final FieldDescriptor errorCodeSchema;
    /**
     * INSTANCE is created before the static block below runs, so the private constructor must not
     * read the descriptors, which are still null at that point.
     */
    static final ErrorInfoAdapter INSTANCE = new ErrorInfoAdapter();
    private static final FieldDescriptor imageInfoSchema;
    private static final FieldDescriptor isColdCallSchema;

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag; the tags are protobuf field
        // numbers, so changing one stops older encoded data from matching.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeSchema = builder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        imageInfoSchema = builder2.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(3);
        isColdCallSchema = builder3.withProperty(isColdCallTag.build()).build();
    }

    @Override // app.ObjectEncoder
    public final void encode(Object value, Object ctx) {
        // Both casts throw ClassCastException for arguments that are not an ErrorInfo and an
        // ObjectEncoderContext.
        ErrorInfo errorInfo = (ErrorInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    private ErrorInfoAdapter() {
    }
}

/*
 * Protobuf object encoder for TextDetectionErrorEvent values, used through one shared instance.
 * Its static block builds two field descriptors once at class load: "errorCode" with tag 1 and
 * "textDetectionOptions" with tag 2.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class PrismCodec implements ObjectEncoder {
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    static final PrismCodec INSTANCE;
    private static final FieldDescriptor TEXT_OPTIONS_DESCRIPTOR;

    static {
        // The instance is created before the descriptors, so code run from the constructor would
        // see them still null.
        INSTANCE = new PrismCodec();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder textOptionsBuilder = FieldDescriptor.builder("textDetectionOptions");
        AtProtobuf textOptionsTag = new AtProtobuf();
        textOptionsTag.tag(2);
        TEXT_OPTIONS_DESCRIPTOR = textOptionsBuilder.withProperty(textOptionsTag.build()).build();
    }

    private PrismCodec() {
    }

    @Override
    public final void encode(Object value, Object target) {
        // Callers must pass a TextDetectionErrorEvent and an ObjectEncoderContext, or the casts
        // throw ClassCastException.
        TextDetectionErrorEvent event = (TextDetectionErrorEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}

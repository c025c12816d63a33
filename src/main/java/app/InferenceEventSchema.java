package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Singleton encoder describing the InferenceEvent fields and their tag numbers.
 */
final class InferenceEventSchema implements ObjectEncoder {
    static final InferenceEventSchema INSTANCE = new InferenceEventSchema();
    private static final FieldDescriptor commonLogEventSchema;
    private static final FieldDescriptor optionsSchema;
    private static final FieldDescriptor imageInfoSchema;

    @Override
    public final void encode(Object value, Object ctx) {
        InferenceEvent event = (InferenceEvent) value;
        ObjectEncoderContext objectEncoder = (ObjectEncoderContext) ctx;
        throw null;
    }

    private InferenceEventSchema() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf annotation3 = new AtProtobuf();
        annotation3.tag(1);
        commonLogEventSchema = builder.withProperty(annotation3.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        AtProtobuf annotation2 = new AtProtobuf();
        annotation2.tag(2);
        optionsSchema = builder2.withProperty(annotation2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        AtProtobuf annotation = new AtProtobuf();
        annotation.tag(3);
        imageInfoSchema = builder3.withProperty(annotation.build()).build();
    }
}

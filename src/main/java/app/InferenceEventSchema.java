/*
 * Singleton Firebase ObjectEncoder for InferenceEvent values, declaring protobuf field descriptors
 * for inferenceCommonLogEvent, options and imageInfo with field numbers 1, 2 and 3.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceEventSchema implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the static block assigns
     * the descriptors; the constructor must therefore leave them alone.
     */
    static final InferenceEventSchema INSTANCE = new InferenceEventSchema();
    private static final FieldDescriptor commonLogEventSchema;
    private static final FieldDescriptor optionsSchema;
    private static final FieldDescriptor imageInfoSchema;

    @Override
    public final void encode(Object value, Object ctx) {
        // Passing anything other than an InferenceEvent and an ObjectEncoderContext fails here
        // with ClassCastException.
        InferenceEvent event = (InferenceEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    private InferenceEventSchema() {
    }

    static {
        // Each tag number becomes the field's protobuf number, so the three must stay unique and
        // unchanged for encoded events to stay readable.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf commonLogEventTag = new AtProtobuf();
        commonLogEventTag.tag(1);
        commonLogEventSchema = builder.withProperty(commonLogEventTag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        optionsSchema = builder2.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfoSchema = builder3.withProperty(imageInfoTag.build()).build();
    }
}

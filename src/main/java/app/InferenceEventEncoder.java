/*
 * Firebase ObjectEncoder singleton that declares three protobuf field descriptors for an inference
 * log event, built once in the static initializer.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceEventEncoder implements ObjectEncoder {
    /**
     * Single shared instance; the private constructor prevents others from being created.
     */
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEventKey;
    private static final FieldDescriptor optionsKey;
    private static final FieldDescriptor imageInfoKey;

    private InferenceEventEncoder() {
    }

    // Encoding is not supported here; always throws.
    @Override
    public final void encode(Object parent, Object field) {
        // Both casts run before the throw, so an argument of the wrong type surfaces as a
        // ClassCastException first.
        SpaceFloorRepr message = (SpaceFloorRepr) parent;
        ObjectEncoderContext builder = (ObjectEncoderContext) field;
        throw null;
    }

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag, so inferenceCommonLogEvent,
        // options and imageInfo map to protobuf field numbers 1, 2 and 3. Both builders are
        // recreated for each field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(1);
        inferenceCommonLogEventKey =
                builder.withProperty(builder2.build()).build();

        builder = FieldDescriptor.builder("options");
        builder2 = new AtProtobuf();
        builder2.tag(2);
        optionsKey =
                builder.withProperty(builder2.build()).build();

        builder = FieldDescriptor.builder("imageInfo");
        builder2 = new AtProtobuf();
        builder2.tag(3);
        imageInfoKey =
                builder.withProperty(builder2.build()).build();
    }
}

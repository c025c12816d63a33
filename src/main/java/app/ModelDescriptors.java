/*
 * Singleton ObjectEncoder for ModelResult values. Its protobuf field descriptors are built once at
 * class initialization: modelType with tag 1, isSuccessful with tag 2 and modelName with tag 3.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ModelDescriptors implements ObjectEncoder {
    static final ModelDescriptors INSTANCE = new ModelDescriptors();
    private static final FieldDescriptor IS_SUCCESSFUL;
    private static final FieldDescriptor MODEL_NAME;
    private static final FieldDescriptor MODEL_TYPE;

    @Override
    public final void encode(Object value, Object ctx) {
        ModelResult modelResult = (ModelResult)value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)ctx;
        throw null;
    }

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag. The tags set the wire field
        // numbers, so changing one changes the encoded format.
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        AtProtobuf modelTypeTag = new AtProtobuf();
        modelTypeTag.tag(1);
        MODEL_TYPE = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
        FieldDescriptor.Builder isSuccessfulBuilder = FieldDescriptor.builder("isSuccessful");
        AtProtobuf isSuccessfulTag = new AtProtobuf();
        isSuccessfulTag.tag(2);
        IS_SUCCESSFUL = isSuccessfulBuilder.withProperty(isSuccessfulTag.build()).build();
        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        AtProtobuf modelNameTag = new AtProtobuf();
        modelNameTag.tag(3);
        MODEL_NAME = modelNameBuilder.withProperty(modelNameTag.build()).build();
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private ModelDescriptors() {
    }
}

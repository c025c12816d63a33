/*
 * Maps an InferenceLogEvent onto five protobuf fields for the Firebase encoders library. The
 * static block builds one tagged FieldDescriptor per field. The single INSTANCE serves every
 * encode call through the ObjectEncoder interface, which passes the event and an
 * ObjectEncoderContext as Objects that encode casts to their concrete types.
 */
package internal;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceLogEventEncoder implements ObjectEncoder {
    /**
     * INSTANCE is built before the static block runs, so the constructor must not use the
     * FieldDescriptor constants.
     */
    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor CONFIDENCE_THRESHOLD;
    private static final FieldDescriptor MODEL_INITIALIZATION_MS;

    private InferenceLogEventEncoder() {
    }

    static {
        // Tag numbers follow the order of this block, not the field declarations:
        // inferenceCommonLogEvent 1, options 2, modelInitializationMs 3, confidenceThreshold 4,
        // imageInfo 5. Each tag must stay unique within the message, and the tag rather than the
        // name identifies a field in the encoded bytes.
        FieldDescriptor.Builder commonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf commonLogEventTag = new AtProtobuf();
        commonLogEventTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = commonLogEventBuilder.withProperty(commonLogEventTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder initializationBuilder = FieldDescriptor.builder("modelInitializationMs");
        AtProtobuf initializationTag = new AtProtobuf();
        initializationTag.tag(3);
        MODEL_INITIALIZATION_MS = initializationBuilder.withProperty(initializationTag.build()).build();
        FieldDescriptor.Builder thresholdBuilder = FieldDescriptor.builder("confidenceThreshold");
        AtProtobuf thresholdTag = new AtProtobuf();
        thresholdTag.tag(4);
        CONFIDENCE_THRESHOLD = thresholdBuilder.withProperty(thresholdTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(5);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object ctx) {
        // Any other value type makes this cast throw ClassCastException.
        InferenceLogEvent event = (InferenceLogEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}

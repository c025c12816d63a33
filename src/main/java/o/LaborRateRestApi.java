/*
 * Holds a stateless Firebase ObjectEncoder for submitFormWithBinaryDataWithPut requests, shared
 * through the single INSTANCE. The static block gives three message fields a protobuf tag each,
 * and encode is then called with the request and an ObjectEncoderContext. The class sets no field
 * after static initialization, so the instance can be shared freely.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class LaborRateRestApi implements ObjectEncoder {
    /**
     * Java runs static initializers in textual order, so this runs before the static block. That
     * order is harmless only because the empty constructor reads no descriptor.
     */
    static final LaborRateRestApi INSTANCE = new LaborRateRestApi();

    private LaborRateRestApi() {}

    private static final FieldDescriptor CALL_DESCRIPTOR_INFERENCE_COMMON_LOG_EVENT;

    private static final FieldDescriptor CALL_DESCRIPTOR_OPTIONS;


    private static final FieldDescriptor CALL_DESCRIPTOR_IMAGE_INFO;

    static {
        // Field names map to tags as follows: inferenceCommonLogEvent is 1, options is 2 and
        // imageInfo is 3. Each AtProtobuf builder makes a fresh annotation for one descriptor, and
        // the tags must stay distinct within the message.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        CALL_DESCRIPTOR_INFERENCE_COMMON_LOG_EVENT = inferenceCommonLogEventBuilder
                .withProperty(inferenceCommonLogEventTag.build())
                .build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        CALL_DESCRIPTOR_OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        CALL_DESCRIPTOR_IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object request, Object responseObserver) {
        // Both casts run before the throw, so an argument of another type fails with
        // ClassCastException instead.
        submitFormWithBinaryDataWithPut put = (submitFormWithBinaryDataWithPut) request;
        ObjectEncoderContext spec = (ObjectEncoderContext) responseObserver;
        // Always throws a NullPointerException.
        throw null;
    }

}

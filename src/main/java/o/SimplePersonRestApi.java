/*
 * Provides a single shared Firebase ObjectEncoder for InferenceLogEvent values, together with six
 * protobuf field descriptors. The static initializer builds each descriptor once, when the class
 * loads, by pairing a field name with an AtProtobuf tag property. An encoder context would use
 * these descriptors as the keys for writing fields. The private constructor leaves INSTANCE as the
 * only instance, so callers register or use that object.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SimplePersonRestApi implements ObjectEncoder {
    /**
     * The only instance; the private constructor below stops any other from being made.
     */
    static final SimplePersonRestApi INSTANCE = new SimplePersonRestApi();
    /**
     * Each descriptor is final and set exactly once in the static block, carrying a field name and
     * its protobuf tag.
     */
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor LOAD_DURATION_MS;
    private static final FieldDescriptor SESSION_DURATION_MS;
    private static final FieldDescriptor SESSION_TOTAL_INFERENCE_DURATION_MS;

    private SimplePersonRestApi() {
    }

    static {
        // Each spec gets a property from a fresh AtProtobuf carrying its own tag, numbering
        // the six fields 1 to 6 in declaration order.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        // withProperty attaches the tag annotation built just above, and build() fixes the name
        // and tag into the stored descriptor; each later block repeats this pattern with its own
        // name and tag.
        INFERENCE_COMMON_LOG_EVENT = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(3);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder loadDurationMsBuilder = FieldDescriptor.builder("loadDurationMs");
        AtProtobuf loadDurationMsTag = new AtProtobuf();
        loadDurationMsTag.tag(4);
        LOAD_DURATION_MS = loadDurationMsBuilder.withProperty(loadDurationMsTag.build()).build();
        FieldDescriptor.Builder sessionDurationMsBuilder = FieldDescriptor.builder("sessionDurationMs");
        AtProtobuf sessionDurationMsTag = new AtProtobuf();
        sessionDurationMsTag.tag(5);
        SESSION_DURATION_MS = sessionDurationMsBuilder.withProperty(sessionDurationMsTag.build()).build();
        FieldDescriptor.Builder sessionTotalInferenceDurationMsBuilder = FieldDescriptor.builder("sessionTotalInferenceDurationMs");
        AtProtobuf sessionTotalInferenceDurationMsTag = new AtProtobuf();
        sessionTotalInferenceDurationMsTag.tag(6);
        SESSION_TOTAL_INFERENCE_DURATION_MS = sessionTotalInferenceDurationMsBuilder.withProperty(sessionTotalInferenceDurationMsTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object obj, Object context) {
        InferenceLogEvent event = (InferenceLogEvent) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}

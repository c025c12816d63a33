/*
 * Firebase ObjectEncoder singleton for ImageInferenceLogEvent. Its static block defines
 * descriptors for inferenceCommonLogEvent, options and imageInfo with protobuf tags 1 to 3. The
 * encoder for ImageInferenceOptionsLogEvent uses the same names and tags.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MarkupLocationRestApi implements ObjectEncoder {
    /**
     * Shared instance; the private constructor prevents any other.
     */
    static final MarkupLocationRestApi INSTANCE = new MarkupLocationRestApi();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;

    static {
        // Each AtProtobuf receives its tag through write before build. The tags 1 to 3
        // follow declaration order.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = builder1.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        OPTIONS = builder2.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        IMAGE_INFO = builder3.withProperty(imageInfoTag.build()).build();
    }

    // Always throws; encoding is not supported here.
    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts run first: an argument of another type throws ClassCastException; otherwise
        // throw null raises NullPointerException.
        ImageInferenceLogEvent event = (ImageInferenceLogEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private MarkupLocationRestApi() {
    }
}

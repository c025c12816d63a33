/*
 * Firebase ObjectEncoder singleton for ImageInferenceOptionsLogEvent. Its descriptors,
 * inferenceCommonLogEvent, options and imageInfo, are tagged 1, 2 and 3 for protobuf output. They
 * are static finals built once during class initialization, and their names and tags match those
 * of the ImageInferenceLogEvent encoder.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MarkupLocationRestApiImpl implements ObjectEncoder {
    /**
     * Only instance, since the constructor is private.
     */
    static final MarkupLocationRestApiImpl INSTANCE = new MarkupLocationRestApiImpl();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;

    static {
        // Every descriptor gets its own AtProtobuf with a distinct tag. Each tag is set with
        // write before build is called.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        // The property name and its tag travel together in one descriptor, so changing the string
        // renames the property without altering the tag.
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
        // Casting happens before the throw, so an argument of the wrong type fails with
        // ClassCastException instead of the NullPointerException from throw null.
        ImageInferenceOptionsLogEvent event = (ImageInferenceOptionsLogEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private MarkupLocationRestApiImpl() {
    }
}

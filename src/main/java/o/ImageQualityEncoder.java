/*
 * Firebase proto ObjectEncoder singleton for ImageQualityEvent. The static block builds four field
 * descriptors, each pairing a field name with an AtProtobuf tag: inferenceCommonLogEvent 1,
 * options 2, imageInfo 3 and imageQualityScores 4.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ImageQualityEncoder implements ObjectEncoder {
    private final static FieldDescriptor IMAGE_QUALITY_SCORES;
    private final static FieldDescriptor IMAGE_INFO;
    static final ImageQualityEncoder INSTANCE;
    private final static FieldDescriptor OPTIONS;
    private final static FieldDescriptor INFERENCE_COMMON_LOG_EVENT;

    static {
        // The private constructor leaves INSTANCE as the only instance.
        INSTANCE = new ImageQualityEncoder();
        FieldDescriptor.Builder inferenceKey = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf builder = new AtProtobuf();
        // Tags are the protobuf field numbers written to the output, so changing one changes the
        // encoded format; each descriptor here gets a distinct number.
        builder.tag(1);
        INFERENCE_COMMON_LOG_EVENT = inferenceKey.withProperty(builder.build()).build();
        FieldDescriptor.Builder optionsKey = FieldDescriptor.builder("options");
        AtProtobuf optionsBuilder = new AtProtobuf();
        optionsBuilder.tag(2);
        OPTIONS = optionsKey.withProperty(optionsBuilder.build()).build();
        FieldDescriptor.Builder imageInfoKey = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoBuilder = new AtProtobuf();
        imageInfoBuilder.tag(3);
        IMAGE_INFO = imageInfoKey.withProperty(imageInfoBuilder.build()).build();
        FieldDescriptor.Builder scoresKey = FieldDescriptor.builder("imageQualityScores");
        AtProtobuf scoresBuilder = new AtProtobuf();
        scoresBuilder.tag(4);
        IMAGE_QUALITY_SCORES = scoresKey.withProperty(scoresBuilder.build()).build();
    }

    private ImageQualityEncoder() {
    }

    @Override
    public final void encode(Object clientHolder, Object spec) {
        // The casts fix the accepted types: any other object fails with ClassCastException before
        // anything is encoded.
        ImageQualityEvent clientHolder2 = (ImageQualityEvent) clientHolder;
        ObjectEncoderContext sink = (ObjectEncoderContext) spec; {
            // Always throws a NullPointerException.
            throw null;
        }
    }
}

/*
 * Describes three protobuf fields for Firebase's encoder, with tags 1, 2 and 3, and exposes one
 * shared ObjectEncoder for ApiCacheProxyloadWorkOrdersonPartialResultOuter11 values. The
 * descriptors are built once in the static initializer, which finishes before any other class can
 * read INSTANCE.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ReadingRestApiImpl implements ObjectEncoder {
    /**
     * The private constructor makes this the only instance, so callers share it rather than
     * creating their own.
     */
    static final ReadingRestApiImpl INSTANCE = new ReadingRestApiImpl();
    private static final FieldDescriptor inferenceCommonLogEvent;
    private static final FieldDescriptor options;
    private static final FieldDescriptor imageInfo;

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag. The tag is the protobuf field
        // number, so tags 1 to 3 must stay distinct within this message.
        final FieldDescriptor.Builder inferenceBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        final AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEvent = inferenceBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        final FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        final AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        options = optionsBuilder.withProperty(optionsTag.build()).build();
        final FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        final AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfo = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // o must be an ApiCacheProxyloadWorkOrdersonPartialResultOuter11 and o2 a
        // ObjectEncoderContext, or the cast throws ClassCastException.
        final ApiCacheProxyloadWorkOrdersonPartialResultOuter11 apiCacheProxyloadWorkOrdersonPartialResultOuter11 = (ApiCacheProxyloadWorkOrdersonPartialResultOuter11)o;
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext)o2;
        throw null;
    }

    private ReadingRestApiImpl() {}
}

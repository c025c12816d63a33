/*
 * Singleton ObjectEncoder for ApiCacheProxyloadBuildingsonSuccessOuter11 values, declaring five
 * protobuf fields numbered 1 to 5 in order: inferenceCommonLogEvent, options, imageInfo,
 * labelCount and highestConfidence.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class QueryParamsApiImplgetQueryFromResponse1 implements ObjectEncoder {
    static final QueryParamsApiImplgetQueryFromResponse1 INSTANCE = new QueryParamsApiImplgetQueryFromResponse1();
    /**
     * Each tag is the field's protobuf number on the wire; renumbering or reusing one makes new
     * output disagree with what existing decoders read for that field.
     */
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(
            new AtProtobuf().tag(1).build()
    ).build();
    private static final FieldDescriptor OPTIONS = FieldDescriptor.builder("options").withProperty(
            new AtProtobuf().tag(2).build()
    ).build();
    private static final FieldDescriptor IMAGE_INFO = FieldDescriptor.builder("imageInfo").withProperty(
            new AtProtobuf().tag(3).build()
    ).build();
    private static final FieldDescriptor LABEL_COUNT = FieldDescriptor.builder("labelCount").withProperty(
            new AtProtobuf().tag(4).build()
    ).build();
    private static final FieldDescriptor HIGHEST_CONFIDENCE = FieldDescriptor.builder("highestConfidence").withProperty(
            new AtProtobuf().tag(5).build()
    ).build();

    /**
     * The private constructor keeps INSTANCE the single shared encoder.
     */
    private QueryParamsApiImplgetQueryFromResponse1() {
    }

    @Override
    public final void encode(Object outerClassObject, Object value) {
        // Arguments are cast to the outer type and the encoder context; wrong types fail here with
        // ClassCastException.
        ApiCacheProxyloadBuildingsonSuccessOuter11 outerClass =
                (ApiCacheProxyloadBuildingsonSuccessOuter11) outerClassObject;
        final ObjectEncoderContext spec = (ObjectEncoderContext) value;
        throw null;
    }
}

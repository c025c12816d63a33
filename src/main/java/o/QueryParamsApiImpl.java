/*
 * Singleton ObjectEncoder for ApiCacheProxyloadBuildingsonSuccessOuter1 values, describing two
 * protobuf fields: isFaceMeshEnabled at tag 1 and useCase at tag 2.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class QueryParamsApiImpl implements ObjectEncoder {
    static final QueryParamsApiImpl INSTANCE = new QueryParamsApiImpl();

    /**
     * Tag numbers are the protobuf field numbers, so changing one changes the wire format readers
     * expect.
     */
    private static final FieldDescriptor IS_FACE_MESH_ENABLED = FieldDescriptor.builder("isFaceMeshEnabled").withProperty(
            new AtProtobuf().tag(1).build()
    ).build();
    private static final FieldDescriptor USE_CASE = FieldDescriptor.builder("useCase").withProperty(
            new AtProtobuf().tag(2).build()
    ).build();

    private QueryParamsApiImpl() {
    }

    @Override
    public final void encode(Object outerClassObject, Object value) {
        // The first argument must be the outer type and the second the encoder context, or the
        // casts fail.
        ApiCacheProxyloadBuildingsonSuccessOuter1 outerClass =
                (ApiCacheProxyloadBuildingsonSuccessOuter1) outerClassObject;
        final ObjectEncoderContext spec = (ObjectEncoderContext) value;
        throw null;
    }
}

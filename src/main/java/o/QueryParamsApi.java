/*
 * Singleton ObjectEncoder for ApiCacheProxyloadBuildingGroupsonPartialResultOuter1 values, with
 * two protobuf field descriptors: detectorOptions at tag 1 and errorCode at tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class QueryParamsApi implements ObjectEncoder {
    /**
     * The private constructor makes this the only instance, so callers register INSTANCE instead
     * of constructing one.
     */
    static final QueryParamsApi INSTANCE = new QueryParamsApi();

    private static final FieldDescriptor DETECTOR_OPTIONS = FieldDescriptor.builder("detectorOptions").withProperty(
            new AtProtobuf().tag(1).build()
    ).build();
    private static final FieldDescriptor ERROR_CODE = FieldDescriptor.builder("errorCode").withProperty(
            new AtProtobuf().tag(2).build()
    ).build();

    private QueryParamsApi() {
    }

    @Override
    public final void encode(Object outerClassObject, Object value) {
        // Both arguments are cast up front, so a caller passing any other types gets a
        // ClassCastException here.
        ApiCacheProxyloadBuildingGroupsonPartialResultOuter1 outerClass =
                (ApiCacheProxyloadBuildingGroupsonPartialResultOuter1) outerClassObject;
        final ObjectEncoderContext spec = (ObjectEncoderContext) value;
        throw null;
    }
}

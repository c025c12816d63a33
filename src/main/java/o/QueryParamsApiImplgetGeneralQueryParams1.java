/*
 * Singleton ObjectEncoder for ApiCacheProxyloadWorkOrdersonErrorOuter11 values, with two protobuf
 * fields: options at tag 1 and errorCode at tag 2.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class QueryParamsApiImplgetGeneralQueryParams1 implements ObjectEncoder {
    /**
     * Shared stateless instance; descriptors are static, so every use sees the same field layout.
     */
    static final QueryParamsApiImplgetGeneralQueryParams1 INSTANCE = new QueryParamsApiImplgetGeneralQueryParams1();
    private static final FieldDescriptor OPTIONS = FieldDescriptor.builder("options").withProperty(
            new AtProtobuf().tag(1).build()
        ).build();
    private static final FieldDescriptor ERROR_CODE = FieldDescriptor.builder("errorCode").withProperty(
            new AtProtobuf().tag(2).build()
        ).build();

    private QueryParamsApiImplgetGeneralQueryParams1() {
    }

    @Override
    public final void encode(Object outerClassObject, Object value) {
        // Casting fixes the accepted types: an outer object of any other class raises
        // ClassCastException before the context is touched.
        ApiCacheProxyloadWorkOrdersonErrorOuter11 outerClass = (ApiCacheProxyloadWorkOrdersonErrorOuter11) outerClassObject;
        final ObjectEncoderContext spec = (ObjectEncoderContext) value;
        throw null;
    }
}

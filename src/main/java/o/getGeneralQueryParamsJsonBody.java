/*
 * Firebase object encoder for ApiCacheProxyloadBuildingsonErrorOuter11 values, shared through one
 * instance. It holds two field descriptors, "errorCode" and "durationMs", built once in the static
 * initializer with protobuf tags 1 and 2. encode casts its two arguments to the value type and to
 * an ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class getGeneralQueryParamsJsonBody implements ObjectEncoder {
    /**
     * The one shared encoder; the private constructor stops any other instance being made.
     */
    static final getGeneralQueryParamsJsonBody INSTANCE = new getGeneralQueryParamsJsonBody();
    private static final FieldDescriptor errorCodeKey;
    private static final FieldDescriptor durationKey;

    @Override
    public final void encode(Object arg1, Object arg2) {
        // A wrong argument type fails here with ClassCastException before any work is done.
        ApiCacheProxyloadBuildingsonErrorOuter11 outer = (ApiCacheProxyloadBuildingsonErrorOuter11) arg1;
        ObjectEncoderContext spec = (ObjectEncoderContext) arg2;
        throw null;
    }

    private getGeneralQueryParamsJsonBody() {}

    static {
        // Field descriptors tagged 1 and 2
        FieldDescriptor.Builder errorKeyBuilder = FieldDescriptor.builder("errorCode");
        // The AtProtobuf builder makes the annotation that carries the tag; withProperty then
        // attaches it to the named descriptor.
        AtProtobuf errorValueDesc = new AtProtobuf();
        errorValueDesc.tag(1);
        errorCodeKey = errorKeyBuilder.withProperty(errorValueDesc.build())
                .build();

        FieldDescriptor.Builder durationKeyBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationValueDesc = new AtProtobuf();
        durationValueDesc.tag(2);
        durationKey = durationKeyBuilder.withProperty(durationValueDesc.build())
                .build();
    }
}

/*
 * Declares a Firebase ObjectEncoder for ApiCacheProxyService values, with a single field,
 * identifiedLanguages, carrying protobuf tag 1. INSTANCE is the only instance because the
 * constructor is private, and the descriptor is built once when the class initializes.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class SerdyFormRestApiImplgetItemDetail1 implements ObjectEncoder {
    static final SerdyFormRestApiImplgetItemDetail1 INSTANCE = new SerdyFormRestApiImplgetItemDetail1();
    private static final FieldDescriptor identifiedLanguagesSpec;

    @Override // o.FieldEncoder
    public final void encode(Object value, Object encoderContext) {
        // Both casts throw ClassCastException for a value or context of any other type.
        ApiCacheProxyService apiCacheProxyService = (ApiCacheProxyService) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private SerdyFormRestApiImplgetItemDetail1() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguages");
        AtProtobuf identifiedLanguagesTag = new AtProtobuf();
        identifiedLanguagesTag.tag(1);
        identifiedLanguagesSpec = builder.withProperty(identifiedLanguagesTag.build()).build();
    }
}

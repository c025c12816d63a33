/*
 * Describes a single protobuf field, identifiedLanguage with tag 1, and exposes one shared
 * Firebase ObjectEncoder for ApiCacheProxyServiceDefaultImpls values.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ReadingRestApiImplgetItemsCore1 implements ObjectEncoder {
    /**
     * This is the sole instance, since the constructor is private.
     */
    static final ReadingRestApiImplgetItemsCore1 INSTANCE = new ReadingRestApiImplgetItemsCore1();
    private static final FieldDescriptor identifiedLanguage;

    static {
        // Built once during class initialization. Tag 1 is the protobuf field number under which
        // identifiedLanguage is described, so changing it changes the wire format that readers
        // expect.
        final FieldDescriptor.Builder identifiedLanguageBuilder = FieldDescriptor.builder("identifiedLanguage");
        final AtProtobuf identifiedLanguageTag = new AtProtobuf();
        identifiedLanguageTag.tag(1);
        identifiedLanguage = identifiedLanguageBuilder.withProperty(identifiedLanguageTag.build()).build();
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        // o must be an ApiCacheProxyServiceDefaultImpls and o2 an ObjectEncoderContext, or the cast
        // throws ClassCastException.
        final ApiCacheProxyServiceDefaultImpls apiCacheProxyServiceDefaultImpls = (ApiCacheProxyServiceDefaultImpls)o;
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext)o2;
        throw null;
    }

    private ReadingRestApiImplgetItemsCore1() {}
}

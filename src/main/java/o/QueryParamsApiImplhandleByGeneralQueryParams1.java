/*
 * Singleton ObjectEncoder for ApiCacheProxyloadWorkOrdersonErrorOuter1 values, declaring five
 * protobuf fields tagged 1 to 5: detectorOptions, errorCodes, totalInitializationMs,
 * loggingInitializationMs and otherErrors.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class QueryParamsApiImplhandleByGeneralQueryParams1 implements ObjectEncoder {
    static final QueryParamsApiImplhandleByGeneralQueryParams1 INSTANCE = new QueryParamsApiImplhandleByGeneralQueryParams1();
    /**
     * Tags are protobuf field numbers and must stay unique within this message; moving one, for
     * example swapping 3 and 4, would swap the two timing values as decoders see them.
     */
    private static final FieldDescriptor DETECTOR_OPTIONS = FieldDescriptor.builder("detectorOptions").withProperty(
            new AtProtobuf().tag(1).build()
    ).build();
    private static final FieldDescriptor ERROR_CODES = FieldDescriptor.builder("errorCodes").withProperty(
            new AtProtobuf().tag(2).build()
    ).build();
    private static final FieldDescriptor TOTAL_INITIALIZATION_MS = FieldDescriptor.builder("totalInitializationMs").withProperty(
            new AtProtobuf().tag(3).build()
    ).build();
    private static final FieldDescriptor LOGGING_INITIALIZATION_MS = FieldDescriptor.builder("loggingInitializationMs").withProperty(
            new AtProtobuf().tag(4).build()
    ).build();
    private static final FieldDescriptor OTHER_ERRORS = FieldDescriptor.builder("otherErrors").withProperty(
            new AtProtobuf().tag(5).build()
    ).build();

    /**
     * Construction is private, so INSTANCE is the only encoder of this kind.
     */
    private QueryParamsApiImplhandleByGeneralQueryParams1() {
    }

    @Override
    public final void encode(Object outerClassObject, Object value) {
        // The casts define the accepted argument types; any other outer object raises
        // ClassCastException immediately.
        ApiCacheProxyloadWorkOrdersonErrorOuter1 outerClass =
                (ApiCacheProxyloadWorkOrdersonErrorOuter1) outerClassObject;
        final ObjectEncoderContext spec = (ObjectEncoderContext) value;
        throw null;
    }
}

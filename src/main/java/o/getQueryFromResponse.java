/*
 * Singleton ObjectEncoder for Firebase encoders that declares three protobuf fields, options,
 * errorCode and durationMs, with tags 1, 2 and 3.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class getQueryFromResponse implements ObjectEncoder {
    /**
     * The only instance, since the constructor is private.
     */
    static final getQueryFromResponse INSTANCE = new getQueryFromResponse();
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor DURATION_MS;

    static {
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        // Each descriptor carries its protobuf tag as an AtProtobuf property; tags must stay
        // unique and unchanged for data already encoded to stay readable.
        optionsTag.tag(1);
        OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationTag = new AtProtobuf();
        durationTag.tag(3);
        DURATION_MS = durationBuilder.withProperty(durationTag.build()).build();
    }

    @Override
    public final void encode(Object source, Object target) {
        // The casts throw ClassCastException unless source is an
        // ApiCacheProxyloadWorkOrdersonSuccessOuter1 and target an ObjectEncoderContext.
        ApiCacheProxyloadWorkOrdersonSuccessOuter1 outer = (ApiCacheProxyloadWorkOrdersonSuccessOuter1) source;
        ObjectEncoderContext spec = (ObjectEncoderContext) target;
        throw null;
    }

    private getQueryFromResponse() {
    }
}

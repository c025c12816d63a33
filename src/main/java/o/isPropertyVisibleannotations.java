/*
 * Firebase encoder for SsoCallbackResponseRepr values, with four protobuf field descriptors
 * declared once when the class loads. Only the shared INSTANCE exists, because the constructor is
 * private.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class isPropertyVisibleannotations implements ObjectEncoder {
    static final isPropertyVisibleannotations INSTANCE = new isPropertyVisibleannotations();

    private static final FieldDescriptor CALLING_SOURCE;
    private static final FieldDescriptor SUPPORTED_FORMATS;
    private static final FieldDescriptor DURATION_MS;
    private static final FieldDescriptor ERROR_CODE;

    static {
        FieldDescriptor.Builder callingSourceBuilder = FieldDescriptor.builder("callingSource");
        AtProtobuf callingSourceTag = new AtProtobuf();
        callingSourceTag.tag(1);
        CALLING_SOURCE = callingSourceBuilder.withProperty(callingSourceTag.build()).build();
        FieldDescriptor.Builder supportedFormatsBuilder = FieldDescriptor.builder("supportedFormats");
        AtProtobuf supportedFormatsTag = new AtProtobuf();
        supportedFormatsTag.tag(2);
        SUPPORTED_FORMATS = supportedFormatsBuilder.withProperty(supportedFormatsTag.build()).build();
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(3);
        DURATION_MS = durationMsBuilder.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(4);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value must be an SsoCallbackResponseRepr and the context an ObjectEncoderContext, or
        // these casts throw ClassCastException.
        SsoCallbackResponseRepr ev = (SsoCallbackResponseRepr) value;
        ObjectEncoderContext c = (ObjectEncoderContext) context;
        throw null;
    }

    private isPropertyVisibleannotations() {
    }
}

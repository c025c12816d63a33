package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Singleton encoder describing the ErrorInfo fields and their tag numbers.
 */
final class ErrorInfoAdapter implements ObjectEncoder {
    private static final FieldDescriptor errorCodeSchema;
    /**
     * The constructor is private, so this is the only instance.
     */
    static final ErrorInfoAdapter INSTANCE = new ErrorInfoAdapter();
    private static final FieldDescriptor imageInfoSchema;
    private static final FieldDescriptor isColdCallSchema;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf byannotations = new AtProtobuf();
        byannotations.tag(1);
        errorCodeSchema = builder.withProperty(byannotations.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        AtProtobuf byannotations2 = new AtProtobuf();
        byannotations2.tag(2);
        imageInfoSchema = builder2.withProperty(byannotations2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isColdCall");
        AtProtobuf byannotations3 = new AtProtobuf();
        byannotations3.tag(3);
        isColdCallSchema = builder3.withProperty(byannotations3.build()).build();
    }

    @Override // app.ObjectEncoder
    public final void encode(Object value, Object ctx) {
        ErrorInfo errorInfo = (ErrorInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

    private ErrorInfoAdapter() {
    }
}

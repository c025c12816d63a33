/*
 * Declares the protobuf field layout for an ErrorDetails message: a field named errorSpace with
 * tag 1 and a field named errorCode with tag 2, both built once when the class loads. The single
 * INSTANCE is the ObjectEncoder for that message type.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorFieldSpecs implements ObjectEncoder {
    static final ErrorFieldSpecs INSTANCE = new ErrorFieldSpecs();

    private static final FieldDescriptor ERROR_SPACE;

    private static final FieldDescriptor ERROR_CODE;

    static {
        // Each descriptor pairs the field name with an AtProtobuf property carrying its tag. The
        // tags are the wire field numbers, so changing one breaks reading of data written with the
        // old number.
        FieldDescriptor.Builder errorSpace = FieldDescriptor.builder("errorSpace");
        AtProtobuf errorSpaceTag = new AtProtobuf();
        errorSpaceTag.tag(1);
        ERROR_SPACE = errorSpace.withProperty(errorSpaceTag.build()).build();

        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCode.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public void encode(Object message, Object context) {
        // The message must be an ErrorDetails and the context an ObjectEncoderContext, or a
        // ClassCastException is thrown.
        ErrorDetails errorDetails = (ErrorDetails) message;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
        throw null;
    }

    private ErrorFieldSpecs() {}
}

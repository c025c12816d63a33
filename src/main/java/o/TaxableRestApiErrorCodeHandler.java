/*
 * Encodes an ErrorCodeEvent through the Firebase encoders API as one field, errorCode, with
 * protobuf tag 1. The private constructor leaves INSTANCE as the only encoder object, and the
 * static block builds the descriptor once when the class loads.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TaxableRestApiErrorCodeHandler implements ObjectEncoder {

    static final TaxableRestApiErrorCodeHandler INSTANCE = new TaxableRestApiErrorCodeHandler();

    /**
     * Descriptor pairing the name "errorCode" with protobuf field number 1.
     */
    private static final FieldDescriptor errorCode;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCode = builder.withProperty(errorCodeTag.build()).build();
    }

    private TaxableRestApiErrorCodeHandler() {
    }

    @Override // common.ObjectEncoder
    public final void encode(Object value, Object encoder) {
        ErrorCodeEvent object = (ErrorCodeEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }
}

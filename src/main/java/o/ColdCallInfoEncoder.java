/*
 * Singleton Firebase ObjectEncoder for ColdCallInfo values that declares the protobuf layout of
 * three fields: errorCode, imageInfo and isColdCall. The static initializer builds one
 * FieldDescriptor per field, each carrying an AtProtobuf property with its field tag, and every
 * use of INSTANCE shares those descriptors.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ColdCallInfoEncoder implements ObjectEncoder {
    static final ColdCallInfoEncoder INSTANCE = new ColdCallInfoEncoder();
    private static final FieldDescriptor errorCode;
    private static final FieldDescriptor imageInfo;
    private static final FieldDescriptor isColdCall;

    static {
        // Tags 1, 2 and 3 are the protobuf field numbers, so changing one changes how that field
        // is identified in the encoded bytes.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCode = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        imageInfo = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(3);
        isColdCall = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ColdCallInfoEncoder() {
    }

    @Override // app.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        ColdCallInfo coldCallInfo = (ColdCallInfo) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}

/*
 * Firebase ObjectEncoder singleton for LinkedReprCompanion values, with a single errorCode
 * descriptor under protobuf tag 1, built once in the static block.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class MaterialReprCompanion implements ObjectEncoder {
    private static final FieldDescriptor ERROR_CODE;
    static final MaterialReprCompanion INSTANCE = new MaterialReprCompanion();

    private MaterialReprCompanion() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        ERROR_CODE = builder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // Both casts run before the throw below, so wrong argument types raise ClassCastException
        // first.
        LinkedReprCompanion event = (LinkedReprCompanion) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}

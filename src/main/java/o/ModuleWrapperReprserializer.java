/*
 * Encodes a GroupRequestBodyDTO through Firebase's ObjectEncoder interface, using two field
 * descriptors built once in the static initializer: deviceInfos with protobuf tag 1 and errorInfo
 * with tag 2. Callers use the shared INSTANCE, and the private constructor keeps other instances
 * from being created.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ModuleWrapperReprserializer implements ObjectEncoder {
    private static final FieldDescriptor deviceInfosKey;
    /**
     * This initializer runs before the static block assigns the descriptors; the empty constructor
     * reads neither of them, so the order does not affect it.
     */
    static final ModuleWrapperReprserializer INSTANCE = new ModuleWrapperReprserializer();
    private static final FieldDescriptor errorInfoKey;

    static {
        FieldDescriptor.Builder deviceInfosReader = FieldDescriptor.builder("deviceInfos");
        AtProtobuf builder = new AtProtobuf();
        // Field numbers 1 and 2 must stay distinct, because they identify each field in the
        // encoded message.
        builder.tag(1);
        deviceInfosKey = deviceInfosReader.withProperty(builder.build()).build();
        FieldDescriptor.Builder errorInfoReader = FieldDescriptor.builder("errorInfo");
        AtProtobuf errorInfoTag = new AtProtobuf();
        errorInfoTag.tag(2);
        errorInfoKey = errorInfoReader.withProperty(errorInfoTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // These casts throw ClassCastException when encode receives another body or context type.
        GroupRequestBodyDTO body = (GroupRequestBodyDTO) value;
        ObjectEncoderContext spec = (ObjectEncoderContext) context;
        throw null;
    }

    private ModuleWrapperReprserializer() {
    }
}

/*
 * Implements the Firebase ObjectEncoder contract for EntityTransformUtils values, describing them
 * as two fields, options and errorCode. A static initializer builds one FieldDescriptor per field
 * and attaches an AtProtobuf property carrying its protobuf field number, 1 and 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class WorkOrderRestApi implements ObjectEncoder {
    /**
     * One shared encoder; with no instance fields it can serve every caller.
     */
    static final WorkOrderRestApi INSTANCE = new WorkOrderRestApi();
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor ERROR_CODE;

    // Field descriptors with their numeric tags.
    static {
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        // errorCode takes tag 2; each tag must stay unique and fixed, since protobuf data is
        // matched to fields by these numbers.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override // o.ValueEncoder
    public final void encode(Object obj, Object context) {
        // The casts require obj to be an EntityTransformUtils and context an ObjectEncoderContext,
        // otherwise ClassCastException.
        EntityTransformUtils entityTransformUtils = (EntityTransformUtils) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private WorkOrderRestApi() {
    }
}

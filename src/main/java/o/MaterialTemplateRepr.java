/*
 * Stateless Firebase ObjectEncoder singleton that writes one value, a FormatMessage's format, as
 * protobuf field 1 named format.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MaterialTemplateRepr implements ObjectEncoder {
    static final MaterialTemplateRepr INSTANCE = new MaterialTemplateRepr();
    private static final FieldDescriptor FORMAT;

    static {
        // The tag number, not the name, is written on the wire, so changing 1 would break decoding
        // of data encoded earlier.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
        AtProtobuf fieldTag = new AtProtobuf();
        fieldTag.tag(1);
        FORMAT = builder.withProperty(fieldTag.build()).build();
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private MaterialTemplateRepr() {
    }

    /**
     * Writes only the format field. obj must be a FormatMessage and obj2 an ObjectEncoderContext.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        ((ObjectEncoderContext) obj2).add(FORMAT, ((FormatMessage) obj).format());
    }
}

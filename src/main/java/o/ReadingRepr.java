/*
 * Firebase ObjectEncoder singleton. Its static block builds two field descriptors: stageId with
 * protobuf tag 1 and device with tag 2. encode casts its arguments and then executes throw null,
 * which raises NullPointerException, so it never writes a field.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class ReadingRepr implements ObjectEncoder {

    /**
     * Sole instance, because the constructor is private.
     */
    static final ReadingRepr INSTANCE = new ReadingRepr();
    private static final FieldDescriptor stageIdKey;
    private static final FieldDescriptor deviceKey;

    static {
        // Each descriptor gets its protobuf tag through an AtProtobuf property, so the tag numbers
        // fix the wire layout.
        FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("stageId");
        AtProtobuf fieldTag = new AtProtobuf();
        fieldTag.tag(1);
        stageIdKey = fieldBuilder.withProperty(fieldTag.build()).build();
        fieldBuilder = FieldDescriptor.builder("device");
        fieldTag = new AtProtobuf();
        fieldTag.tag(2);
        deviceKey = fieldBuilder.withProperty(fieldTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of any other type throws ClassCastException before the throw below.
        RestApigetInspectionCountAssignedTo1 target = (RestApigetInspectionCountAssignedTo1) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private ReadingRepr() {

    }
}

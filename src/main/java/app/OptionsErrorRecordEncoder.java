/*
 * Sets up a single shared Firebase ObjectEncoder for OptionsErrorRecord, with protobuf field
 * descriptors for its two fields. The descriptors are built once in the static initializer, and
 * encode receives the record and an ObjectEncoderContext from the encoding framework.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionsErrorRecordEncoder implements ObjectEncoder {
    private static final FieldDescriptor OPTIONS_FIELD_DESCRIPTOR;
    /**
     * INSTANCE is created before the static block assigns the descriptors, so the constructor must
     * not read them.
     */
    static final OptionsErrorRecordEncoder INSTANCE = new OptionsErrorRecordEncoder();
    private static final FieldDescriptor ERROR_CODE_FIELD_DESCRIPTOR;

    private OptionsErrorRecordEncoder() {
    }

    static {
        // Each AtProtobuf tag becomes the protobuf field number: options is field 1 and errorCode
        // is field 2.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        OPTIONS_FIELD_DESCRIPTOR = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        ERROR_CODE_FIELD_DESCRIPTOR = builder2.withProperty(tagBuilder2.build()).build();
    }

    @Override
    public final void encode(Object value, Object ctx) {
        OptionsErrorRecord record = (OptionsErrorRecord) value;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}

/*
 * Declares a Firebase ObjectEncoder for DetectorOptionsMessage values, describing detectorOptions
 * with protobuf tag 1 and errorCode with tag 2. INSTANCE is the only instance because the
 * constructor is private.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SerdyFormRestApiImplupsertItem1 implements ObjectEncoder {
    static final SerdyFormRestApiImplupsertItem1 INSTANCE = new SerdyFormRestApiImplupsertItem1();
    private static final FieldDescriptor detectorOptionsSpec;
    private static final FieldDescriptor errorCodeSpec;

    @Override // o.ObjectEncoder
    public final void encode(Object value, Object encoderContext) {
        DetectorOptionsMessage message = (DetectorOptionsMessage) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private SerdyFormRestApiImplupsertItem1() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(1);
        detectorOptionsSpec = builder.withProperty(detectorOptionsTag.build()).build();
        // Each field gets its own builder and tag, and the tags must stay distinct because
        // protobuf identifies fields by tag number.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeSpec = builder2.withProperty(errorCodeTag.build()).build();
    }
}

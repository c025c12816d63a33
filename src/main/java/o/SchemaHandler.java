/*
 * Firebase encoder singleton that describes a two-field protobuf message, metric with tag 1 and
 * result with tag 2; both descriptors are built once in the static block.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SchemaHandler implements ObjectEncoder {
    static final SchemaHandler INSTANCE = new SchemaHandler();
    private static final FieldDescriptor METRIC_DESCRIPTOR;
    private static final FieldDescriptor RESULT_DESCRIPTOR;

    static {
        // Each descriptor binds a field name to its protobuf tag through AtProtobuf. The tag, not
        // the name, identifies the field on the wire, so tags must stay unique and fixed.
        FieldDescriptor.Builder metricBuilder = FieldDescriptor.builder("metric");
        AtProtobuf metricTag = new AtProtobuf();
        metricTag.tag(1);
        METRIC_DESCRIPTOR = metricBuilder.withProperty(metricTag.build()).build();
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        AtProtobuf resultTag = new AtProtobuf();
        resultTag.tag(2);
        RESULT_DESCRIPTOR = resultBuilder.withProperty(resultTag.build()).build();
    }

    private SchemaHandler() {
    }

    @Override
    public final void encode(Object message, Object context) {
        // Fails with ClassCastException unless the message is a ProtoMessage and the context an
        // ObjectEncoderContext.
        ProtoMessage protoMessage = (ProtoMessage) message;
        ObjectEncoderContext payload = (ObjectEncoderContext) context;
        throw null;
    }
}

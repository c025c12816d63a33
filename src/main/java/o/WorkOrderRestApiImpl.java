package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Implements the Firebase ObjectEncoder contract for wrapdefault values, describing them as two
 * fields, stageId and device. The static initializer gives each a FieldDescriptor whose AtProtobuf
 * property sets its protobuf field number, stageId 1 and device 2.
 */
final class WorkOrderRestApiImpl implements ObjectEncoder {
    /**
     * Single shared instance; the private constructor keeps it the only object of this class.
     */
    static final WorkOrderRestApiImpl INSTANCE = new WorkOrderRestApiImpl();
    private static final FieldDescriptor STAGE_ID;
    private static final FieldDescriptor DEVICE;

    // Field descriptors with their numeric tags.
    static {
        // The builder string is the descriptor's field name; the AtProtobuf tag is the number a
        // protobuf encoder writes in its place.
        FieldDescriptor.Builder stageIdBuilder = FieldDescriptor.builder("stageId");
        AtProtobuf stageIdTag = new AtProtobuf();
        stageIdTag.tag(1);
        STAGE_ID = stageIdBuilder.withProperty(stageIdTag.build()).build();
        FieldDescriptor.Builder deviceBuilder = FieldDescriptor.builder("device");
        AtProtobuf deviceTag = new AtProtobuf();
        deviceTag.tag(2);
        DEVICE = deviceBuilder.withProperty(deviceTag.build()).build();
    }

    @Override // o.ValueEncoder
    public final void encode(Object obj, Object context) {
        // The casts require obj to be a wrapdefault and context an ObjectEncoderContext, otherwise
        // ClassCastException.
        wrapdefault stageDeviceInfo = (wrapdefault) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private WorkOrderRestApiImpl() {
    }
}

package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class ReadingRepr implements ObjectEncoder {

    static final ReadingRepr INSTANCE = new ReadingRepr();
    private static final FieldDescriptor stageIdKey;
    private static final FieldDescriptor deviceKey;

    static {
        FieldDescriptor.Builder read = FieldDescriptor.builder("stageId");
        AtProtobuf offset = new AtProtobuf();
        offset.tag(1);
        stageIdKey = read.withProperty(offset.build()).build();
        read = FieldDescriptor.builder("device");
        offset = new AtProtobuf();
        offset.tag(2);
        deviceKey = read.withProperty(offset.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        RestApigetInspectionCountAssignedTo1 target = (RestApigetInspectionCountAssignedTo1) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private ReadingRepr() {

    }
}

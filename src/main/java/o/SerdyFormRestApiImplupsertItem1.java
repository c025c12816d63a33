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
        AtProtobuf assetRestApiImpl = new AtProtobuf();
        assetRestApiImpl.tag(1);
        detectorOptionsSpec = builder.withProperty(assetRestApiImpl.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        AtProtobuf assetRestApiImpl2 = new AtProtobuf();
        assetRestApiImpl2.tag(2);
        errorCodeSpec = builder2.withProperty(assetRestApiImpl2.build()).build();
    }
}

package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class MaterialReprserializer implements ObjectEncoder {
    private static final FieldDescriptor DURATION_MS;
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor EVENT_TYPE;
    private static final FieldDescriptor ERROR_CODE;
    static final MaterialReprserializer INSTANCE = new MaterialReprserializer();

    private MaterialReprserializer() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        AtProtobuf toStringStyler = new AtProtobuf();
        toStringStyler.tag(1);
        DURATION_MS = builder.withProperty(toStringStyler.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("detectorOptions");
        AtProtobuf toStringStyler2 = new AtProtobuf();
        toStringStyler2.tag(2);
        DETECTOR_OPTIONS = builder2.withProperty(toStringStyler2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("eventType");
        AtProtobuf toStringStyler3 = new AtProtobuf();
        toStringStyler3.tag(3);
        EVENT_TYPE = builder3.withProperty(toStringStyler3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("errorCode");
        AtProtobuf toStringStyler4 = new AtProtobuf();
        toStringStyler4.tag(4);
        ERROR_CODE = builder4.withProperty(toStringStyler4.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        SimplePersonReprserializer uniformActionCrossQuestion = (SimplePersonReprserializer) value;
        ObjectEncoderContext hlfRelationStrategyuse = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}

package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class MaterialRepr implements ObjectEncoder {
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor HAS_RESULT;
    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor RECOGNIZER_OPTIONS;
    static final MaterialRepr INSTANCE = new MaterialRepr();

    private MaterialRepr() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf toStringStyler = new AtProtobuf();
        toStringStyler.tag(1);
        ERROR_CODE = builder.withProperty(toStringStyler.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("hasResult");
        AtProtobuf toStringStyler2 = new AtProtobuf();
        toStringStyler2.tag(2);
        HAS_RESULT = builder2.withProperty(toStringStyler2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isColdCall");
        AtProtobuf toStringStyler3 = new AtProtobuf();
        toStringStyler3.tag(3);
        IS_COLD_CALL = builder3.withProperty(toStringStyler3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("imageInfo");
        AtProtobuf toStringStyler4 = new AtProtobuf();
        toStringStyler4.tag(4);
        IMAGE_INFO = builder4.withProperty(toStringStyler4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("recognizerOptions");
        AtProtobuf toStringStyler5 = new AtProtobuf();
        toStringStyler5.tag(5);
        RECOGNIZER_OPTIONS = builder5.withProperty(toStringStyler5.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        LinkedReprserializer lineCorpusSurroundStrategy = (LinkedReprserializer) value;
        ObjectEncoderContext hlfRelationStrategyuse = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}

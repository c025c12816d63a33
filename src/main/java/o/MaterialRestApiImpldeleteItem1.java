package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MaterialRestApiImpldeleteItem1 implements ObjectEncoder {
    private static final FieldDescriptor errorCode;
    private static final FieldDescriptor options;
    static final MaterialRestApiImpldeleteItem1 INSTANCE;

    static {
        INSTANCE = new MaterialRestApiImpldeleteItem1();
        FieldDescriptor.Builder errorCodeRead = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeEntry = new AtProtobuf();
        errorCodeEntry.tag(1);
        errorCode = errorCodeRead.withProperty(errorCodeEntry.build()).build();

        FieldDescriptor.Builder optionsRead = FieldDescriptor.builder("options");
        AtProtobuf optionsEntry = new AtProtobuf();
        optionsEntry.tag(2);
        options = optionsRead.withProperty(optionsEntry.build()).build();
    }

    @Override
    public final void encode(Object holder, Object mapper) {
        KtorNetworkingUtilsKtgetByteArray1 pHolder = (KtorNetworkingUtilsKtgetByteArray1) holder;
        ObjectEncoderContext spec = (ObjectEncoderContext) mapper;
        throw null;
    }

    private MaterialRestApiImpldeleteItem1() {}
}

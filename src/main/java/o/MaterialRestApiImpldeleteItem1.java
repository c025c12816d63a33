/*
 * Declares protobuf field descriptors for a two-field record, errorCode at tag 1 and options at
 * tag 2, behind one shared INSTANCE. encode casts the holder to KtorNetworkingUtilsKtgetByteArray1
 * and the context to ObjectEncoderContext.
 */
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
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCode = errorCodeBuilder.withProperty(errorCodeTag.build()).build();

        // Each tag must be unique within the record, so options takes tag 2 after errorCode's tag
        // 1.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        options = optionsBuilder.withProperty(optionsTag.build()).build();
    }

    @Override
    public final void encode(Object holder, Object mapper) {
        // A holder of any other type fails at this cast with ClassCastException.
        KtorNetworkingUtilsKtgetByteArray1 pHolder = (KtorNetworkingUtilsKtgetByteArray1) holder;
        ObjectEncoderContext spec = (ObjectEncoderContext) mapper;
        throw null;
    }

    private MaterialRestApiImpldeleteItem1() {}
}

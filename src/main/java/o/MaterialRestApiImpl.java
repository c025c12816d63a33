package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MaterialRestApiImpl implements ObjectEncoder {
    private static final FieldDescriptor modelType;
    private static final FieldDescriptor isSuccessful;
    private static final FieldDescriptor modelName;
    static final MaterialRestApiImpl INSTANCE;

    static {
        INSTANCE = new MaterialRestApiImpl();
        FieldDescriptor.Builder modelTypeRead = FieldDescriptor.builder("modelType");
        AtProtobuf modelTypeEntry = new AtProtobuf();
        modelTypeEntry.tag(1);
        modelType = modelTypeRead.withProperty(modelTypeEntry.build()).build();

        FieldDescriptor.Builder successRead = FieldDescriptor.builder("isSuccessful");
        AtProtobuf successEntry = new AtProtobuf();
        successEntry.tag(2);
        isSuccessful = successRead.withProperty(successEntry.build()).build();

        FieldDescriptor.Builder modelNameRead = FieldDescriptor.builder("modelName");
        AtProtobuf modelNameEntry = new AtProtobuf();
        modelNameEntry.tag(3);
        modelName = modelNameRead.withProperty(modelNameEntry.build()).build();
    }

    @Override
    public final void encode(Object holder, Object mapper) {
        KtorNetworkingUtilsKtexecuteRequesthttpResponse71 hHolder = (KtorNetworkingUtilsKtexecuteRequesthttpResponse71) holder;
        ObjectEncoderContext spec = (ObjectEncoderContext) mapper;
        throw null;
    }

    private MaterialRestApiImpl() {}
}

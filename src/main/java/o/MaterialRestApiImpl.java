/*
 * Declares Firebase protobuf field descriptors for a three-field record: modelType at tag 1,
 * isSuccessful at tag 2 and modelName at tag 3. A single shared INSTANCE is created in the static
 * initializer, and encode casts its arguments to KtorNetworkingUtilsKtexecuteRequesthttpResponse71
 * and ObjectEncoderContext.
 */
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
        // INSTANCE is assigned before the descriptors are built. All of them are set before the
        // class finishes loading, so any use after loading sees them.
        INSTANCE = new MaterialRestApiImpl();
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        AtProtobuf modelTypeTag = new AtProtobuf();
        modelTypeTag.tag(1);
        modelType = modelTypeBuilder.withProperty(modelTypeTag.build()).build();

        FieldDescriptor.Builder successBuilder = FieldDescriptor.builder("isSuccessful");
        AtProtobuf successTag = new AtProtobuf();
        successTag.tag(2);
        isSuccessful = successBuilder.withProperty(successTag.build()).build();

        FieldDescriptor.Builder modelNameBuilder = FieldDescriptor.builder("modelName");
        AtProtobuf modelNameTag = new AtProtobuf();
        modelNameTag.tag(3);
        modelName = modelNameBuilder.withProperty(modelNameTag.build()).build();
    }

    @Override
    public final void encode(Object holder, Object mapper) {
        // A holder of any other type fails here with ClassCastException before the next line runs.
        KtorNetworkingUtilsKtexecuteRequesthttpResponse71 hHolder = (KtorNetworkingUtilsKtexecuteRequesthttpResponse71) holder;
        ObjectEncoderContext spec = (ObjectEncoderContext) mapper;
        throw null;
    }

    private MaterialRestApiImpl() {}
}

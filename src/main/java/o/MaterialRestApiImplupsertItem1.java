/*
 * Declares a single protobuf field descriptor, errorCode at tag 1, for a one-field record behind
 * one shared INSTANCE. encode casts its arguments to
 * KtorNetworkingUtilsKtexecuteRequesthttpResponse61 and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MaterialRestApiImplupsertItem1 implements ObjectEncoder {
    private static final FieldDescriptor errorCode;
    static final MaterialRestApiImplupsertItem1 INSTANCE;

    static {
        INSTANCE = new MaterialRestApiImplupsertItem1();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCode = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object holder, Object mapper) {
        // A holder of any other type fails at this cast with ClassCastException.
        KtorNetworkingUtilsKtexecuteRequesthttpResponse61 dHolder = (KtorNetworkingUtilsKtexecuteRequesthttpResponse61) holder;
        ObjectEncoderContext spec = (ObjectEncoderContext) mapper;
        throw null;
    }

    private MaterialRestApiImplupsertItem1() {}
}

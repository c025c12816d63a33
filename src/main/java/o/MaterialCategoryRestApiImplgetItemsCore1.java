/*
 * Provides one shared ObjectEncoder for KtorNetworkingUtilsKtparseException1 values, used with the
 * Firebase encoders library. The static block builds three protobuf field descriptors: options
 * with tag 1, eventType with tag 2 and errorCode with tag 3. encode casts its arguments to the
 * event type and to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MaterialCategoryRestApiImplgetItemsCore1 implements ObjectEncoder {
    /**
     * Only instance; the private constructor keeps other code from creating more.
     */
    static final MaterialCategoryRestApiImplgetItemsCore1 INSTANCE = new MaterialCategoryRestApiImplgetItemsCore1();
    private static final FieldDescriptor OPTIONS_KEY;
    private static final FieldDescriptor EVENT_TYPE_KEY;
    private static final FieldDescriptor ERROR_CODE_KEY;

    static {
        // Tag numbers set field numbers on the wire, so they must stay fixed for readers.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        OPTIONS_KEY = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(2);
        EVENT_TYPE_KEY = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        ERROR_CODE_KEY = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private MaterialCategoryRestApiImplgetItemsCore1() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of any other type throws ClassCastException here.
        KtorNetworkingUtilsKtparseException1 event = (KtorNetworkingUtilsKtparseException1) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails after the casts
        throw null;
    }
}

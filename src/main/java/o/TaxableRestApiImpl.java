/*
 * Describes the field layout used to encode a SmartReplyLogEvent with the Firebase encoders API.
 * The class builds five static descriptors once when it loads, each pairing a field name with a
 * protobuf tag. The private constructor leaves INSTANCE as the one shared encoder handed to
 * callers.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TaxableRestApiImpl implements ObjectEncoder {

    static final TaxableRestApiImpl INSTANCE = new TaxableRestApiImpl();

    private static final FieldDescriptor inferenceCommonLogEvent;
    private static final FieldDescriptor smartReplies;
    private static final FieldDescriptor resultStatus;
    private static final FieldDescriptor suggestionsCount;
    private static final FieldDescriptor blacklistErrorCode;

    static {
        // Tags follow declaration order: inferenceCommonLogEvent 1, smartReplies 2, resultStatus
        // 3, suggestionsCount 4, blacklistErrorCode 5. Protobuf output identifies fields by these
        // numbers, so changing one changes the encoded format.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf property = new AtProtobuf();
        property.tag(1);
        inferenceCommonLogEvent = builder.withProperty(property.build()).build();

        builder = FieldDescriptor.builder("smartReplies");
        property = new AtProtobuf();
        property.tag(2);
        smartReplies = builder.withProperty(property.build()).build();

        builder = FieldDescriptor.builder("resultStatus");
        property = new AtProtobuf();
        property.tag(3);
        resultStatus = builder.withProperty(property.build()).build();

        builder = FieldDescriptor.builder("suggestionsCount");
        property = new AtProtobuf();
        property.tag(4);
        suggestionsCount = builder.withProperty(property.build()).build();

        builder = FieldDescriptor.builder("blacklistErrorCode");
        property = new AtProtobuf();
        property.tag(5);
        blacklistErrorCode = builder.withProperty(property.build()).build();
    }

    private TaxableRestApiImpl() {
    }

    @Override // common.ObjectEncoder
    public final void encode(Object value, Object encoder) {
        // The value must be a SmartReplyLogEvent and the encoder an ObjectEncoderContext, or the
        // casts throw ClassCastException.
        SmartReplyLogEvent object = (SmartReplyLogEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }
}

/*
 * Describes how a RequestStats value is laid out as a protobuf message. The static initializer
 * builds five field descriptors: durationMs, handledErrors, partiallyHandledErrors,
 * unhandledErrors and httpResponseCode, with tags 1 to 5 in that order. The single INSTANCE is
 * created by the field initializer, which runs before the static block. This is harmless because
 * the private constructor does no work and reads no descriptor.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RequestStatsEncoder implements ObjectEncoder {
    static final RequestStatsEncoder INSTANCE = new RequestStatsEncoder();
    private static final FieldDescriptor UNHANDLED_ERRORS_DESCRIPTOR;
    private static final FieldDescriptor PARTIALLY_HANDLED_ERRORS_DESCRIPTOR;
    private static final FieldDescriptor HTTP_RESPONSE_CODE_DESCRIPTOR;
    private static final FieldDescriptor HANDLED_ERRORS_DESCRIPTOR;
    private static final FieldDescriptor DURATION_MS_DESCRIPTOR;

    @Override
    public final void encode(Object value, Object context) {
        // A value of any other type fails this cast with ClassCastException.
        RequestStats stats = (RequestStats) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Tag numbers are the protobuf field numbers. Changing or reusing one would change how
        // earlier encoded data is read.
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(1);
        DURATION_MS_DESCRIPTOR = durationMsBuilder.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder handledErrorsBuilder = FieldDescriptor.builder("handledErrors");
        AtProtobuf handledErrorsTag = new AtProtobuf();
        handledErrorsTag.tag(2);
        HANDLED_ERRORS_DESCRIPTOR = handledErrorsBuilder.withProperty(handledErrorsTag.build()).build();
        FieldDescriptor.Builder partiallyHandledErrorsBuilder = FieldDescriptor.builder("partiallyHandledErrors");
        AtProtobuf partiallyHandledErrorsTag = new AtProtobuf();
        partiallyHandledErrorsTag.tag(3);
        PARTIALLY_HANDLED_ERRORS_DESCRIPTOR = partiallyHandledErrorsBuilder.withProperty(partiallyHandledErrorsTag.build()).build();
        FieldDescriptor.Builder unhandledErrorsBuilder = FieldDescriptor.builder("unhandledErrors");
        AtProtobuf unhandledErrorsTag = new AtProtobuf();
        unhandledErrorsTag.tag(4);
        UNHANDLED_ERRORS_DESCRIPTOR = unhandledErrorsBuilder.withProperty(unhandledErrorsTag.build()).build();
        FieldDescriptor.Builder httpResponseCodeBuilder = FieldDescriptor.builder("httpResponseCode");
        AtProtobuf httpResponseCodeTag = new AtProtobuf();
        httpResponseCodeTag.tag(5);
        HTTP_RESPONSE_CODE_DESCRIPTOR = httpResponseCodeBuilder.withProperty(httpResponseCodeTag.build()).build();
    }

    /**
     * Private, so INSTANCE is the only encoder of this type.
     */
    private RequestStatsEncoder() {
    }
}

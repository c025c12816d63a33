/*
 * Firebase ObjectEncoder singleton for SimplePersonReprserializer values, with four descriptors,
 * durationMs, detectorOptions, eventType and errorCode, under protobuf tags 1 to 4. errorCode
 * carries tag 4 here but tag 1 in MaterialRepr and MaterialReprCompanion, so a tag belongs to each
 * encoder's message, not to the field name.
 */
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
        // Built once at class load; the static final descriptors are shared by every encode call.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsTag = new AtProtobuf();
        durationMsTag.tag(1);
        DURATION_MS = builder.withProperty(durationMsTag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(2);
        DETECTOR_OPTIONS = builder2.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(3);
        EVENT_TYPE = builder3.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(4);
        ERROR_CODE = builder4.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // The casts happen before the throw below, so a value of the wrong type shows up as
        // ClassCastException.
        SimplePersonReprserializer event = (SimplePersonReprserializer) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}

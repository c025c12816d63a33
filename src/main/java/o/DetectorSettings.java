/*
 * Declares a protobuf encoder for detector payloads: the static initializer builds one field
 * descriptor per field and then the single INSTANCE, and the private constructor keeps that
 * instance the only one.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorSettings implements ObjectEncoder {
    static final DetectorSettings INSTANCE;
    private static final FieldDescriptor detectorOptions;
    private static final FieldDescriptor errorCode;

    static {
        // Each descriptor pairs the field name with an AtProtobuf tag, which fixes its protobuf
        // field number: detectorOptions is 1 and errorCode is 2.
        FieldDescriptor.Builder detectorOptions$field = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptions$builder = new AtProtobuf();
        detectorOptions$builder.tag(1);
        detectorOptions = detectorOptions$field.withProperty(detectorOptions$builder.build()).build();
        FieldDescriptor.Builder errorCode$field = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCode$builder = new AtProtobuf();
        errorCode$builder.tag(2);
        errorCode = errorCode$field.withProperty(errorCode$builder.build()).build();
        INSTANCE = new DetectorSettings();
    }

    private DetectorSettings() {
    }

    /**
     * Casts the arguments to the payload and context types, so arguments of other types throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object payload, Object memo) {
        DetectorPayload work = (DetectorPayload)payload;
        ObjectEncoderContext encoder = (ObjectEncoderContext)memo;
        throw null;
    }
}

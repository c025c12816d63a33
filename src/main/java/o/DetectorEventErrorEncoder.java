/*
 * Singleton Firebase ObjectEncoder for DetectorEventError values, with three protobuf field
 * descriptors built once when the class loads. The static initializer gives detectorOptions field
 * number 1, eventType field number 2 and errorCode field number 3. The private constructor keeps
 * INSTANCE the only instance.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorEventErrorEncoder implements ObjectEncoder {
    static final DetectorEventErrorEncoder INSTANCE;
    private static final FieldDescriptor detectorOptions;
    private static final FieldDescriptor eventType;
    private static final FieldDescriptor errorCode;

    @Override
    public final void encode(Object obj, Object obj2) {
        DetectorEventError value = (DetectorEventError) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new DetectorEventErrorEncoder();
        // Each descriptor pairs a field name with an AtProtobuf property that carries its field
        // number. A fresh AtProtobuf is made for every field, so each descriptor gets only its own
        // tag.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        detectorOptions = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("eventType");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        eventType = builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(3);
        errorCode = builder2.withProperty(tagBuilder.build()).build();
    }

    private DetectorEventErrorEncoder() {}
}

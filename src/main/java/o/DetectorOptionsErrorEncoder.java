/*
 * Singleton Firebase ObjectEncoder for DetectorOptionsError, holding two protobuf field
 * descriptors set up in the static initializer: detectorOptions as field 1 and errorCode as field
 * 2. The private constructor leaves INSTANCE as the sole instance.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorOptionsErrorEncoder implements ObjectEncoder {
    static final DetectorOptionsErrorEncoder INSTANCE;
    private static final FieldDescriptor detectorOptionsKey;
    private static final FieldDescriptor errorCode;

    @Override
    public final void encode(Object obj, Object obj2) {
        DetectorOptionsError value = (DetectorOptionsError) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new DetectorOptionsErrorEncoder();
        // The Java field detectorOptionsKey holds the descriptor named detectorOptions. The name
        // passed to the builder, not the Java field name, is the one the descriptor carries.
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        detectorOptionsKey = detectorOptionsBuilder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        errorCode = errorCodeBuilder.withProperty(tagBuilder2.build()).build();
    }

    private DetectorOptionsErrorEncoder() {}
}

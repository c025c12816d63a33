/*
 * Declares, for the Firebase encoders library, a three-field protobuf message with tags 1 to 3.
 * The descriptors are built once at class load, beside the shared INSTANCE. encode casts its
 * arguments to getHttpStatusCode and ObjectEncoderContext before passing them to the typed
 * overload.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class getStatusOnholdannotations implements ObjectEncoder {
    static final getStatusOnholdannotations INSTANCE;

    private static final FieldDescriptor detectorModeSpec;
    private static final FieldDescriptor streamModeSmoothingRatioSpec;
    private static final FieldDescriptor rawSizeMaskEnabledSpec;

    static {
        INSTANCE = new getStatusOnholdannotations();
        // Field numbers are 1, 2 and 3 in declaration order. Each descriptor carries its tag as an
        // AtProtobuf property, which the encoder reads per field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorMode");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        detectorModeSpec = builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("streamModeSmoothingRatio");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        streamModeSmoothingRatioSpec = builder2.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("rawSizeMaskEnabled");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        rawSizeMaskEnabledSpec = builder3.withProperty(tag3.build()).build();
    }

    private void encode(getHttpStatusCode value, ObjectEncoderContext context) {
        throw null;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        encode((getHttpStatusCode) obj, (ObjectEncoderContext) obj2);
    }

    private getStatusOnholdannotations() {
    }
}

/*
 * Supplies the Firebase encoders library with the protobuf layout of one message. Six field
 * descriptors, tagged 1 through 6 in declaration order, are created once when the class loads,
 * together with the shared INSTANCE. The library invokes the untyped encode, which casts its
 * arguments and hands them to the private overload typed on setHttpStatusCode.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class getStatusClosedannotations implements ObjectEncoder {
    static final getStatusClosedannotations INSTANCE;

    private static final FieldDescriptor inferenceCommonLogEventSpec;
    private static final FieldDescriptor imageInfoSpec;
    private static final FieldDescriptor detectorOptionsSpec;
    private static final FieldDescriptor loadDurationMsSpec;
    private static final FieldDescriptor sessionDurationMsSpec;
    private static final FieldDescriptor sessionTotalInferenceDurationMsSpec;

    static {
        INSTANCE = new getStatusClosedannotations();
        // Tags run from 1 to 6 with no gaps. Changing one alters how that field is identified in
        // the encoded bytes, so data already written with the old number would be read into a
        // different field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        inferenceCommonLogEventSpec = builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        imageInfoSpec = builder2.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("detectorOptions");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        detectorOptionsSpec = builder3.withProperty(tag3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("loadDurationMs");
        AtProtobuf tag4 = new AtProtobuf();
        tag4.tag(4);
        loadDurationMsSpec = builder4.withProperty(tag4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("sessionDurationMs");
        AtProtobuf tag5 = new AtProtobuf();
        tag5.tag(5);
        sessionDurationMsSpec = builder5.withProperty(tag5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("sessionTotalInferenceDurationMs");
        AtProtobuf tag6 = new AtProtobuf();
        tag6.tag(6);
        sessionTotalInferenceDurationMsSpec = builder6.withProperty(tag6.build()).build();
    }

    private void encode(setHttpStatusCode value, ObjectEncoderContext context) {
        throw null;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        encode((setHttpStatusCode) obj, (ObjectEncoderContext) obj2);
    }

    /**
     * No other instances can be made; callers use INSTANCE.
     */
    private getStatusClosedannotations() {
    }
}

/*
 * Describes a protobuf message for the Firebase encoders library. The static initializer builds
 * five field descriptors once, when the class loads, and creates the single shared INSTANCE
 * alongside them. Each descriptor pairs a field name with an AtProtobuf tag from 1 to 5. The
 * library calls the public two-argument encode, which narrows both arguments and forwards them to
 * the private typed overload.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class getStatusCancelledannotations implements ObjectEncoder {
    /**
     * The constructor is private, so this is the only instance and every caller shares it.
     */
    static final getStatusCancelledannotations INSTANCE;

    private static final FieldDescriptor inferenceCommonLogEventSpec;
    private static final FieldDescriptor smartRepliesSpec;
    private static final FieldDescriptor resultStatusSpec;
    private static final FieldDescriptor suggestionsCountSpec;
    private static final FieldDescriptor blacklistErrorCodeSpec;

    static {
        INSTANCE = new getStatusCancelledannotations();
        // Each descriptor is built in the same three steps: a builder by field name, an AtProtobuf
        // annotation carrying the tag, then build. The tag, not the declaration order, sets the
        // field number on the wire.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        inferenceCommonLogEventSpec = builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("smartReplies");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        smartRepliesSpec = builder2.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("resultStatus");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        resultStatusSpec = builder3.withProperty(tag3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("suggestionsCount");
        AtProtobuf tag4 = new AtProtobuf();
        tag4.tag(4);
        suggestionsCountSpec = builder4.withProperty(tag4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("blacklistErrorCode");
        AtProtobuf tag5 = new AtProtobuf();
        tag5.tag(5);
        blacklistErrorCodeSpec = builder5.withProperty(tag5.build()).build();
    }

    private void encode(getData value, ObjectEncoderContext context) {
        throw null;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        encode((getData) obj, (ObjectEncoderContext) obj2);
    }

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private getStatusCancelledannotations() {
    }
}

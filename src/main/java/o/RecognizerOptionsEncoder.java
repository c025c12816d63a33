/*
 * Describes how a recognizer-options object maps onto protobuf fields for the Firebase encoders
 * library. A single shared instance holds three field descriptors, languageOption,
 * isUsingLegacyApi and sdkVersion, which the static initializer builds once when the class loads.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RecognizerOptionsEncoder
implements ObjectEncoder {
    /**
     * Shared instance; the private constructor means no other instance can be made outside this
     * class.
     */
    static final RecognizerOptionsEncoder INSTANCE = new RecognizerOptionsEncoder();
    private static final FieldDescriptor isUsingLegacyApi;
    private static final FieldDescriptor languageOption;
    private static final FieldDescriptor sdkVersion;

    @Override
    public final void encode(Object o, Object target) {
        RecognizerOptions options = (RecognizerOptions) o;
        ObjectEncoderContext output = (ObjectEncoderContext) target;
        throw null;
    }

    // Field descriptors with tags 3 to 5.
    static {
        // Each descriptor pairs a field name with an AtProtobuf tag, and that tag is the protobuf
        // field number on the wire, so changing a number changes the encoded format that readers
        // expect.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("languageOption");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(3);
        languageOption = builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isUsingLegacyApi");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(4);
        isUsingLegacyApi = builder2.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("sdkVersion");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(5);
        sdkVersion = builder3.withProperty(tag3.build()).build();
    }

    private RecognizerOptionsEncoder() {
    }
}

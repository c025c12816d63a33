/*
 * Firebase proto encoder singleton for IdentifiedLanguage values. It declares two fields,
 * confidence as protobuf tag 1 and languageCode as tag 2. The static initializer builds both
 * FieldDescriptors once at class load, each from a field name plus an AtProtobuf tag.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ReportedUsersRestApi implements ObjectEncoder {

    /**
     * Shared single instance; the private constructor keeps other code from creating more.
     */
    static final ReportedUsersRestApi INSTANCE = new ReportedUsersRestApi();

    private static final FieldDescriptor confidenceSpec;

    private static final FieldDescriptor languageCodeSpec;

    private ReportedUsersRestApi() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        IdentifiedLanguage language = (IdentifiedLanguage) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
        AtProtobuf confidenceTag = new AtProtobuf();
        confidenceTag.tag(1);
        confidenceSpec = confidenceBuilder.withProperty(confidenceTag.build()).build();
        // The tag numbers, not the order of these statements, set each field's wire number, so
        // each tag must stay unique within this message.
        FieldDescriptor.Builder languageCodeBuilder = FieldDescriptor.builder("languageCode");
        AtProtobuf languageCodeTag = new AtProtobuf();
        languageCodeTag.tag(2);
        languageCodeSpec = languageCodeBuilder.withProperty(languageCodeTag.build()).build();
    }
}

/*
 * Describes the fields of a Message for the Firebase protobuf encoder: eight static
 * FieldDescriptors, each pairing a field name with a protobuf tag numbered 1 through 8, are built
 * once when the class loads. The encoder is shared through the single INSTANCE, and encode
 * receives the value and encoder context as plain Objects and casts them to their expected types.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Field encoder for Message values, with one FieldDescriptor per named field, each carrying a numeric
 * tag.
 */
final class FieldDescriptors implements ObjectEncoder {
    /**
     * Created before the static block runs, since static initializers execute in textual order;
     * this is harmless only because the constructor reads none of the descriptor fields.
     */
    static final FieldDescriptors INSTANCE = new FieldDescriptors();
    /**
     * These eight descriptors are assigned exactly once in the static block below and are
     * read-only afterwards.
     */
    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor isColdCallField;
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor documentPresenceConfidenceField;
    private static final FieldDescriptor documentCornerConfidenceField;
    private static final FieldDescriptor documentRotationSuggestionDegreesField;
    private static final FieldDescriptor documentRotationSuggestionConfidenceField;

    static {
        // Each block repeats one pattern: start a builder with the field name, give an AtProtobuf
        // its tag, then attach the built annotation as the descriptor's property.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        // Tags must stay unique within the message, because the protobuf wire format identifies a
        // field by its tag number rather than its name.
        errorCodeTag.tag(1);
        errorCodeField = errorCodeBuilder.withProperty(errorCodeTag.build()).build();

        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        imageInfoField = imageInfoBuilder.withProperty(imageInfoTag.build()).build();

        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(3);
        isColdCallField = isColdCallBuilder.withProperty(isColdCallTag.build()).build();

        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(4);
        optionsField = optionsBuilder.withProperty(optionsTag.build()).build();

        FieldDescriptor.Builder documentPresenceConfidenceBuilder = FieldDescriptor.builder("documentPresenceConfidence");
        AtProtobuf documentPresenceConfidenceTag = new AtProtobuf();
        documentPresenceConfidenceTag.tag(5);
        documentPresenceConfidenceField = documentPresenceConfidenceBuilder.withProperty(documentPresenceConfidenceTag.build()).build();

        FieldDescriptor.Builder documentCornerConfidenceBuilder = FieldDescriptor.builder("documentCornerConfidence");
        AtProtobuf documentCornerConfidenceTag = new AtProtobuf();
        documentCornerConfidenceTag.tag(6);
        documentCornerConfidenceField = documentCornerConfidenceBuilder.withProperty(documentCornerConfidenceTag.build()).build();

        FieldDescriptor.Builder documentRotationSuggestionDegreesBuilder = FieldDescriptor.builder("documentRotationSuggestionDegrees");
        AtProtobuf documentRotationSuggestionDegreesTag = new AtProtobuf();
        documentRotationSuggestionDegreesTag.tag(7);
        documentRotationSuggestionDegreesField = documentRotationSuggestionDegreesBuilder.withProperty(documentRotationSuggestionDegreesTag.build()).build();

        FieldDescriptor.Builder documentRotationSuggestionConfidenceBuilder = FieldDescriptor.builder("documentRotationSuggestionConfidence");
        AtProtobuf documentRotationSuggestionConfidenceTag = new AtProtobuf();
        documentRotationSuggestionConfidenceTag.tag(8);
        // Tag 8 is the highest in use, so a new field would take 9 and follow the same pattern.
        documentRotationSuggestionConfidenceField = documentRotationSuggestionConfidenceBuilder.withProperty(documentRotationSuggestionConfidenceTag.build()).build();
    }

    /**
     * The signature takes Object for both parameters, so type checking happens only through the
     * casts below.
     */
    @Override
    public final void encode(Object value, Object context) {
        // The value must be a Message and the context an ObjectEncoderContext; any other type fails here
        // with ClassCastException.
        Message message = (Message) value;
        ObjectEncoderContext writer = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Private so that INSTANCE stays the only encoder of this type.
     */
    private FieldDescriptors() {
    }
}

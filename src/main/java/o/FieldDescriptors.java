package o;

/**
 * Field encoder for Message values, with one FieldSpec per named field, each carrying a numeric
 * tag.
 */
final class FieldDescriptors implements FieldEncoder {
    /**
     * Shared instance; the private constructor keeps this the only one.
     */
    static final FieldDescriptors INSTANCE = new FieldDescriptors();
    private static final FieldSpec errorCodeField;
    private static final FieldSpec imageInfoField;
    private static final FieldSpec isColdCallField;
    private static final FieldSpec optionsField;
    private static final FieldSpec documentPresenceConfidenceField;
    private static final FieldSpec documentCornerConfidenceField;
    private static final FieldSpec documentRotationSuggestionDegreesField;
    private static final FieldSpec documentRotationSuggestionConfidenceField;

    static {
        // Tags run 1 through 8 in declaration order, and no two fields share one. A new field
        // needs an unused tag. Changing an existing tag changes how that field is labelled in the
        // encoding.
        FieldSpec.FieldBuilder errorCodeBuilder = FieldSpec.field("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.setTag(1);
        errorCodeField = errorCodeBuilder.withEncoding(errorCodeTag.build()).build();

        FieldSpec.FieldBuilder imageInfoBuilder = FieldSpec.field("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.setTag(2);
        imageInfoField = imageInfoBuilder.withEncoding(imageInfoTag.build()).build();

        FieldSpec.FieldBuilder isColdCallBuilder = FieldSpec.field("isColdCall");
        TagBuilder isColdCallTag = new TagBuilder();
        isColdCallTag.setTag(3);
        isColdCallField = isColdCallBuilder.withEncoding(isColdCallTag.build()).build();

        FieldSpec.FieldBuilder optionsBuilder = FieldSpec.field("options");
        TagBuilder optionsTag = new TagBuilder();
        optionsTag.setTag(4);
        optionsField = optionsBuilder.withEncoding(optionsTag.build()).build();

        FieldSpec.FieldBuilder documentPresenceConfidenceBuilder = FieldSpec.field("documentPresenceConfidence");
        TagBuilder documentPresenceConfidenceTag = new TagBuilder();
        documentPresenceConfidenceTag.setTag(5);
        documentPresenceConfidenceField = documentPresenceConfidenceBuilder.withEncoding(documentPresenceConfidenceTag.build()).build();

        FieldSpec.FieldBuilder documentCornerConfidenceBuilder = FieldSpec.field("documentCornerConfidence");
        TagBuilder documentCornerConfidenceTag = new TagBuilder();
        documentCornerConfidenceTag.setTag(6);
        documentCornerConfidenceField = documentCornerConfidenceBuilder.withEncoding(documentCornerConfidenceTag.build()).build();

        FieldSpec.FieldBuilder documentRotationSuggestionDegreesBuilder = FieldSpec.field("documentRotationSuggestionDegrees");
        TagBuilder documentRotationSuggestionDegreesTag = new TagBuilder();
        documentRotationSuggestionDegreesTag.setTag(7);
        documentRotationSuggestionDegreesField = documentRotationSuggestionDegreesBuilder.withEncoding(documentRotationSuggestionDegreesTag.build()).build();

        FieldSpec.FieldBuilder documentRotationSuggestionConfidenceBuilder = FieldSpec.field("documentRotationSuggestionConfidence");
        TagBuilder documentRotationSuggestionConfidenceTag = new TagBuilder();
        documentRotationSuggestionConfidenceTag.setTag(8);
        documentRotationSuggestionConfidenceField = documentRotationSuggestionConfidenceBuilder.withEncoding(documentRotationSuggestionConfidenceTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value must be a Message and the context a MessageWriter; any other type fails here
        // with ClassCastException.
        Message message = (Message) value;
        MessageWriter writer = (MessageWriter) context;
        throw null;
    }

    /**
     * Private so that INSTANCE stays the single instance.
     */
    private FieldDescriptors() {
    }
}

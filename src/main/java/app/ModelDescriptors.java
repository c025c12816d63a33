package app;

/**
 * Singleton encoder that describes three ModelResult fields.
 */
final class ModelDescriptors implements ValueEncoder {
    static final ModelDescriptors INSTANCE = new ModelDescriptors();
    private static final FieldSpec IS_SUCCESSFUL;
    private static final FieldSpec MODEL_NAME;
    private static final FieldSpec MODEL_TYPE;

    @Override
    public final void encode(Object obj, Object obj2) {
        ModelResult modelResult = (ModelResult)obj;
        EncoderContext encoderContext = (EncoderContext)obj2;
        throw null;
    }

    static {
        // Field tags are modelType 1, isSuccessful 2 and modelName 3. Changing a number changes
        // which tag the field is written under.
        FieldSpec.Builder modelTypeBuilder = FieldSpec.builder("modelType");
        ProtoTag modelTypeTag = new ProtoTag();
        modelTypeTag.tag(1);
        MODEL_TYPE = modelTypeBuilder.withProperty(modelTypeTag.write()).build();
        FieldSpec.Builder isSuccessfulBuilder = FieldSpec.builder("isSuccessful");
        ProtoTag isSuccessfulTag = new ProtoTag();
        isSuccessfulTag.tag(2);
        IS_SUCCESSFUL = isSuccessfulBuilder.withProperty(isSuccessfulTag.write()).build();
        FieldSpec.Builder modelNameBuilder = FieldSpec.builder("modelName");
        ProtoTag modelNameTag = new ProtoTag();
        modelNameTag.tag(3);
        MODEL_NAME = modelNameBuilder.withProperty(modelNameTag.write()).build();
    }

    /**
     * A private constructor leaves INSTANCE as the only instance.
     */
    private ModelDescriptors() {
    }
}

package o;

final class CurrencyFixedSpec implements MessageEncoder {
    static final CurrencyFixedSpec INSTANCE;
    private static final EncodedField MAX_RESULTS_DESCRIPTOR;
    private static final EncodedField MODEL_TYPE_DESCRIPTOR;

    @Override
    public final void encode(Object obj, Object obj2) {
        ModelOptions modelOptions = (ModelOptions) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // Encoding is not implemented for this type; always throws.
        throw null;
    }

    private CurrencyFixedSpec() {
    }

    static {
        CurrencyFixedSpec currencyFixedSpec = new CurrencyFixedSpec();
        INSTANCE = currencyFixedSpec;
        // Field descriptors, each tagged with its field number.
        EncodedField.Builder maxResultsBuilder = EncodedField.builder("maxResults");
        FieldTagBuilder maxResultsTag = new FieldTagBuilder();
        maxResultsTag.tag(1);
        MAX_RESULTS_DESCRIPTOR = maxResultsBuilder.withProperty(maxResultsTag.build()).build();
        EncodedField.Builder modelTypeBuilder = EncodedField.builder("modelType");
        FieldTagBuilder modelTypeTag = new FieldTagBuilder();
        modelTypeTag.tag(2);
        MODEL_TYPE_DESCRIPTOR = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
    }
}

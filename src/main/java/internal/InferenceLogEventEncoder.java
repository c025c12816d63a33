package internal;

final class InferenceLogEventEncoder implements TypeEncoder {
    /**
     * INSTANCE is built before the static block runs, so the constructor must not use the
     * FieldSpec constants.
     */
    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();
    private static final FieldSpec INFERENCE_COMMON_LOG_EVENT;
    private static final FieldSpec OPTIONS;
    private static final FieldSpec IMAGE_INFO;
    private static final FieldSpec CONFIDENCE_THRESHOLD;
    private static final FieldSpec MODEL_INITIALIZATION_MS;

    private InferenceLogEventEncoder() {
    }

    static {
        // Tags 1 to 5 are the encoded field numbers and must stay unique and unchanged once data
        // is written. They follow block order, not declaration order, so modelInitializationMs is
        // 3.
        FieldSpec.Builder commonLogEventBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        TagBuilder commonLogEventTag = new TagBuilder();
        commonLogEventTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = commonLogEventBuilder.withProperty(commonLogEventTag.create()).build();
        FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
        TagBuilder optionsTag = new TagBuilder();
        optionsTag.tag(2);
        OPTIONS = optionsBuilder.withProperty(optionsTag.create()).build();
        FieldSpec.Builder initializationBuilder = FieldSpec.builder("modelInitializationMs");
        TagBuilder initializationTag = new TagBuilder();
        initializationTag.tag(3);
        MODEL_INITIALIZATION_MS = initializationBuilder.withProperty(initializationTag.create()).build();
        FieldSpec.Builder thresholdBuilder = FieldSpec.builder("confidenceThreshold");
        TagBuilder thresholdTag = new TagBuilder();
        thresholdTag.tag(4);
        CONFIDENCE_THRESHOLD = thresholdBuilder.withProperty(thresholdTag.create()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        TagBuilder imageInfoTag = new TagBuilder();
        imageInfoTag.tag(5);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.create()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        InferenceLogEvent event = (InferenceLogEvent) obj;
        EncodeContext context = (EncodeContext) obj2;
        throw null;
    }
}

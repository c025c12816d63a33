package o;

/**
 * Encoder for InferenceLogEvent values, reached through INSTANCE; the private constructor leaves
 * that as the only instance.
 */
final class SimplePersonRestApi implements ValueEncoder {
    static final SimplePersonRestApi INSTANCE = new SimplePersonRestApi();
    /**
     * Assigned exactly once in the static block; a new field needs its own spec there and the next
     * unused tag, 7.
     */
    private static final FieldSpec INFERENCE_COMMON_LOG_EVENT;
    private static final FieldSpec IMAGE_INFO;
    private static final FieldSpec DETECTOR_OPTIONS;
    private static final FieldSpec LOAD_DURATION_MS;
    private static final FieldSpec SESSION_DURATION_MS;
    private static final FieldSpec SESSION_TOTAL_INFERENCE_DURATION_MS;

    private SimplePersonRestApi() {
    }

    static {
        // Each spec gets a property from a fresh AssetRestApiImpl carrying its own tag, numbering
        // the six fields 1 to 6 in declaration order.
        FieldSpec.Builder inferenceCommonLogEventBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        AssetRestApiImpl inferenceCommonLogEventTag = new AssetRestApiImpl();
        inferenceCommonLogEventTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        AssetRestApiImpl imageInfoTag = new AssetRestApiImpl();
        imageInfoTag.tag(2);
        IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
        AssetRestApiImpl detectorOptionsTag = new AssetRestApiImpl();
        detectorOptionsTag.tag(3);
        DETECTOR_OPTIONS = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldSpec.Builder loadDurationMsBuilder = FieldSpec.builder("loadDurationMs");
        AssetRestApiImpl loadDurationMsTag = new AssetRestApiImpl();
        loadDurationMsTag.tag(4);
        LOAD_DURATION_MS = loadDurationMsBuilder.withProperty(loadDurationMsTag.build()).build();
        FieldSpec.Builder sessionDurationMsBuilder = FieldSpec.builder("sessionDurationMs");
        AssetRestApiImpl sessionDurationMsTag = new AssetRestApiImpl();
        sessionDurationMsTag.tag(5);
        SESSION_DURATION_MS = sessionDurationMsBuilder.withProperty(sessionDurationMsTag.build()).build();
        FieldSpec.Builder sessionTotalInferenceDurationMsBuilder = FieldSpec.builder("sessionTotalInferenceDurationMs");
        AssetRestApiImpl sessionTotalInferenceDurationMsTag = new AssetRestApiImpl();
        sessionTotalInferenceDurationMsTag.tag(6);
        SESSION_TOTAL_INFERENCE_DURATION_MS = sessionTotalInferenceDurationMsBuilder.withProperty(sessionTotalInferenceDurationMsTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object obj, Object context) {
        // A wrong argument type fails here with ClassCastException, before the throw is reached.
        InferenceLogEvent event = (InferenceLogEvent) obj;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}

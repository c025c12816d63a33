package o;

/**
 * Field specs for a BenchmarkEventMessage, shared through one instance because the constructor is
 * private.
 */
final class FieldNameSpecs implements MessageEncoder {
    static final FieldNameSpecs INSTANCE = new FieldNameSpecs();

    /**
     * Every spec is assigned exactly once, in the static block below, before INSTANCE can be used.
     */
    private static final FieldSpec DEVICE_INFO;

    private static final FieldSpec NNAPI_INFO;

    private static final FieldSpec GPU_INFO;

    private static final FieldSpec PIPELINE_IDENTIFIER;

    private static final FieldSpec ACCEPTED_CONFIGURATIONS;

    private static final FieldSpec ACTION;

    private static final FieldSpec STATUS;

    private static final FieldSpec CUSTOM_ERRORS;

    private static final FieldSpec BENCHMARK_STATUS;

    private static final FieldSpec VALIDATION_TEST_RESULT;

    private static final FieldSpec TIMESTAMP_US;

    private static final FieldSpec ELAPSED_US;

    static {
        // Every field follows the same steps: start a builder with the name, build a tag property,
        // attach it, then build the spec.
        FieldSpec.Builder deviceInfo = FieldSpec.builder("deviceInfo");
        TagPropertyBuilder deviceInfoTag = new TagPropertyBuilder();
        deviceInfoTag.tag(1);
        DEVICE_INFO = deviceInfo.addProperty(deviceInfoTag.build()).build();

        FieldSpec.Builder nnapiInfo = FieldSpec.builder("nnapiInfo");
        TagPropertyBuilder nnapiInfoTag = new TagPropertyBuilder();
        nnapiInfoTag.tag(2);
        NNAPI_INFO = nnapiInfo.addProperty(nnapiInfoTag.build()).build();

        FieldSpec.Builder gpuInfo = FieldSpec.builder("gpuInfo");
        TagPropertyBuilder gpuInfoTag = new TagPropertyBuilder();
        gpuInfoTag.tag(3);
        GPU_INFO = gpuInfo.addProperty(gpuInfoTag.build()).build();

        FieldSpec.Builder pipelineIdentifier = FieldSpec.builder("pipelineIdentifier");
        TagPropertyBuilder pipelineIdentifierTag = new TagPropertyBuilder();
        pipelineIdentifierTag.tag(4);
        PIPELINE_IDENTIFIER = pipelineIdentifier.addProperty(pipelineIdentifierTag.build()).build();

        FieldSpec.Builder acceptedConfigurations = FieldSpec.builder("acceptedConfigurations");
        TagPropertyBuilder acceptedConfigurationsTag = new TagPropertyBuilder();
        acceptedConfigurationsTag.tag(5);
        ACCEPTED_CONFIGURATIONS = acceptedConfigurations.addProperty(acceptedConfigurationsTag.build()).build();

        FieldSpec.Builder action = FieldSpec.builder("action");
        TagPropertyBuilder actionTag = new TagPropertyBuilder();
        actionTag.tag(6);
        ACTION = action.addProperty(actionTag.build()).build();

        FieldSpec.Builder status = FieldSpec.builder("status");
        TagPropertyBuilder statusTag = new TagPropertyBuilder();
        statusTag.tag(7);
        STATUS = status.addProperty(statusTag.build()).build();

        FieldSpec.Builder customErrors = FieldSpec.builder("customErrors");
        TagPropertyBuilder customErrorsTag = new TagPropertyBuilder();
        customErrorsTag.tag(8);
        CUSTOM_ERRORS = customErrors.addProperty(customErrorsTag.build()).build();

        FieldSpec.Builder benchmarkStatus = FieldSpec.builder("benchmarkStatus");
        TagPropertyBuilder benchmarkStatusTag = new TagPropertyBuilder();
        benchmarkStatusTag.tag(9);
        BENCHMARK_STATUS = benchmarkStatus.addProperty(benchmarkStatusTag.build()).build();

        FieldSpec.Builder validationTestResult = FieldSpec.builder("validationTestResult");
        TagPropertyBuilder validationTestResultTag = new TagPropertyBuilder();
        validationTestResultTag.tag(10);
        VALIDATION_TEST_RESULT = validationTestResult.addProperty(validationTestResultTag.build()).build();

        FieldSpec.Builder timestampUs = FieldSpec.builder("timestampUs");
        TagPropertyBuilder timestampUsTag = new TagPropertyBuilder();
        timestampUsTag.tag(11);
        TIMESTAMP_US = timestampUs.addProperty(timestampUsTag.build()).build();

        FieldSpec.Builder elapsedUs = FieldSpec.builder("elapsedUs");
        TagPropertyBuilder elapsedUsTag = new TagPropertyBuilder();
        elapsedUsTag.tag(12);
        ELAPSED_US = elapsedUs.addProperty(elapsedUsTag.build()).build();
    }

    @Override
    public void encode(Object message, Object context) {
        // The message must be a BenchmarkEventMessage and the context an EncodingContext. Any
        // other type throws ClassCastException before anything else runs.
        BenchmarkEventMessage event = (BenchmarkEventMessage) message;
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }

    private FieldNameSpecs() {}
}

package o;

final class WorkflowRestApi implements MessageEncoder {
    /**
     * Created before the static block below runs, so the constructor must not read the field
     * descriptors, which are still null at that point.
     */
    static final WorkflowRestApi INSTANCE = new WorkflowRestApi();
    private static final EncodedField acceptedConfigurations;
    private static final EncodedField action;
    private static final EncodedField benchmarkStatus;
    private static final EncodedField customErrors;
    private static final EncodedField deviceInfo;
    private static final EncodedField elapsedUs;
    private static final EncodedField gpuInfo;
    private static final EncodedField nnapiInfo;
    private static final EncodedField pipelineIdentifier;
    private static final EncodedField status;
    private static final EncodedField timestampUs;
    private static final EncodedField validationTestResult;

    /**
     * Private so INSTANCE stays the only instance.
     */
    private WorkflowRestApi() {
    }

    // Each field is described by its name and a numeric tag
    static {
        // Tags run 1 to 12 in this order and no two fields share one; a field added later would
        // take 13.
        EncodedField.Builder deviceInfoBuilder = EncodedField.builder("deviceInfo");
        // A fresh tag builder per field, so no setting carries over from the previous field.
        AssetRestApiImpl deviceInfoTag = new AssetRestApiImpl();
        deviceInfoTag.setTag(1);
        deviceInfo = deviceInfoBuilder.addProperty(deviceInfoTag.create()).build();
        EncodedField.Builder nnapiInfoBuilder = EncodedField.builder("nnapiInfo");
        AssetRestApiImpl nnapiInfoTag = new AssetRestApiImpl();
        nnapiInfoTag.setTag(2);
        nnapiInfo = nnapiInfoBuilder.addProperty(nnapiInfoTag.create()).build();
        EncodedField.Builder gpuInfoBuilder = EncodedField.builder("gpuInfo");
        AssetRestApiImpl gpuInfoTag = new AssetRestApiImpl();
        gpuInfoTag.setTag(3);
        gpuInfo = gpuInfoBuilder.addProperty(gpuInfoTag.create()).build();
        EncodedField.Builder pipelineIdentifierBuilder = EncodedField.builder("pipelineIdentifier");
        AssetRestApiImpl pipelineIdentifierTag = new AssetRestApiImpl();
        pipelineIdentifierTag.setTag(4);
        pipelineIdentifier = pipelineIdentifierBuilder.addProperty(pipelineIdentifierTag.create()).build();
        EncodedField.Builder acceptedConfigurationsBuilder = EncodedField.builder("acceptedConfigurations");
        AssetRestApiImpl acceptedConfigurationsTag = new AssetRestApiImpl();
        acceptedConfigurationsTag.setTag(5);
        acceptedConfigurations = acceptedConfigurationsBuilder.addProperty(acceptedConfigurationsTag.create()).build();
        EncodedField.Builder actionBuilder = EncodedField.builder("action");
        AssetRestApiImpl actionTag = new AssetRestApiImpl();
        actionTag.setTag(6);
        action = actionBuilder.addProperty(actionTag.create()).build();
        EncodedField.Builder statusBuilder = EncodedField.builder("status");
        AssetRestApiImpl statusTag = new AssetRestApiImpl();
        statusTag.setTag(7);
        status = statusBuilder.addProperty(statusTag.create()).build();
        EncodedField.Builder customErrorsBuilder = EncodedField.builder("customErrors");
        AssetRestApiImpl customErrorsTag = new AssetRestApiImpl();
        customErrorsTag.setTag(8);
        customErrors = customErrorsBuilder.addProperty(customErrorsTag.create()).build();
        EncodedField.Builder benchmarkStatusBuilder = EncodedField.builder("benchmarkStatus");
        AssetRestApiImpl benchmarkStatusTag = new AssetRestApiImpl();
        benchmarkStatusTag.setTag(9);
        benchmarkStatus = benchmarkStatusBuilder.addProperty(benchmarkStatusTag.create()).build();
        EncodedField.Builder validationTestResultBuilder = EncodedField.builder("validationTestResult");
        AssetRestApiImpl validationTestResultTag = new AssetRestApiImpl();
        validationTestResultTag.setTag(10);
        validationTestResult = validationTestResultBuilder.addProperty(validationTestResultTag.create()).build();
        EncodedField.Builder timestampUsBuilder = EncodedField.builder("timestampUs");
        AssetRestApiImpl timestampUsTag = new AssetRestApiImpl();
        timestampUsTag.setTag(11);
        timestampUs = timestampUsBuilder.addProperty(timestampUsTag.create()).build();
        EncodedField.Builder elapsedUsBuilder = EncodedField.builder("elapsedUs");
        AssetRestApiImpl elapsedUsTag = new AssetRestApiImpl();
        elapsedUsTag.setTag(12);
        elapsedUs = elapsedUsBuilder.addProperty(elapsedUsTag.create()).build();
    }

    @Override
    public final void encode(Object message, Object encoderContext) {
        // Both casts run first; a message that is not a BenchmarkEvent or a context that is not an
        // EncoderContext fails with ClassCastException.
        BenchmarkEvent event = (BenchmarkEvent) message;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}

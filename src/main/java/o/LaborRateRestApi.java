package o;

/**
 * Stateless listener shared through INSTANCE; the three descriptors are built once, during class
 * initialization.
 */
final class LaborRateRestApi implements removeOnShrinkAnimationListener {
    /**
     * INSTANCE is created before the static block assigns the descriptors, so the constructor must
     * not read them.
     */
    static final LaborRateRestApi INSTANCE = new LaborRateRestApi();

    private LaborRateRestApi() {}

    private static final setExtendMotionSpec CALL_DESCRIPTOR_INFERENCE_COMMON_LOG_EVENT;

    private static final setExtendMotionSpec CALL_DESCRIPTOR_OPTIONS;


    private static final setExtendMotionSpec CALL_DESCRIPTOR_IMAGE_INFO;

    static {
        // The descriptors get the numbers 1, 2 and 3 in declaration order, and no two share one.
        setExtendMotionSpec.read inferenceCommonLogEventBuilder = setExtendMotionSpec.builder("inferenceCommonLogEvent");
        AssetRestApiImpl inferenceCommonLogEventTag = new AssetRestApiImpl();
        inferenceCommonLogEventTag.write(1);
        CALL_DESCRIPTOR_INFERENCE_COMMON_LOG_EVENT = inferenceCommonLogEventBuilder
                .withProperty(inferenceCommonLogEventTag.build())
                .build();
        setExtendMotionSpec.read optionsBuilder = setExtendMotionSpec.builder("options");
        AssetRestApiImpl optionsTag = new AssetRestApiImpl();
        optionsTag.write(2);
        CALL_DESCRIPTOR_OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        setExtendMotionSpec.read imageInfoBuilder = setExtendMotionSpec.builder("imageInfo");
        AssetRestApiImpl imageInfoTag = new AssetRestApiImpl();
        imageInfoTag.write(3);
        CALL_DESCRIPTOR_IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object request, Object responseObserver) {
        // A request or observer of another type fails its cast here, before the throw.
        submitFormWithBinaryDataWithPut put = (submitFormWithBinaryDataWithPut) request;
        setShrinkMotionSpec spec = (setShrinkMotionSpec) responseObserver;
        // Always throws a NullPointerException.
        throw null;
    }

}

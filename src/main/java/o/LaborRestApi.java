package o;

/**
 * Stateless listener shared through INSTANCE; the two descriptors are built once, during class
 * initialization.
 */
final class LaborRestApi implements removeOnShrinkAnimationListener {
    /**
     * INSTANCE is created before the static block assigns the descriptors, so the constructor must
     * not read them.
     */
    static final LaborRestApi INSTANCE = new LaborRestApi();

    private LaborRestApi() {}

    private static final setExtendMotionSpec CALL_DESCRIPTOR_MAX_RESULTS;

    private static final setExtendMotionSpec CALL_DESCRIPTOR_MODEL_TYPE;

    static {
        // maxResults gets 1 and modelType gets 2, and the numbers must not collide.
        setExtendMotionSpec.read maxResultsBuilder = setExtendMotionSpec.builder("maxResults");
        AssetRestApiImpl maxResultsTag = new AssetRestApiImpl();
        maxResultsTag.write(1);
        CALL_DESCRIPTOR_MAX_RESULTS = maxResultsBuilder.withProperty(maxResultsTag.build()).build();
        setExtendMotionSpec.read modelTypeBuilder = setExtendMotionSpec.builder("modelType");
        AssetRestApiImpl modelTypeTag = new AssetRestApiImpl();
        modelTypeTag.write(2);
        CALL_DESCRIPTOR_MODEL_TYPE = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
    }

    @Override
    public final void encode(Object request, Object responseObserver) {
        executeRequest executeRequest = (executeRequest) request;
        setShrinkMotionSpec spec = (setShrinkMotionSpec) responseObserver;
        // Always throws a NullPointerException.
        throw null;
    }

}

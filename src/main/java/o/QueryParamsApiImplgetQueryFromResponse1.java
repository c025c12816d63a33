package o;

/**
 * Shared through INSTANCE, and the private constructor stops other instances.
 */
final class QueryParamsApiImplgetQueryFromResponse1 implements ApiHandler {
    static final QueryParamsApiImplgetQueryFromResponse1 INSTANCE = new QueryParamsApiImplgetQueryFromResponse1();
    /**
     * The five fields take tags 1 to 5 in declaration order, one tag per field name.
     */
    private static final FieldSpec INFERENCE_COMMON_LOG_EVENT = FieldSpec.of("inferenceCommonLogEvent").with(
            new AssetRestApiImpl().setTag(1).value()
    ).build();
    private static final FieldSpec OPTIONS = FieldSpec.of("options").with(
            new AssetRestApiImpl().setTag(2).value()
    ).build();
    private static final FieldSpec IMAGE_INFO = FieldSpec.of("imageInfo").with(
            new AssetRestApiImpl().setTag(3).value()
    ).build();
    private static final FieldSpec LABEL_COUNT = FieldSpec.of("labelCount").with(
            new AssetRestApiImpl().setTag(4).value()
    ).build();
    private static final FieldSpec HIGHEST_CONFIDENCE = FieldSpec.of("highestConfidence").with(
            new AssetRestApiImpl().setTag(5).value()
    ).build();

    private QueryParamsApiImplgetQueryFromResponse1() {
    }

    @Override
    public final void handle(Object outerClassObject, Object value) {
        // Both arguments are cast unchecked, so any other outer or value type throws
        // ClassCastException here.
        ApiCacheProxyloadBuildingsonSuccessOuter11 outerClass =
                (ApiCacheProxyloadBuildingsonSuccessOuter11) outerClassObject;
        final MotionSpec spec = (MotionSpec) value;
        throw null;
    }
}

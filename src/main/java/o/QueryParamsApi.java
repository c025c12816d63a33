package o;

/**
 * Shared through INSTANCE, and the private constructor stops other instances. The two fields carry
 * tags 1 and 2.
 */
final class QueryParamsApi implements ApiHandler {
    static final QueryParamsApi INSTANCE = new QueryParamsApi();

    private static final FieldSpec DETECTOR_OPTIONS = FieldSpec.of("detectorOptions").with(
            new AssetRestApiImpl().setTag(1).value()
    ).build();
    private static final FieldSpec ERROR_CODE = FieldSpec.of("errorCode").with(
            new AssetRestApiImpl().setTag(2).value()
    ).build();

    private QueryParamsApi() {
    }

    @Override
    public final void handle(Object outerClassObject, Object value) {
        // Both arguments are cast unchecked, so any other outer or value type throws
        // ClassCastException here.
        ApiCacheProxyloadBuildingGroupsonPartialResultOuter1 outerClass =
                (ApiCacheProxyloadBuildingGroupsonPartialResultOuter1) outerClassObject;
        final MotionSpec spec = (MotionSpec) value;
        throw null;
    }
}

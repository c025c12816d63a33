package o;

/**
 * Shared through INSTANCE, and the private constructor stops other instances.
 */
final class QueryParamsApiImplhandleByGeneralQueryParams1 implements ApiHandler {
    static final QueryParamsApiImplhandleByGeneralQueryParams1 INSTANCE = new QueryParamsApiImplhandleByGeneralQueryParams1();
    /**
     * The five fields take tags 1 to 5 in declaration order, one tag per field name.
     */
    private static final FieldSpec DETECTOR_OPTIONS = FieldSpec.of("detectorOptions").with(
            new AssetRestApiImpl().setTag(1).value()
    ).build();
    private static final FieldSpec ERROR_CODES = FieldSpec.of("errorCodes").with(
            new AssetRestApiImpl().setTag(2).value()
    ).build();
    private static final FieldSpec TOTAL_INITIALIZATION_MS = FieldSpec.of("totalInitializationMs").with(
            new AssetRestApiImpl().setTag(3).value()
    ).build();
    private static final FieldSpec LOGGING_INITIALIZATION_MS = FieldSpec.of("loggingInitializationMs").with(
            new AssetRestApiImpl().setTag(4).value()
    ).build();
    private static final FieldSpec OTHER_ERRORS = FieldSpec.of("otherErrors").with(
            new AssetRestApiImpl().setTag(5).value()
    ).build();

    private QueryParamsApiImplhandleByGeneralQueryParams1() {
    }

    @Override
    public final void handle(Object outerClassObject, Object value) {
        // Both arguments are cast unchecked, so any other outer or value type throws
        // ClassCastException here.
        ApiCacheProxyloadWorkOrdersonErrorOuter1 outerClass =
                (ApiCacheProxyloadWorkOrdersonErrorOuter1) outerClassObject;
        final MotionSpec spec = (MotionSpec) value;
        throw null;
    }
}

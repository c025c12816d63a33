package o;

/**
 * Shared through INSTANCE, and the private constructor stops other instances. The two fields carry
 * tags 1 and 2.
 */
final class QueryParamsApiImplgetGeneralQueryParams1 implements ApiHandler {
    static final QueryParamsApiImplgetGeneralQueryParams1 INSTANCE = new QueryParamsApiImplgetGeneralQueryParams1();
    private static final FieldSpec OPTIONS = FieldSpec.of("options").with(
            new AssetRestApiImpl().setTag(1).value()
        ).build();
    private static final FieldSpec ERROR_CODE = FieldSpec.of("errorCode").with(
            new AssetRestApiImpl().setTag(2).value()
        ).build();

    private QueryParamsApiImplgetGeneralQueryParams1() {
    }

    @Override
    public final void handle(Object outerClassObject, Object value) {
        // Both arguments are cast unchecked, so any other outer or value type throws
        // ClassCastException here.
        ApiCacheProxyloadWorkOrdersonErrorOuter11 outerClass = (ApiCacheProxyloadWorkOrdersonErrorOuter11) outerClassObject;
        final MotionSpec spec = (MotionSpec) value;
        throw null;
    }
}

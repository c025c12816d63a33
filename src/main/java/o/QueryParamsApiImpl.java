package o;

/**
 * Shared through INSTANCE, and the private constructor stops other instances. The two fields carry
 * tags 1 and 2.
 */
final class QueryParamsApiImpl implements ApiHandler {
    static final QueryParamsApiImpl INSTANCE = new QueryParamsApiImpl();

    private static final FieldSpec IS_FACE_MESH_ENABLED = FieldSpec.of("isFaceMeshEnabled").with(
            new AssetRestApiImpl().setTag(1).value()
    ).build();
    private static final FieldSpec USE_CASE = FieldSpec.of("useCase").with(
            new AssetRestApiImpl().setTag(2).value()
    ).build();

    private QueryParamsApiImpl() {
    }

    @Override
    public final void handle(Object outerClassObject, Object value) {
        // Both arguments are cast unchecked, so any other outer or value type throws
        // ClassCastException here.
        ApiCacheProxyloadBuildingsonSuccessOuter1 outerClass =
                (ApiCacheProxyloadBuildingsonSuccessOuter1) outerClassObject;
        final MotionSpec spec = (MotionSpec) value;
        throw null;
    }
}

package o;

final class getGeneralQueryParamsJsonBody implements removeOnShrinkAnimationListener {
    static final getGeneralQueryParamsJsonBody INSTANCE = new getGeneralQueryParamsJsonBody();
    private static final setExtendMotionSpec errorCodeKey;
    private static final setExtendMotionSpec durationKey;

    @Override
    public final void encode(Object arg1, Object arg2) {
        ApiCacheProxyloadBuildingsonErrorOuter11 outer = (ApiCacheProxyloadBuildingsonErrorOuter11) arg1;
        setShrinkMotionSpec spec = (setShrinkMotionSpec) arg2;
        throw null;
    }

    private getGeneralQueryParamsJsonBody() {}

    static {
        // Field descriptors tagged 1 and 2
        setExtendMotionSpec.Builder errorKeyBuilder = setExtendMotionSpec.builder("errorCode");
        AssetRestApiImpl errorValueDesc = new AssetRestApiImpl();
        errorValueDesc.tag(1);
        errorCodeKey = errorKeyBuilder.withProperty(errorValueDesc.build())
                .build();

        setExtendMotionSpec.Builder durationKeyBuilder = setExtendMotionSpec.builder("durationMs");
        AssetRestApiImpl durationValueDesc = new AssetRestApiImpl();
        durationValueDesc.tag(2);
        durationKey = durationKeyBuilder.withProperty(durationValueDesc.build())
                .build();
    }
}

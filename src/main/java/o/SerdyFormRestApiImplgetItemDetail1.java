package o;

final class SerdyFormRestApiImplgetItemDetail1 implements FieldEncoder {
    static final SerdyFormRestApiImplgetItemDetail1 INSTANCE = new SerdyFormRestApiImplgetItemDetail1();
    private static final FieldSpec identifiedLanguagesSpec;

    @Override // o.FieldEncoder
    public final void encode(Object value, Object encoderContext) {
        ApiCacheProxyService apiCacheProxyService = (ApiCacheProxyService) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }

    private SerdyFormRestApiImplgetItemDetail1() {
    }

    static {
        FieldSpec.Builder builder = FieldSpec.builder("identifiedLanguages");
        AssetRestApiImpl assetRestApiImpl = new AssetRestApiImpl();
        assetRestApiImpl.setTag(1);
        identifiedLanguagesSpec = builder.withProperty(assetRestApiImpl.build()).build();
    }
}

package o;

final class SerdyFormRestApiImplupsertItem1 implements FieldEncoder {
    static final SerdyFormRestApiImplupsertItem1 INSTANCE = new SerdyFormRestApiImplupsertItem1();
    private static final FieldSpec detectorOptionsSpec;
    private static final FieldSpec errorCodeSpec;

    @Override // o.FieldEncoder
    public final void encode(Object value, Object encoderContext) {
        DetectorOptionsMessage message = (DetectorOptionsMessage) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }

    private SerdyFormRestApiImplupsertItem1() {
    }

    static {
        FieldSpec.Builder builder = FieldSpec.builder("detectorOptions");
        AssetRestApiImpl assetRestApiImpl = new AssetRestApiImpl();
        assetRestApiImpl.setTag(1);
        detectorOptionsSpec = builder.withProperty(assetRestApiImpl.build()).build();
        FieldSpec.Builder builder2 = FieldSpec.builder("errorCode");
        AssetRestApiImpl assetRestApiImpl2 = new AssetRestApiImpl();
        assetRestApiImpl2.setTag(2);
        errorCodeSpec = builder2.withProperty(assetRestApiImpl2.build()).build();
    }
}

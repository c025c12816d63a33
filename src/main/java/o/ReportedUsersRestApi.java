package o;

final class ReportedUsersRestApi implements ValueEncoder {

    static final ReportedUsersRestApi INSTANCE = new ReportedUsersRestApi();

    private static final FieldSpec confidenceSpec;

    private static final FieldSpec languageCodeSpec;

    private ReportedUsersRestApi() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        IdentifiedLanguage language = (IdentifiedLanguage) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }

    static {
        FieldSpec.Builder confidenceBuilder = FieldSpec.builder("confidence");
        AssetRestApiImpl assetrestapiimpl = new AssetRestApiImpl();
        assetrestapiimpl.setTag(1);
        confidenceSpec = confidenceBuilder.addProperty(assetrestapiimpl.build()).build();
        FieldSpec.Builder languageCodeBuilder = FieldSpec.builder("languageCode");
        AssetRestApiImpl assetrestapiimpl2 = new AssetRestApiImpl();
        assetrestapiimpl2.setTag(2);
        languageCodeSpec = languageCodeBuilder.addProperty(assetrestapiimpl2.build()).build();
    }
}

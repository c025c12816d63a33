package o;

final class ReportedUsersRestApiImpl implements ValueEncoder {

    static final ReportedUsersRestApiImpl INSTANCE = new ReportedUsersRestApiImpl();

    private static final FieldSpec inferenceCommonLogEventSpec;

    private static final FieldSpec identifyLanguageResultSpec;

    private static final FieldSpec identifyPossibleLanguagesResultSpec;

    private static final FieldSpec optionsSpec;

    private ReportedUsersRestApiImpl() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        LanguageIdentificationEvent event = (LanguageIdentificationEvent) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }

    static {
        FieldSpec.Builder inferenceCommonLogEventBuilder = FieldSpec.builder("inferenceCommonLogEvent");
        AssetRestApiImpl assetrestapiimpl = new AssetRestApiImpl();
        assetrestapiimpl.setTag(1);
        inferenceCommonLogEventSpec = inferenceCommonLogEventBuilder.addProperty(assetrestapiimpl.build()).build();
        FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
        AssetRestApiImpl assetrestapiimpl2 = new AssetRestApiImpl();
        assetrestapiimpl2.setTag(2);
        optionsSpec = optionsBuilder.addProperty(assetrestapiimpl2.build()).build();
        FieldSpec.Builder identifyLanguageResultBuilder = FieldSpec.builder("identifyLanguageResult");
        AssetRestApiImpl assetrestapiimpl3 = new AssetRestApiImpl();
        assetrestapiimpl3.setTag(3);
        identifyLanguageResultSpec = identifyLanguageResultBuilder.addProperty(assetrestapiimpl3.build()).build();
        FieldSpec.Builder identifyPossibleLanguagesResultBuilder = FieldSpec.builder("identifyPossibleLanguagesResult");
        AssetRestApiImpl assetrestapiimpl4 = new AssetRestApiImpl();
        assetrestapiimpl4.setTag(4);
        identifyPossibleLanguagesResultSpec = identifyPossibleLanguagesResultBuilder.addProperty(assetrestapiimpl4.build()).build();
    }
}

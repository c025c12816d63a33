package o;

final class LanguageIdentificationOptionsEncoder implements ValueEncoder {

    static final LanguageIdentificationOptionsEncoder INSTANCE = new LanguageIdentificationOptionsEncoder();

    private static final FieldSpec optionsTypeSpec;

    private LanguageIdentificationOptionsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        LanguageIdentificationOptions options = (LanguageIdentificationOptions) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }

    static {
        FieldSpec.Builder optionsTypeBuilder = FieldSpec.builder("optionsType");
        AssetRestApiImpl assetrestapiimpl = new AssetRestApiImpl();
        assetrestapiimpl.setTag(1);
        optionsTypeSpec = optionsTypeBuilder.addProperty(assetrestapiimpl.build()).build();
    }
}

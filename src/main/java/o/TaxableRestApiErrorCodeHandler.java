package o;

/**
 * Singleton encoder for ErrorCodeEvent with a single field spec, errorCode, tagged 1.
 */
final class TaxableRestApiErrorCodeHandler implements MessageEncoder {

    static final TaxableRestApiErrorCodeHandler INSTANCE = new TaxableRestApiErrorCodeHandler();

    private static final FieldSpec errorCode;

    static {
        FieldSpec.Builder builder = FieldSpec.builder("errorCode");
        AssetRestApiImpl property = new AssetRestApiImpl();
        property.setTag(1);
        errorCode = builder.withProperty(property.build()).build();
    }

    private TaxableRestApiErrorCodeHandler() {
    }

    @Override // common.MessageEncoder
    public final void encode(Object value, Object encoder) {
        // Any value other than an ErrorCodeEvent fails here with ClassCastException.
        ErrorCodeEvent object = (ErrorCodeEvent) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}

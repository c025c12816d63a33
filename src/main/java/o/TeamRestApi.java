package o;

/**
 * Singleton encoder for ErrorDetailsEvent. It has two field specs, errorSpace tagged 1 and
 * errorCode tagged 2.
 */
final class TeamRestApi implements MessageEncoder {

    static final TeamRestApi INSTANCE = new TeamRestApi();

    private static final FieldSpec errorSpace;
    private static final FieldSpec errorCode;

    static {
        // Tags follow declaration order. Keep them distinct when adding fields.
        FieldSpec.Builder builder = FieldSpec.builder("errorSpace");
        AssetRestApiImpl property = new AssetRestApiImpl();
        property.setTag(1);
        errorSpace = builder.withProperty(property.build()).build();

        builder = FieldSpec.builder("errorCode");
        property = new AssetRestApiImpl();
        property.setTag(2);
        errorCode = builder.withProperty(property.build()).build();
    }

    private TeamRestApi() {
    }

    @Override // common.MessageEncoder
    public final void encode(Object value, Object encoder) {
        // Any value other than an ErrorDetailsEvent fails here with ClassCastException.
        ErrorDetailsEvent object = (ErrorDetailsEvent) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}

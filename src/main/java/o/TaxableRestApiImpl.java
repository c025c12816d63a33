package o;

/**
 * Singleton encoder for SmartReplyLogEvent. Five field specs are built once in the static block,
 * each with its own tag.
 */
final class TaxableRestApiImpl implements MessageEncoder {

    static final TaxableRestApiImpl INSTANCE = new TaxableRestApiImpl();

    private static final FieldSpec inferenceCommonLogEvent;
    private static final FieldSpec smartReplies;
    private static final FieldSpec resultStatus;
    private static final FieldSpec suggestionsCount;
    private static final FieldSpec blacklistErrorCode;

    static {
        // Tags run 1 through 5 in declaration order. A new field should take the next unused tag
        // rather than reuse one.
        FieldSpec.Builder builder = FieldSpec.builder("inferenceCommonLogEvent");
        AssetRestApiImpl property = new AssetRestApiImpl();
        property.setTag(1);
        inferenceCommonLogEvent = builder.withProperty(property.build()).build();

        builder = FieldSpec.builder("smartReplies");
        property = new AssetRestApiImpl();
        property.setTag(2);
        smartReplies = builder.withProperty(property.build()).build();

        builder = FieldSpec.builder("resultStatus");
        property = new AssetRestApiImpl();
        property.setTag(3);
        resultStatus = builder.withProperty(property.build()).build();

        builder = FieldSpec.builder("suggestionsCount");
        property = new AssetRestApiImpl();
        property.setTag(4);
        suggestionsCount = builder.withProperty(property.build()).build();

        builder = FieldSpec.builder("blacklistErrorCode");
        property = new AssetRestApiImpl();
        property.setTag(5);
        blacklistErrorCode = builder.withProperty(property.build()).build();
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private TaxableRestApiImpl() {
    }

    @Override // common.MessageEncoder
    public final void encode(Object value, Object encoder) {
        // Any value other than a SmartReplyLogEvent fails here with ClassCastException.
        SmartReplyLogEvent object = (SmartReplyLogEvent) value;
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}

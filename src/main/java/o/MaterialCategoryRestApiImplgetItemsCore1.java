package o;

/**
 * Shared stateless encoder that declares three fields, tagged 1 to 3 in declaration order.
 */
final class MaterialCategoryRestApiImplgetItemsCore1 implements EntityEncoder {
    static final MaterialCategoryRestApiImplgetItemsCore1 INSTANCE = new MaterialCategoryRestApiImplgetItemsCore1();
    private static final FieldSpec OPTIONS_KEY;
    private static final FieldSpec EVENT_TYPE_KEY;
    private static final FieldSpec ERROR_CODE_KEY;

    static {
        // Tags here come from a different builder type than in the four-field encoders.
        FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
        AssetRestApiImpl optionsTag = new AssetRestApiImpl();
        optionsTag.setTag(1);
        OPTIONS_KEY = optionsBuilder.addProperty(optionsTag.build()).build();
        FieldSpec.Builder eventTypeBuilder = FieldSpec.builder("eventType");
        AssetRestApiImpl eventTypeTag = new AssetRestApiImpl();
        eventTypeTag.setTag(2);
        EVENT_TYPE_KEY = eventTypeBuilder.addProperty(eventTypeTag.build()).build();
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        AssetRestApiImpl errorCodeTag = new AssetRestApiImpl();
        errorCodeTag.setTag(3);
        ERROR_CODE_KEY = errorCodeBuilder.addProperty(errorCodeTag.build()).build();
    }

    private MaterialCategoryRestApiImplgetItemsCore1() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of the wrong type fails with ClassCastException. The three field constants are
        // not read in this method.
        KtorNetworkingUtilsKtparseException1 event = (KtorNetworkingUtilsKtparseException1) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Always fails after the casts
        throw null;
    }
}

package o;

/**
 * Singleton encoder for OptionsErrorEvent. Field tags: options 1, errorCode 2.
 */
final class PMTaskStepsSectionReprCompanion implements ValueEncoder {
    static final PMTaskStepsSectionReprCompanion INSTANCE;
    private final static FieldInfo OPTIONS;
    private final static FieldInfo ERROR_CODE;

    static {
        INSTANCE = new PMTaskStepsSectionReprCompanion();
        FieldInfo.Builder optionsKey = FieldInfo.builder("options");
        TagBuilder builder = new TagBuilder();
        builder.tag(1);
        OPTIONS = optionsKey.withProperty(builder.build()).build();
        FieldInfo.Builder errorCodeKey = FieldInfo.builder("errorCode");
        TagBuilder errorCodeBuilder = new TagBuilder();
        errorCodeBuilder.tag(2);
        ERROR_CODE = errorCodeKey.withProperty(errorCodeBuilder.build()).build();
    }

    private PMTaskStepsSectionReprCompanion() {
    }

    @Override
    public final void encode(Object logoutRepr, Object spec) {
        // Arguments of the wrong type fail with ClassCastException here, before the throw below.
        OptionsErrorEvent logoutRepr2 = (OptionsErrorEvent) logoutRepr;
        EncodingSink sink = (EncodingSink) spec; {
            // Always throws a NullPointerException.
            throw null;
        }
    }
}

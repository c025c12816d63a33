package o;

/**
 * Shared encoder for UseCasesHolder; the private constructor leaves INSTANCE as the only object.
 */
final class UseCasesListener implements ValueEncoder {
    static final UseCasesListener INSTANCE;
    private static final FieldSpec useCasesKey;

    private UseCasesListener() {
    }

    @Override
    public final void accept(Object initializedOption, Object options) {
        final UseCasesHolder holder = (UseCasesHolder) initializedOption;
        EncoderContext context = (EncoderContext) options;
        throw null;
    }

    static {
        UseCasesListener useCasesListener = new UseCasesListener();
        INSTANCE = useCasesListener;

        // The "useCases" key is tagged with field number 1.
        FieldSpec.Builder keyBuilder = FieldSpec.builder("useCases");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.tag(1);
        useCasesKey = keyBuilder.withProperty(tagBuilder.build())
                .build();
    }
}

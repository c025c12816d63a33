package o;

/**
 * Singleton encoder for DetectorEventError. The private constructor leaves INSTANCE as the only
 * object.
 */
final class DetectorEventErrorEncoder implements ValueEncoder {
    static final DetectorEventErrorEncoder INSTANCE;
    private static final FieldSpec detectorOptions;
    private static final FieldSpec eventType;
    private static final FieldSpec errorCode;

    @Override
    public final void encode(Object obj, Object obj2) {
        DetectorEventError value = (DetectorEventError) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new DetectorEventErrorEncoder();
        // Tags follow this block's order: detectorOptions 1, eventType 2, errorCode 3. builder and
        // tagBuilder are reused, so each spec must be built before its variable is reassigned.
        FieldSpec.Builder builder = FieldSpec.builder("detectorOptions");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(1);
        detectorOptions = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("eventType");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(2);
        eventType = builder.withProperty(tagBuilder.build()).build();
        FieldSpec.Builder builder2 = FieldSpec.builder("errorCode");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(3);
        errorCode = builder2.withProperty(tagBuilder.build()).build();
    }

    private DetectorEventErrorEncoder() {}
}

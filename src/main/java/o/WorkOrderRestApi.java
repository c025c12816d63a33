package o;

/**
 * Stateless encoder with a private constructor; callers share the single INSTANCE.
 */
final class WorkOrderRestApi implements ValueEncoder {
    static final WorkOrderRestApi INSTANCE = new WorkOrderRestApi();
    private static final FieldSpec OPTIONS;
    private static final FieldSpec ERROR_CODE;

    // Field descriptors with their numeric tags.
    static {
        // Each field gets its own numeric tag, options 1 and errorCode 2; keep tags unique.
        FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
        AssetRestApiImpl optionsTag = new AssetRestApiImpl();
        optionsTag.tag(1);
        OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        AssetRestApiImpl errorCodeTag = new AssetRestApiImpl();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override // o.ValueEncoder
    public final void encode(Object obj, Object context) {
        // The casts require obj to be an EntityTransformUtils and context an EncoderContext,
        // otherwise ClassCastException.
        EntityTransformUtils entityTransformUtils = (EntityTransformUtils) obj;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    private WorkOrderRestApi() {
    }
}

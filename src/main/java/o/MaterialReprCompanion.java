package o;

final class MaterialReprCompanion implements FieldEncoder {
    private static final FieldDescriptor ERROR_CODE;
    static final MaterialReprCompanion INSTANCE = new MaterialReprCompanion();

    private MaterialReprCompanion() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.named("errorCode");
        ProtoTag toStringStyler = new ProtoTag();
        toStringStyler.setNumber(1);
        ERROR_CODE = builder.withOptions(toStringStyler.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        LinkedReprCompanion lineCorpusSurroundStrategycompanion = (LinkedReprCompanion) value;
        EncoderContext hlfRelationStrategyuse = (EncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}

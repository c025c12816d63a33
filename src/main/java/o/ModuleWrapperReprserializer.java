package o;

final class ModuleWrapperReprserializer implements Bridge {
    private static final FieldSpec deviceInfosKey;
    static final ModuleWrapperReprserializer INSTANCE = new ModuleWrapperReprserializer();
    private static final FieldSpec errorInfoKey;

    static {
        FieldSpec.Reader deviceInfosReader = FieldSpec.of("deviceInfos");
        ArgumentBuilder builder = new ArgumentBuilder();
        builder.value(1);
        deviceInfosKey = deviceInfosReader.with(builder.build()).build();
        FieldSpec.Reader errorInfoReader = FieldSpec.of("errorInfo");
        ArgumentBuilder argumentBuilder = new ArgumentBuilder();
        argumentBuilder.value(2);
        errorInfoKey = errorInfoReader.with(argumentBuilder.build()).build();
    }

    @Override
    public final void apply(Object value, Object context) {
        GroupRequestBodyDTO body = (GroupRequestBodyDTO) value;
        Spec spec = (Spec) context;
        throw null;
    }

    private ModuleWrapperReprserializer() {
    }
}

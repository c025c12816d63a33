/*
 * Singleton Serializer with two field descriptors, latencyMs with tag 1 and logSceneBrightness
 * with tag 2. Both are built once in the static initializer from a named builder and a fresh
 * FieldOptions.
 */
package o;

final class MobileAssigneesReprserializer implements Serializer {

    static final MobileAssigneesReprserializer INSTANCE = new MobileAssigneesReprserializer();
    private static final Descriptor latencyMs;
    private static final Descriptor logSceneBrightness;

    static {
        Descriptor.Builder descriptor_builder = Descriptor.named("latencyMs");
        FieldOptions field_options = new FieldOptions();
        field_options.setTag(1);
        Descriptor.Builder descriptor_builder1 = descriptor_builder.option(field_options.build());
        latencyMs = descriptor_builder1.build();
        Descriptor.Builder descriptor_builder2 = Descriptor.named("logSceneBrightness");
        FieldOptions field_options2 = new FieldOptions();
        field_options2.setTag(2);
        Descriptor.Builder descriptor_builder3 = descriptor_builder2.option(field_options2.build());
        logSceneBrightness = descriptor_builder3.build();
    }

    @Override
    public final void serialize(Object value, Object writer) {
        // The value must be a SecondaryAnnotations and the writer a SerializerWriter; other types
        // fail here with ClassCastException.
        SecondaryAnnotations item = (SecondaryAnnotations) value;
        SerializerWriter output = (SerializerWriter) writer;
        throw null;
    }

    private MobileAssigneesReprserializer() {}
}

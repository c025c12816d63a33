/*
 * Singleton Serializer declaring four field descriptors, options, latencyMs, frameCount and
 * errorCode. They carry tags 1 to 4 in declaration order, and each is built once in the static
 * initializer.
 */
package o;

final class MobileAssigneesReprCompanion implements Serializer {

    /**
     * The constructor is private, so this field holds the only instance the code creates.
     */
    static final MobileAssigneesReprCompanion INSTANCE = new MobileAssigneesReprCompanion();
    private static final Descriptor options;
    private static final Descriptor latencyMs;
    private static final Descriptor frameCount;
    private static final Descriptor errorCode;

    static {
        Descriptor.Builder descriptor_builder = Descriptor.named("options");
        // Each field gets its own FieldOptions object, so setting the tag on one never changes the
        // tag of another descriptor.
        FieldOptions field_options = new FieldOptions();
        field_options.setTag(1);
        Descriptor.Builder descriptor_builder1 = descriptor_builder.option(field_options.build());
        options = descriptor_builder1.build();
        Descriptor.Builder descriptor_builder2 = Descriptor.named("latencyMs");
        FieldOptions field_options2 = new FieldOptions();
        field_options2.setTag(2);
        Descriptor.Builder descriptor_builder3 = descriptor_builder2.option(field_options2.build());
        latencyMs = descriptor_builder3.build();
        Descriptor.Builder descriptor_builder4 = Descriptor.named("frameCount");
        FieldOptions field_options3 = new FieldOptions();
        field_options3.setTag(3);
        Descriptor.Builder descriptor_builder5 = descriptor_builder4.option(field_options3.build());
        frameCount = descriptor_builder5.build();
        Descriptor.Builder descriptor_builder6 = Descriptor.named("errorCode");
        FieldOptions field_options4 = new FieldOptions();
        field_options4.setTag(4);
        Descriptor.Builder descriptor_builder7 = descriptor_builder6.option(field_options4.build());
        errorCode = descriptor_builder7.build();
    }

    @Override
    public final void serialize(Object value, Object writer) {
        // The value must be a TypeSerializer and the writer a SerializerWriter; any other type
        // fails here with ClassCastException.
        TypeSerializer item = (TypeSerializer) value;
        SerializerWriter output = (SerializerWriter) writer;
        throw null;
    }

    private MobileAssigneesReprCompanion() {}
}

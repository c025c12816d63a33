/*
 * Singleton Serializer declaring three field descriptors, options, eventType and errorCode, with
 * tags 1, 2 and 3. Each is built once in the static initializer, using a fresh AssetRestApiImpl as
 * the tag option object.
 */
package o;

final class MobileAssigneesRestApiImpl implements Serializer {

    static final MobileAssigneesRestApiImpl INSTANCE = new MobileAssigneesRestApiImpl();
    private static final Descriptor options;
    private static final Descriptor eventType;
    private static final Descriptor errorCode;

    static {
        Descriptor.Builder descriptor_builder = Descriptor.named("options");
        // A separate AssetRestApiImpl per descriptor keeps each tag independent of the others.
        AssetRestApiImpl tag_options = new AssetRestApiImpl();
        tag_options.setTag(1);
        Descriptor.Builder descriptor_builder1 = descriptor_builder.option(tag_options.build());
        options = descriptor_builder1.build();
        Descriptor.Builder descriptor_builder2 = Descriptor.named("eventType");
        AssetRestApiImpl tag_options2 = new AssetRestApiImpl();
        tag_options2.setTag(2);
        Descriptor.Builder descriptor_builder3 = descriptor_builder2.option(tag_options2.build());
        eventType = descriptor_builder3.build();
        Descriptor.Builder descriptor_builder4 = Descriptor.named("errorCode");
        AssetRestApiImpl tag_options3 = new AssetRestApiImpl();
        tag_options3.setTag(3);
        Descriptor.Builder descriptor_builder5 = descriptor_builder4.option(tag_options3.build());
        errorCode = descriptor_builder5.build();
    }

    @Override
    public final void serialize(Object value, Object writer) {
        // The value must be a UserLoader and the writer a SerializerWriter; other types fail here
        // with ClassCastException.
        UserLoader item = (UserLoader) value;
        SerializerWriter output = (SerializerWriter) writer;
        throw null;
    }

    private MobileAssigneesRestApiImpl() {}
}

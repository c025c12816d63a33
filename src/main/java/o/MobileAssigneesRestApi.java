/*
 * Singleton Serializer declaring three field descriptors, modelType, isDownloaded and modelName,
 * with tags 1, 2 and 3. Each is built once in the static initializer, using an AssetRestApiImpl as
 * the tag option object.
 */
package o;

final class MobileAssigneesRestApi implements Serializer {

    static final MobileAssigneesRestApi INSTANCE = new MobileAssigneesRestApi();
    private static final Descriptor modelType;
    private static final Descriptor isDownloaded;
    private static final Descriptor modelName;

    static {
        Descriptor.Builder descriptor_builder = Descriptor.named("modelType");
        // AssetRestApiImpl fills the role FieldOptions has in the other serializers: a fresh one
        // per field, tagged, then built into the option.
        AssetRestApiImpl tag_options = new AssetRestApiImpl();
        tag_options.setTag(1);
        Descriptor.Builder descriptor_builder1 = descriptor_builder.option(tag_options.build());
        modelType = descriptor_builder1.build();
        Descriptor.Builder descriptor_builder2 = Descriptor.named("isDownloaded");
        AssetRestApiImpl tag_options2 = new AssetRestApiImpl();
        tag_options2.setTag(2);
        Descriptor.Builder descriptor_builder3 = descriptor_builder2.option(tag_options2.build());
        isDownloaded = descriptor_builder3.build();
        Descriptor.Builder descriptor_builder4 = Descriptor.named("modelName");
        AssetRestApiImpl tag_options3 = new AssetRestApiImpl();
        tag_options3.setTag(3);
        Descriptor.Builder descriptor_builder5 = descriptor_builder4.option(tag_options3.build());
        modelName = descriptor_builder5.build();
    }

    @Override
    public final void serialize(Object value, Object writer) {
        // The value must be a BuildingLoader and the writer a SerializerWriter; other types fail
        // here with ClassCastException.
        BuildingLoader item = (BuildingLoader) value;
        SerializerWriter output = (SerializerWriter) writer;
        throw null;
    }

    private MobileAssigneesRestApi() {}
}

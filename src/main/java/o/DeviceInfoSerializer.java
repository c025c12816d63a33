/*
 * Maps a GpuInfo value onto an EncodingTarget through one shared instance, using seven FieldKey
 * constants built once when the class loads. Each key pairs a field name with a ProtobufTag number
 * in declaration order, so renderer gets 1 and errorCode gets 7. The encode method only casts its
 * arguments before throwing, so no key is read at run time.
 */
package o;

final class DeviceInfoSerializer implements PropertyEncoder {
    @Override
    public final void encode(final Object value, final Object output) {
        // These casts run before the throw, so an argument of another type fails with
        // ClassCastException instead, while a null argument passes the cast.
        GpuInfo gpuInfo = (GpuInfo) value;
        EncodingTarget target = (EncodingTarget) output;
        // encoding is not supported; always throws a NullPointerException
        throw null;
    }

    /**
     * Sole instance, because the private constructor blocks any other.
     */
    static final DeviceInfoSerializer INSTANCE = new DeviceInfoSerializer();
    private static final FieldKey rendererKey;

    private DeviceInfoSerializer() {
    }

    static {
        // Every key is made the same way: builder from the name, tag number set on a fresh
        // ProtobufTag, tag attached as a property, key built. Fields declared further down can be
        // assigned here because the initializer only writes them.
        FieldKey.Builder builder = FieldKey.builder("renderer");
        ProtobufTag protoTag = new ProtobufTag();
        protoTag.tag(1);
        rendererKey = builder.withProperty(protoTag.build()).build();
        FieldKey.Builder builder2 = FieldKey.builder("vendor");
        ProtobufTag protoTag2 = new ProtobufTag();
        protoTag2.tag(2);
        vendorKey = builder2.withProperty(protoTag2.build()).build();
        FieldKey.Builder builder3 = FieldKey.builder("version");
        ProtobufTag protoTag3 = new ProtobufTag();
        protoTag3.tag(3);
        versionKey = builder3.withProperty(protoTag3.build()).build();
        FieldKey.Builder builder4 = FieldKey.builder("maxImages");
        ProtobufTag protoTag4 = new ProtobufTag();
        protoTag4.tag(4);
        maxImagesKey = builder4.withProperty(protoTag4.build()).build();
        FieldKey.Builder builder5 = FieldKey.builder("maxSsbo");
        ProtobufTag protoTag5 = new ProtobufTag();
        protoTag5.tag(5);
        maxSsboKey = builder5.withProperty(protoTag5.build()).build();
        FieldKey.Builder builder6 = FieldKey.builder("workGroupSizes");
        ProtobufTag protoTag6 = new ProtobufTag();
        protoTag6.tag(6);
        workGroupSizesKey = builder6.withProperty(protoTag6.build()).build();
        FieldKey.Builder builder7 = FieldKey.builder("errorCode");
        ProtobufTag protoTag7 = new ProtobufTag();
        protoTag7.tag(7);
        errorCodeKey = builder7.withProperty(protoTag7.build()).build();
    }

    private static final FieldKey vendorKey;
    private static final FieldKey versionKey;
    private static final FieldKey maxImagesKey;
    private static final FieldKey maxSsboKey;
    private static final FieldKey workGroupSizesKey;
    private static final FieldKey errorCodeKey;
}

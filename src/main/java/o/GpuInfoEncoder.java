package o;

/**
 * Singleton encoder for GpuInfo with seven tagged fields. The private constructor leaves INSTANCE
 * as the only object.
 */
final class GpuInfoEncoder implements ValueEncoder {
    static final GpuInfoEncoder INSTANCE;
    private static final FieldSpec errorCode;
    private static final FieldSpec maxImages;
    private static final FieldSpec maxSsbo;
    private static final FieldSpec renderer;
    private static final FieldSpec vendor;
    private static final FieldSpec version;
    private static final FieldSpec workGroupSizes;

    @Override
    public final void encode(Object obj, Object obj2) {
        GpuInfo value = (GpuInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        INSTANCE = new GpuInfoEncoder();
        // Tags follow this block's order, not the alphabetical field declarations: renderer 1,
        // vendor 2, version 3, maxImages 4, maxSsbo 5, workGroupSizes 6, errorCode 7.
        FieldSpec.Builder builder = FieldSpec.builder("renderer");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(1);
        renderer = builder.withProperty(tagBuilder.build()).build();
        // builder and builder2 are each reassigned several times. Every spec is built before its
        // variable is reassigned, so statement order within each group matters.
        FieldSpec.Builder builder2 = FieldSpec.builder("vendor");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(2);
        vendor = builder2.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("version");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(3);
        version = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("maxImages");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(4);
        maxImages = builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("maxSsbo");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(5);
        maxSsbo = builder.withProperty(tagBuilder.build()).build();
        builder2 = FieldSpec.builder("workGroupSizes");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(6);
        workGroupSizes = builder2.withProperty(tagBuilder.build()).build();
        builder2 = FieldSpec.builder("errorCode");
        tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(7);
        errorCode = builder2.withProperty(tagBuilder.build()).build();
    }

    private GpuInfoEncoder() {}
}

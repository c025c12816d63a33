package o;

/**
 * Holds the field descriptors for LaborMaterialsWrapperRepr. It is a singleton, since the
 * constructor is private and only INSTANCE exists.
 */
final class LaborMaterialsWrapperReprEncoder implements ObjectEncoder {
    static final LaborMaterialsWrapperReprEncoder INSTANCE = new LaborMaterialsWrapperReprEncoder();
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor PARAMS;

    static {
        // Each descriptor pairs a field name with a tag. The tags run 1 to 4 in declaration order,
        // and each number is used once.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("errorCode");
        ProtobufTagBuilder tag1 = new ProtobufTagBuilder();
        tag1.tag(1);
        ERROR_CODE = builder1.withProperty(tag1.write()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        ProtobufTagBuilder tag2 = new ProtobufTagBuilder();
        tag2.tag(2);
        IMAGE_INFO = builder2.withProperty(tag2.write()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isColdCall");
        ProtobufTagBuilder tag3 = new ProtobufTagBuilder();
        tag3.tag(3);
        IS_COLD_CALL = builder3.withProperty(tag3.write()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("params");
        ProtobufTagBuilder tag4 = new ProtobufTagBuilder();
        tag4.tag(4);
        PARAMS = builder4.withProperty(tag4.write()).build();
    }

    // Always throws; encoding is not supported here.
    @Override
    public final void encode(Object obj, Object obj2) {
        // The casts run first, so an argument of the wrong type fails with ClassCastException.
        // Only correctly typed arguments reach the throw, which raises NullPointerException.
        LaborMaterialsWrapperRepr laborMaterialsWrapperRepr = (LaborMaterialsWrapperRepr) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    private LaborMaterialsWrapperReprEncoder() {
    }
}

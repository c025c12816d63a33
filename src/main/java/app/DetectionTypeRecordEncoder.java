package app;

final class DetectionTypeRecordEncoder implements RecordEncoder {
    static final  DetectionTypeRecordEncoder INSTANCE = new DetectionTypeRecordEncoder();

    private static  final EncodedField handle;

    private DetectionTypeRecordEncoder() {
    }

    static {
        EncodedField.Builder builder = EncodedField.builder("detectionType");
        AssetRestApiImpl tag = new AssetRestApiImpl();
        tag.write(1);
        handle = builder.withProperty(tag.create()).build();
    }

    @Override
    public final void encode(Object target, Object content) {
        DetectionTypeRecord record = (DetectionTypeRecord) target;
        EncodingContext context = (EncodingContext) content;
        throw null;
    }
}

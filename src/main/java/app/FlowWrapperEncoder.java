package app;

final class FlowWrapperEncoder implements RecordEncoder {
    static final  FlowWrapperEncoder INSTANCE = new FlowWrapperEncoder();

    private static  final EncodedField errorHandle;

    private static  final EncodedField textHandle;

    private FlowWrapperEncoder() {
    }

    static {
        EncodedField.Builder errorBuilder = EncodedField.builder("errorCode");
        AssetRestApiImpl errorTag = new AssetRestApiImpl();
        errorTag.write(1);
        errorHandle = errorBuilder.withProperty(errorTag.create()).build();
        EncodedField.Builder textBuilder = EncodedField.builder("textDetectionOptions");
        AssetRestApiImpl textTag = new AssetRestApiImpl();
        textTag.write(2);
        textHandle = textBuilder.withProperty(textTag.create()).build();
    }

    @Override
    public final void encode(Object target, Object content) {
        FlowWrapper wrapper = (FlowWrapper) target;
        EncodingContext context = (EncodingContext) content;
        throw null;
    }
}

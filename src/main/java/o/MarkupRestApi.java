package o;

/**
 * Stateless encoder for an InferenceLogEvent value. INSTANCE is the only instance.
 */
final class MarkupRestApi implements ValueEncoder {

  static final MarkupRestApi INSTANCE = new MarkupRestApi();

  private static final FieldSpec inferenceCommonLogEventSpec;

  private static final FieldSpec optionsSpec;

  private static final FieldSpec imageInfoSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldSpec.Builder inferenceCommonLogEventBuilder = FieldSpec.builder("inferenceCommonLogEvent");
    // Tag 1 goes to inferenceCommonLogEvent, 2 to options and 3 to imageInfo, each from its own
    // serializer.
    AssetRestApiImpl assetSerializer1 = new AssetRestApiImpl();
    assetSerializer1.write(1);
    inferenceCommonLogEventSpec = inferenceCommonLogEventBuilder.withProperty(assetSerializer1.create()).build();

    FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
    AssetRestApiImpl assetSerializer2 = new AssetRestApiImpl();
    assetSerializer2.write(2);
    optionsSpec = optionsBuilder.withProperty(assetSerializer2.create()).build();

    FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
    AssetRestApiImpl assetSerializer3 = new AssetRestApiImpl();
    assetSerializer3.write(3);
    imageInfoSpec = imageInfoBuilder.withProperty(assetSerializer3.create()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    // A value of any other type fails here with ClassCastException.
    InferenceLogEvent markupRequest = (InferenceLogEvent) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  private MarkupRestApi() {}
}

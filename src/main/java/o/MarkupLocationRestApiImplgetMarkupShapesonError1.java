package o;

/**
 * Stateless encoder for a KtorNetworkingUtilsKtexecuteRequesthttpResponse2 value. The constructor
 * is private, so INSTANCE is the only instance.
 */
final class MarkupLocationRestApiImplgetMarkupShapesonError1 implements ValueEncoder {

  static final MarkupLocationRestApiImplgetMarkupShapesonError1 INSTANCE = new MarkupLocationRestApiImplgetMarkupShapesonError1();

  private static final FieldSpec supportedFormatsSpec;

  private static final FieldSpec durationMsSpec;

  private static final FieldSpec errorCodeSpec;

  private static final FieldSpec allowManualInputSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldSpec.Builder supportedFormatsBuilder = FieldSpec.builder("supportedFormats");
    // Tags follow declaration order: supportedFormats 1, durationMs 2, errorCode 3,
    // allowManualInput 4. Each spec builds its own serializer, so changing one tag leaves the
    // others as they are.
    AssetRestApiImpl assetSerializer1 = new AssetRestApiImpl();
    assetSerializer1.write(1);
    supportedFormatsSpec = supportedFormatsBuilder.withProperty(assetSerializer1.create()).build();

    FieldSpec.Builder durationMsBuilder = FieldSpec.builder("durationMs");
    AssetRestApiImpl assetSerializer2 = new AssetRestApiImpl();
    assetSerializer2.write(2);
    durationMsSpec = durationMsBuilder.withProperty(assetSerializer2.create()).build();

    FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
    AssetRestApiImpl assetSerializer3 = new AssetRestApiImpl();
    assetSerializer3.write(3);
    errorCodeSpec = errorCodeBuilder.withProperty(assetSerializer3.create()).build();

    FieldSpec.Builder allowManualInputBuilder = FieldSpec.builder("allowManualInput");
    AssetRestApiImpl assetSerializer4 = new AssetRestApiImpl();
    assetSerializer4.write(4);
    allowManualInputSpec = allowManualInputBuilder.withProperty(assetSerializer4.create()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    // A value of any other type fails here with ClassCastException.
    KtorNetworkingUtilsKtexecuteRequesthttpResponse2 markupResponse = (KtorNetworkingUtilsKtexecuteRequesthttpResponse2) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  private MarkupLocationRestApiImplgetMarkupShapesonError1() {}
}

package o;

/**
 * Stateless encoder for a KtorNetworkingUtilsKtexecuteRequesthttpResponse11 value. INSTANCE is the
 * only instance.
 */
final class MarkupLocationRestApiImplgetMarkupShapesonSuccess1 implements ValueEncoder {

  static final MarkupLocationRestApiImplgetMarkupShapesonSuccess1 INSTANCE = new MarkupLocationRestApiImplgetMarkupShapesonSuccess1();

  private static final FieldSpec detectorOptionsSpec;

  private static final FieldSpec errorCodeSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
    // Tag 1 goes to detectorOptions and tag 2 to errorCode, each from its own serializer.
    AssetRestApiImpl assetSerializer1 = new AssetRestApiImpl();
    assetSerializer1.write(1);
    detectorOptionsSpec = detectorOptionsBuilder.withProperty(assetSerializer1.create()).build();

    FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
    AssetRestApiImpl assetSerializer2 = new AssetRestApiImpl();
    assetSerializer2.write(2);
    errorCodeSpec = errorCodeBuilder.withProperty(assetSerializer2.create()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    // A value of any other type fails here with ClassCastException.
    KtorNetworkingUtilsKtexecuteRequesthttpResponse11 markupResponse = (KtorNetworkingUtilsKtexecuteRequesthttpResponse11) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  private MarkupLocationRestApiImplgetMarkupShapesonSuccess1() {}
}

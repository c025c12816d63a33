package o;

/**
 * Stateless encoder for a KtorNetworkingUtilsKtexecuteRequestformDataVal2 value. INSTANCE is the
 * only instance.
 */
final class MarkupLocationRestApiImplupsertItem1 implements ValueEncoder {

  static final MarkupLocationRestApiImplupsertItem1 INSTANCE = new MarkupLocationRestApiImplupsertItem1();

  private static final FieldSpec optionsSpec;

  private static final FieldSpec errorCodeSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldSpec.Builder optionsBuilder = FieldSpec.builder("options");
    // Tag 1 goes to options and tag 2 to errorCode, each from its own serializer.
    AssetRestApiImpl assetSerializer1 = new AssetRestApiImpl();
    assetSerializer1.write(1);
    optionsSpec = optionsBuilder.withProperty(assetSerializer1.create()).build();

    FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
    AssetRestApiImpl assetSerializer2 = new AssetRestApiImpl();
    assetSerializer2.write(2);
    errorCodeSpec = errorCodeBuilder.withProperty(assetSerializer2.create()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    // A value of any other type fails here with ClassCastException.
    KtorNetworkingUtilsKtexecuteRequestformDataVal2 markupResponse = (KtorNetworkingUtilsKtexecuteRequestformDataVal2) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  private MarkupLocationRestApiImplupsertItem1() {}
}

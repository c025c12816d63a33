package o;

/**
 * Stateless encoder for a KtorNetworkingUtilsKtexecuteRequesthttpResponse21 value. The constructor
 * is private, so INSTANCE is the only instance.
 */
final class MarkupLocationRestApiImpldeleteItem1 implements ValueEncoder {

  static final MarkupLocationRestApiImpldeleteItem1 INSTANCE = new MarkupLocationRestApiImpldeleteItem1();

  private static final FieldSpec typeSpec;

  private static final FieldSpec dimsSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldSpec.Builder typeBuilder = FieldSpec.builder("type");
    // Tag 1 goes to type and tag 2 to dims. Each spec gets a fresh serializer, so no tag is
    // shared.
    AssetRestApiImpl assetSerializer1 = new AssetRestApiImpl();
    assetSerializer1.write(1);
    typeSpec = typeBuilder.withProperty(assetSerializer1.create()).build();

    FieldSpec.Builder dimsBuilder = FieldSpec.builder("dims");
    AssetRestApiImpl assetSerializer2 = new AssetRestApiImpl();
    assetSerializer2.write(2);
    dimsSpec = dimsBuilder.withProperty(assetSerializer2.create()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    // A value of any other type fails here with ClassCastException.
    KtorNetworkingUtilsKtexecuteRequesthttpResponse21 markupResponse = (KtorNetworkingUtilsKtexecuteRequesthttpResponse21) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  private MarkupLocationRestApiImpldeleteItem1() {}
}

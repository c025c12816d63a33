package o;

/**
 * Encodes an ErrorResponse as one field, errorCode, with tag 1.
 */
final class MaterialTemplateRestApi implements ValueEncoder {
  static final MaterialTemplateRestApi INSTANCE = new MaterialTemplateRestApi();
  private static final FieldSpec errorCodeKey;

  static {
    FieldSpec.Builder errorCodeBuilder = FieldSpec.named("errorCode");
    AssetRestApiImpl errorCodeTag = new AssetRestApiImpl();
    errorCodeTag.setTag(1);
    errorCodeKey = errorCodeBuilder.withDefault(errorCodeTag.build()).build();
  }

  @Override
  public final void handle(Object value, Object context) {
    ErrorResponse errorResponse = (ErrorResponse) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private MaterialTemplateRestApi() {
  }
}

package o;

/**
 * Encodes a CertPinningMonitor as one field, useCases, with tag 1.
 */
final class MaterialTemplateRestApiImpl implements ValueEncoder {
  static final MaterialTemplateRestApiImpl INSTANCE = new MaterialTemplateRestApiImpl();
  private static final FieldSpec useCasesKey;

  static {
    FieldSpec.Builder useCasesBuilder = FieldSpec.named("useCases");
    AssetRestApiImpl useCasesTag = new AssetRestApiImpl();
    useCasesTag.setTag(1);
    useCasesKey = useCasesBuilder.withDefault(useCasesTag.build()).build();
  }

  @Override
  public final void handle(Object value, Object context) {
    CertPinningMonitor certPinningMonitor = (CertPinningMonitor) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private MaterialTemplateRestApiImpl() {
  }
}

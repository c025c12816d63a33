package o;

/**
 * Stateless encoder for a LaborRateReprCompanion value. The constructor is private, so INSTANCE is
 * the only instance.
 */
final class MarkupRepr implements ValueEncoder {

  static final MarkupRepr INSTANCE = new MarkupRepr();

  private static final FieldSpec errorCodeSpec;

  private static final FieldSpec imageInfoSpec;

  private static final FieldSpec isColdCallSpec;

  private static final FieldSpec detectorOptionsSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
    // Tags follow declaration order: errorCode 1, imageInfo 2, isColdCall 3, detectorOptions 4.
    // Each comes from its own TagPropertyBuilder.
    TagPropertyBuilder propertyBuilder1 = new TagPropertyBuilder();
    propertyBuilder1.tag(1);
    errorCodeSpec = errorCodeBuilder.withProperty(propertyBuilder1.write()).build();

    FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
    TagPropertyBuilder propertyBuilder2 = new TagPropertyBuilder();
    propertyBuilder2.tag(2);
    imageInfoSpec = imageInfoBuilder.withProperty(propertyBuilder2.write()).build();

    FieldSpec.Builder isColdCallBuilder = FieldSpec.builder("isColdCall");
    TagPropertyBuilder propertyBuilder3 = new TagPropertyBuilder();
    propertyBuilder3.tag(3);
    isColdCallSpec = isColdCallBuilder.withProperty(propertyBuilder3.write()).build();

    FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
    TagPropertyBuilder propertyBuilder4 = new TagPropertyBuilder();
    propertyBuilder4.tag(4);
    detectorOptionsSpec = detectorOptionsBuilder.withProperty(propertyBuilder4.write()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    // A value of any other type fails here with ClassCastException.
    LaborRateReprCompanion markup = (LaborRateReprCompanion) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  private MarkupRepr() {}
}

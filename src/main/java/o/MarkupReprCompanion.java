package o;

/**
 * Stateless encoder for a LaborMaterialsWrapperReprserializer value. INSTANCE is the only
 * instance.
 */
final class MarkupReprCompanion implements ValueEncoder {

  static final MarkupReprCompanion INSTANCE = new MarkupReprCompanion();

  private static final FieldSpec errorCodeSpec;

  private static final FieldSpec isColdCallSpec;

  private static final FieldSpec imageInfoSpec;

  private static final FieldSpec detectorOptionsSpec;

  private static final FieldSpec contourDetectedFacesSpec;

  private static final FieldSpec nonContourDetectedFacesSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
    // Tags run 1 to 6 in declaration order: errorCode, isColdCall, imageInfo, detectorOptions,
    // contourDetectedFaces, nonContourDetectedFaces. Here isColdCall takes 2 and imageInfo takes
    // 3, the reverse of MarkupRepr. Each spec uses its own TagPropertyBuilder, so tags are never
    // shared.
    TagPropertyBuilder propertyBuilder1 = new TagPropertyBuilder();
    propertyBuilder1.tag(1);
    errorCodeSpec = errorCodeBuilder.withProperty(propertyBuilder1.write()).build();

    FieldSpec.Builder isColdCallBuilder = FieldSpec.builder("isColdCall");
    TagPropertyBuilder propertyBuilder2 = new TagPropertyBuilder();
    propertyBuilder2.tag(2);
    isColdCallSpec = isColdCallBuilder.withProperty(propertyBuilder2.write()).build();

    FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
    TagPropertyBuilder propertyBuilder3 = new TagPropertyBuilder();
    propertyBuilder3.tag(3);
    imageInfoSpec = imageInfoBuilder.withProperty(propertyBuilder3.write()).build();

    FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
    TagPropertyBuilder propertyBuilder4 = new TagPropertyBuilder();
    propertyBuilder4.tag(4);
    detectorOptionsSpec = detectorOptionsBuilder.withProperty(propertyBuilder4.write()).build();

    FieldSpec.Builder contourDetectedFacesBuilder = FieldSpec.builder("contourDetectedFaces");
    TagPropertyBuilder propertyBuilder5 = new TagPropertyBuilder();
    propertyBuilder5.tag(5);
    contourDetectedFacesSpec = contourDetectedFacesBuilder.withProperty(propertyBuilder5.write()).build();

    FieldSpec.Builder nonContourDetectedFacesBuilder = FieldSpec.builder("nonContourDetectedFaces");
    TagPropertyBuilder propertyBuilder6 = new TagPropertyBuilder();
    propertyBuilder6.tag(6);
    nonContourDetectedFacesSpec = nonContourDetectedFacesBuilder.withProperty(propertyBuilder6.write()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    // A value of any other type fails here with ClassCastException.
    LaborMaterialsWrapperReprserializer markupRepr = (LaborMaterialsWrapperReprserializer) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  private MarkupReprCompanion() {}
}

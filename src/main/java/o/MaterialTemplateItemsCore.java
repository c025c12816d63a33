package o;

/**
 * Encodes a NumberUtils value as six fields: mode, landmark, classification, prominentFaceOnly,
 * tracking and minFaceSize.
 */
final class MaterialTemplateItemsCore implements ValueEncoder {
  static final MaterialTemplateItemsCore INSTANCE = new MaterialTemplateItemsCore();
  private static final FieldSpec modeKey;
  private static final FieldSpec landmarkKey;
  private static final FieldSpec classificationKey;
  private static final FieldSpec prominentFaceOnlyKey;
  private static final FieldSpec trackingKey;
  private static final FieldSpec minFaceSizeKey;

  static {
    FieldSpec.Builder modeBuilder = FieldSpec.named("mode");
    AssetRestApiImpl modeTag = new AssetRestApiImpl();
    modeTag.setTag(1);
    // Tags 1 to 6 follow the order in which the fields are declared, and each tag is used by only
    // one field. A new field would take the next unused tag.
    modeKey = modeBuilder.withDefault(modeTag.build()).build();
    FieldSpec.Builder landmarkBuilder = FieldSpec.named("landmark");
    AssetRestApiImpl landmarkTag = new AssetRestApiImpl();
    landmarkTag.setTag(2);
    landmarkKey = landmarkBuilder.withDefault(landmarkTag.build()).build();
    FieldSpec.Builder classificationBuilder = FieldSpec.named("classification");
    AssetRestApiImpl classificationTag = new AssetRestApiImpl();
    classificationTag.setTag(3);
    classificationKey = classificationBuilder.withDefault(classificationTag.build()).build();
    FieldSpec.Builder prominentFaceOnlyBuilder = FieldSpec.named("prominentFaceOnly");
    AssetRestApiImpl prominentFaceOnlyTag = new AssetRestApiImpl();
    prominentFaceOnlyTag.setTag(4);
    prominentFaceOnlyKey = prominentFaceOnlyBuilder.withDefault(prominentFaceOnlyTag.build()).build();
    FieldSpec.Builder trackingBuilder = FieldSpec.named("tracking");
    AssetRestApiImpl trackingTag = new AssetRestApiImpl();
    trackingTag.setTag(5);
    trackingKey = trackingBuilder.withDefault(trackingTag.build()).build();
    FieldSpec.Builder minFaceSizeBuilder = FieldSpec.named("minFaceSize");
    AssetRestApiImpl minFaceSizeTag = new AssetRestApiImpl();
    minFaceSizeTag.setTag(6);
    minFaceSizeKey = minFaceSizeBuilder.withDefault(minFaceSizeTag.build()).build();
  }

  @Override
  public final void handle(Object value, Object context) {
    NumberUtils numberUtils = (NumberUtils) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private MaterialTemplateItemsCore() {
  }
}

package o;

/**
 * Encodes a ResourceType as three named fields: inferenceCommonLogEvent, options and imageInfo.
 */
final class MaterialTemplateSerializer implements ValueEncoder {
  static final MaterialTemplateSerializer INSTANCE = new MaterialTemplateSerializer();
  private static final FieldSpec inferenceCommonLogKey;
  private static final FieldSpec optionsKey;
  private static final FieldSpec imageInfoKey;

  static {
    FieldSpec.Builder inferenceCommonLogBuilder = FieldSpec.named("inferenceCommonLogEvent");
    TagBuilder inferenceCommonLogTag = new TagBuilder();
    inferenceCommonLogTag.setTag(1);
    // Tags 1, 2 and 3 follow the order in which the fields are declared, and each tag is used by
    // only one field.
    inferenceCommonLogKey = inferenceCommonLogBuilder.withDefault(inferenceCommonLogTag.build()).build();
    FieldSpec.Builder optionsBuilder = FieldSpec.named("options");
    TagBuilder optionsTag = new TagBuilder();
    optionsTag.setTag(2);
    optionsKey = optionsBuilder.withDefault(optionsTag.build()).build();
    FieldSpec.Builder imageInfoBuilder = FieldSpec.named("imageInfo");
    TagBuilder imageInfoTag = new TagBuilder();
    imageInfoTag.setTag(3);
    imageInfoKey = imageInfoBuilder.withDefault(imageInfoTag.build()).build();
  }

  @Override
  public final void handle(Object value, Object context) {
    ResourceType resourceType = (ResourceType) value;
    EncoderContext encoderContext = (EncoderContext) context;
    throw null;
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private MaterialTemplateSerializer() {
  }
}

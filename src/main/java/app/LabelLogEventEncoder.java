package app;

/**
 * Field descriptors for label log events. Tags run 1 to 5 in declaration order.
 */
final class LabelLogEventEncoder implements ValueEncoder {
   static final LabelLogEventEncoder INSTANCE;
   private static final EncodedField INFERENCE_COMMON_LOG_EVENT;
   private static final EncodedField OPTIONS;
   private static final EncodedField IMAGE_INFO;
   private static final EncodedField LABEL_COUNT;
   private static final EncodedField HIGHEST_CONFIDENCE;

   @Override
   public void encode(Object event, Object context) {
      throw null;
   }

   private LabelLogEventEncoder() {
   }

   static {
      // The constructor is private, so this is the only instance.
      INSTANCE = new LabelLogEventEncoder();
      FieldTag inferenceTag = new FieldTag();
      inferenceTag.tag(1);
      INFERENCE_COMMON_LOG_EVENT = EncodedField.builder("inferenceCommonLogEvent").withProperty(inferenceTag.build()).build();
      FieldTag optionsTag = new FieldTag();
      optionsTag.tag(2);
      OPTIONS = EncodedField.builder("options").withProperty(optionsTag.build()).build();
      // imageInfo is tag 3 here but tag 2 in the caption encoder.
      FieldTag imageInfoTag = new FieldTag();
      imageInfoTag.tag(3);
      IMAGE_INFO = EncodedField.builder("imageInfo").withProperty(imageInfoTag.build()).build();
      FieldTag labelCountTag = new FieldTag();
      labelCountTag.tag(4);
      LABEL_COUNT = EncodedField.builder("labelCount").withProperty(labelCountTag.build()).build();
      FieldTag highestConfidenceTag = new FieldTag();
      highestConfidenceTag.tag(5);
      HIGHEST_CONFIDENCE = EncodedField.builder("highestConfidence").withProperty(highestConfidenceTag.build()).build();
   }
}

package app;

/**
 * Field descriptors for caption log events. Tags are 1, 2, 4, 5 and 6; no field uses tag 3.
 */
final class CaptionLogEventEncoder implements ValueEncoder {
   static final CaptionLogEventEncoder INSTANCE;
   private static final EncodedField INFERENCE_COMMON_LOG_EVENT;
   private static final EncodedField IMAGE_INFO;
   private static final EncodedField CAPTION_COUNT;
   private static final EncodedField HIGHEST_SCORE;
   private static final EncodedField IMAGE_TYPE;

   @Override
   public void encode(Object event, Object context) {
      throw null;
   }

   private CaptionLogEventEncoder() {
   }

   static {
      INSTANCE = new CaptionLogEventEncoder();
      // Each field pairs a name with a numeric tag. Changing a tag number changes how that field
      // is encoded.
      FieldTag inferenceTag = new FieldTag();
      inferenceTag.tag(1);
      INFERENCE_COMMON_LOG_EVENT = EncodedField.builder("inferenceCommonLogEvent").withProperty(inferenceTag.build()).build();
      FieldTag imageInfoTag = new FieldTag();
      imageInfoTag.tag(2);
      IMAGE_INFO = EncodedField.builder("imageInfo").withProperty(imageInfoTag.build()).build();
      FieldTag captionCountTag = new FieldTag();
      // captionCount follows imageInfo directly but takes tag 4, not 3.
      captionCountTag.tag(4);
      CAPTION_COUNT = EncodedField.builder("captionCount").withProperty(captionCountTag.build()).build();
      FieldTag highestScoreTag = new FieldTag();
      highestScoreTag.tag(5);
      HIGHEST_SCORE = EncodedField.builder("highestScore").withProperty(highestScoreTag.build()).build();
      FieldTag imageTypeTag = new FieldTag();
      imageTypeTag.tag(6);
      IMAGE_TYPE = EncodedField.builder("imageType").withProperty(imageTypeTag.build()).build();
   }
}

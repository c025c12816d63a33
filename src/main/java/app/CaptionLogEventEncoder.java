/*
 * Singleton protobuf encoder description for a caption log event, built around five field
 * descriptors: inference common log event, image info, caption count, highest score and image
 * type. All descriptors and the single instance are created once in the static initializer when
 * the class loads. Each descriptor pairs a field name with an AtProtobuf tag, which becomes that
 * field's protobuf field number on the wire.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

final class CaptionLogEventEncoder implements ObjectEncoder {
   /**
    * The constructor is private, so this static field holds the only instance.
    */
   static final CaptionLogEventEncoder INSTANCE;
   private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
   private static final FieldDescriptor IMAGE_INFO;
   private static final FieldDescriptor CAPTION_COUNT;
   private static final FieldDescriptor HIGHEST_SCORE;
   private static final FieldDescriptor IMAGE_TYPE;

   @Override
   public void encode(Object event, Object context) {
      throw null;
   }

   private CaptionLogEventEncoder() {
   }

   static {
      INSTANCE = new CaptionLogEventEncoder();
      // Each tag is built from its own AtProtobuf builder and attached as a property of the named
      // descriptor; the tags used here are 1, 2, 4, 5 and 6.
      AtProtobuf inferenceTag = new AtProtobuf();
      inferenceTag.tag(1);
      INFERENCE_COMMON_LOG_EVENT = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(inferenceTag.build()).build();
      AtProtobuf imageInfoTag = new AtProtobuf();
      imageInfoTag.tag(2);
      IMAGE_INFO = FieldDescriptor.builder("imageInfo").withProperty(imageInfoTag.build()).build();
      AtProtobuf captionCountTag = new AtProtobuf();
      captionCountTag.tag(4);
      CAPTION_COUNT = FieldDescriptor.builder("captionCount").withProperty(captionCountTag.build()).build();
      AtProtobuf highestScoreTag = new AtProtobuf();
      highestScoreTag.tag(5);
      HIGHEST_SCORE = FieldDescriptor.builder("highestScore").withProperty(highestScoreTag.build()).build();
      AtProtobuf imageTypeTag = new AtProtobuf();
      imageTypeTag.tag(6);
      IMAGE_TYPE = FieldDescriptor.builder("imageType").withProperty(imageTypeTag.build()).build();
   }
}

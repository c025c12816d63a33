/*
 * Singleton protobuf encoder description for a label log event, built around five field
 * descriptors: inference common log event, options, image info, label count and highest
 * confidence. All descriptors and the single instance are created once in the static initializer
 * when the class loads. Each descriptor pairs a field name with an AtProtobuf tag, which becomes
 * that field's protobuf field number on the wire.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

final class LabelLogEventEncoder implements ObjectEncoder {
   /**
    * The constructor is private, so this static field holds the only instance.
    */
   static final LabelLogEventEncoder INSTANCE;
   private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
   private static final FieldDescriptor OPTIONS;
   private static final FieldDescriptor IMAGE_INFO;
   private static final FieldDescriptor LABEL_COUNT;
   private static final FieldDescriptor HIGHEST_CONFIDENCE;

   @Override
   public void encode(Object event, Object context) {
      throw null;
   }

   private LabelLogEventEncoder() {
   }

   static {
      INSTANCE = new LabelLogEventEncoder();
      // Tags run 1 through 5 in declaration order, each built from its own AtProtobuf builder and
      // attached to the named descriptor.
      AtProtobuf inferenceTag = new AtProtobuf();
      inferenceTag.tag(1);
      INFERENCE_COMMON_LOG_EVENT = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(inferenceTag.build()).build();
      AtProtobuf optionsTag = new AtProtobuf();
      optionsTag.tag(2);
      OPTIONS = FieldDescriptor.builder("options").withProperty(optionsTag.build()).build();
      AtProtobuf imageInfoTag = new AtProtobuf();
      imageInfoTag.tag(3);
      IMAGE_INFO = FieldDescriptor.builder("imageInfo").withProperty(imageInfoTag.build()).build();
      AtProtobuf labelCountTag = new AtProtobuf();
      labelCountTag.tag(4);
      LABEL_COUNT = FieldDescriptor.builder("labelCount").withProperty(labelCountTag.build()).build();
      AtProtobuf highestConfidenceTag = new AtProtobuf();
      highestConfidenceTag.tag(5);
      HIGHEST_CONFIDENCE = FieldDescriptor.builder("highestConfidence").withProperty(highestConfidenceTag.build()).build();
   }
}

/*
 * Describes six named protobuf fields for an ObjectEncoder that is kept as one shared instance.
 * The static block builds one FieldDescriptor per field name and tags them 1 to 6 in declaration
 * order. encode takes its value and context as untyped Objects and casts them to NumberUtils and
 * ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class MaterialTemplateItemsCore implements ObjectEncoder {
  /**
   * Sole instance, because the constructor is private; callers use this object rather than making
   * their own.
   */
  static final MaterialTemplateItemsCore INSTANCE = new MaterialTemplateItemsCore();
  private static final FieldDescriptor modeKey;
  private static final FieldDescriptor landmarkKey;
  private static final FieldDescriptor classificationKey;
  private static final FieldDescriptor prominentFaceOnlyKey;
  private static final FieldDescriptor trackingKey;
  private static final FieldDescriptor minFaceSizeKey;

  static {
    // Each field takes the same three steps: start a builder with the field name, attach an
    // AtProtobuf tag, then build the descriptor. In protobuf output the tag number, not the name,
    // identifies the field.
    FieldDescriptor.Builder modeBuilder = FieldDescriptor.builder("mode");
    AtProtobuf modeTag = new AtProtobuf();
    modeTag.tag(1);
    modeKey = modeBuilder.withProperty(modeTag.build()).build();
    FieldDescriptor.Builder landmarkBuilder = FieldDescriptor.builder("landmark");
    AtProtobuf landmarkTag = new AtProtobuf();
    landmarkTag.tag(2);
    landmarkKey = landmarkBuilder.withProperty(landmarkTag.build()).build();
    FieldDescriptor.Builder classificationBuilder = FieldDescriptor.builder("classification");
    AtProtobuf classificationTag = new AtProtobuf();
    classificationTag.tag(3);
    classificationKey = classificationBuilder.withProperty(classificationTag.build()).build();
    FieldDescriptor.Builder prominentFaceOnlyBuilder = FieldDescriptor.builder("prominentFaceOnly");
    AtProtobuf prominentFaceOnlyTag = new AtProtobuf();
    prominentFaceOnlyTag.tag(4);
    prominentFaceOnlyKey = prominentFaceOnlyBuilder.withProperty(prominentFaceOnlyTag.build()).build();
    FieldDescriptor.Builder trackingBuilder = FieldDescriptor.builder("tracking");
    AtProtobuf trackingTag = new AtProtobuf();
    trackingTag.tag(5);
    trackingKey = trackingBuilder.withProperty(trackingTag.build()).build();
    // minFaceSize takes tag 6, the last one used. A new field needs an unused number, since two
    // fields with the same tag could not be told apart once encoded.
    FieldDescriptor.Builder minFaceSizeBuilder = FieldDescriptor.builder("minFaceSize");
    AtProtobuf minFaceSizeTag = new AtProtobuf();
    minFaceSizeTag.tag(6);
    minFaceSizeKey = minFaceSizeBuilder.withProperty(minFaceSizeTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) {
    NumberUtils numberUtils = (NumberUtils) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private MaterialTemplateItemsCore() {
  }
}

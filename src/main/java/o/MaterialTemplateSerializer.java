/*
 * Protobuf ObjectEncoder, kept as one shared INSTANCE, that describes three fields,
 * inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3 in that order. encode treats
 * its value as a ResourceType and its context as an ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MaterialTemplateSerializer implements ObjectEncoder {
  static final MaterialTemplateSerializer INSTANCE = new MaterialTemplateSerializer();
  private static final FieldDescriptor inferenceCommonLogKey;
  private static final FieldDescriptor optionsKey;
  private static final FieldDescriptor imageInfoKey;

  static {
    // The name string here is inferenceCommonLogEvent while the constant is inferenceCommonLogKey.
    // Only the string and the tag carry into the descriptor; the Java constant name does not.
    FieldDescriptor.Builder inferenceCommonLogBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    AtProtobuf inferenceCommonLogTag = new AtProtobuf();
    inferenceCommonLogTag.tag(1);
    inferenceCommonLogKey = inferenceCommonLogBuilder.withProperty(inferenceCommonLogTag.build()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    AtProtobuf optionsTag = new AtProtobuf();
    optionsTag.tag(2);
    optionsKey = optionsBuilder.withProperty(optionsTag.build()).build();
    // Tags must stay unique within this message: imageInfo uses 3, after options at 2 and the log
    // event at 1.
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    AtProtobuf imageInfoTag = new AtProtobuf();
    imageInfoTag.tag(3);
    imageInfoKey = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) {
    ResourceType resourceType = (ResourceType) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private MaterialTemplateSerializer() {
  }
}

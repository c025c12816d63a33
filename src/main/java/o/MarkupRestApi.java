/*
 * Builds three Firebase protobuf field descriptors once at class load: inferenceCommonLogEvent
 * with tag 1, options with 2 and imageInfo with 3. The encoder is exposed only through INSTANCE,
 * as the constructor is private. encode casts its value to InferenceLogEvent and its context to
 * ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MarkupRestApi implements ObjectEncoder {

  static final MarkupRestApi INSTANCE = new MarkupRestApi();

  private static final FieldDescriptor inferenceCommonLogEventSpec;

  private static final FieldDescriptor optionsSpec;

  private static final FieldDescriptor imageInfoSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
    // tag() must run before build(), because build() fixes the recorded number into the annotation
    // handed to withProperty.
    inferenceCommonLogEventTag.tag(1);
    inferenceCommonLogEventSpec = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();

    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    AtProtobuf optionsTag = new AtProtobuf();
    optionsTag.tag(2);
    optionsSpec = optionsBuilder.withProperty(optionsTag.build()).build();

    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    AtProtobuf imageInfoTag = new AtProtobuf();
    imageInfoTag.tag(3);
    imageInfoSpec = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    // A value of any other type fails this cast with ClassCastException.
    InferenceLogEvent markupRequest = (InferenceLogEvent) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private MarkupRestApi() {}
}

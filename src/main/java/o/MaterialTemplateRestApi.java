/*
 * Protobuf ObjectEncoder, kept as one shared INSTANCE, whose only described field is errorCode
 * with protobuf tag 1. encode casts its untyped arguments to ErrorResponse and
 * ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MaterialTemplateRestApi implements ObjectEncoder {
  static final MaterialTemplateRestApi INSTANCE = new MaterialTemplateRestApi();
  private static final FieldDescriptor errorCodeKey;

  static {
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(1);
    // The descriptor is built once, when the class loads, and every encode call shares it.
    errorCodeKey = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) {
    ErrorResponse errorResponse = (ErrorResponse) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private MaterialTemplateRestApi() {
  }
}

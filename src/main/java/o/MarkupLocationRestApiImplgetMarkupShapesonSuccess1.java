/*
 * Builds two Firebase protobuf field descriptors once at class load: detectorOptions with tag 1
 * and errorCode with tag 2. The encoder is exposed only via INSTANCE, since the constructor is
 * private. encode casts its value to the response type and its context to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MarkupLocationRestApiImplgetMarkupShapesonSuccess1 implements ObjectEncoder {

  static final MarkupLocationRestApiImplgetMarkupShapesonSuccess1 INSTANCE = new MarkupLocationRestApiImplgetMarkupShapesonSuccess1();

  private static final FieldDescriptor detectorOptionsSpec;

  private static final FieldDescriptor errorCodeSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    AtProtobuf detectorOptionsTag = new AtProtobuf();
    detectorOptionsTag.tag(1);
    detectorOptionsSpec = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();

    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    // A tag is numbered per message, so the same field name can carry different tags in different
    // encoders, as errorCode does across this package (3, 2 and 1).
    errorCodeTag.tag(2);
    errorCodeSpec = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    KtorNetworkingUtilsKtexecuteRequesthttpResponse11 markupResponse = (KtorNetworkingUtilsKtexecuteRequesthttpResponse11) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private MarkupLocationRestApiImplgetMarkupShapesonSuccess1() {}
}

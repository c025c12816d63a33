/*
 * Builds four Firebase protobuf field descriptors once at class load: supportedFormats,
 * durationMs, errorCode and allowManualInput, tagged 1 to 4 in that order. The encoder is exposed
 * only through INSTANCE, behind a private constructor. encode casts its value to the response type
 * and its context to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MarkupLocationRestApiImplgetMarkupShapesonError1 implements ObjectEncoder {

  static final MarkupLocationRestApiImplgetMarkupShapesonError1 INSTANCE = new MarkupLocationRestApiImplgetMarkupShapesonError1();

  private static final FieldDescriptor supportedFormatsSpec;

  private static final FieldDescriptor durationMsSpec;

  private static final FieldDescriptor errorCodeSpec;

  private static final FieldDescriptor allowManualInputSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldDescriptor.Builder supportedFormatsBuilder = FieldDescriptor.builder("supportedFormats");
    // AtProtobuf works as a builder: tag() records the field number and build() turns it into the
    // annotation passed to withProperty, so tag() must come before build().
    AtProtobuf supportedFormatsTag = new AtProtobuf();
    supportedFormatsTag.tag(1);
    supportedFormatsSpec = supportedFormatsBuilder.withProperty(supportedFormatsTag.build()).build();

    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    AtProtobuf durationMsTag = new AtProtobuf();
    durationMsTag.tag(2);
    durationMsSpec = durationMsBuilder.withProperty(durationMsTag.build()).build();

    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(3);
    errorCodeSpec = errorCodeBuilder.withProperty(errorCodeTag.build()).build();

    // Protobuf tags must stay unique within a message, so a fifth field here would take 5.
    FieldDescriptor.Builder allowManualInputBuilder = FieldDescriptor.builder("allowManualInput");
    AtProtobuf allowManualInputTag = new AtProtobuf();
    allowManualInputTag.tag(4);
    allowManualInputSpec = allowManualInputBuilder.withProperty(allowManualInputTag.build()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    // Any value that is not this response type fails the cast with a ClassCastException; a null
    // value passes it.
    KtorNetworkingUtilsKtexecuteRequesthttpResponse2 markupResponse = (KtorNetworkingUtilsKtexecuteRequesthttpResponse2) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private MarkupLocationRestApiImplgetMarkupShapesonError1() {}
}

package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stateless encoder for a KtorNetworkingUtilsKtexecuteRequesthttpResponse2 value. The constructor
 * is private, so INSTANCE is the only instance.
 */
final class MarkupLocationRestApiImplgetMarkupShapesonError1 implements ObjectEncoder {

  static final MarkupLocationRestApiImplgetMarkupShapesonError1 INSTANCE = new MarkupLocationRestApiImplgetMarkupShapesonError1();

  private static final FieldDescriptor supportedFormatsSpec;

  private static final FieldDescriptor durationMsSpec;

  private static final FieldDescriptor errorCodeSpec;

  private static final FieldDescriptor allowManualInputSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldDescriptor.Builder supportedFormatsBuilder = FieldDescriptor.builder("supportedFormats");
    // Tags follow declaration order: supportedFormats 1, durationMs 2, errorCode 3,
    // allowManualInput 4. Each spec builds its own serializer, so changing one tag leaves the
    // others as they are.
    AtProtobuf assetSerializer1 = new AtProtobuf();
    assetSerializer1.tag(1);
    supportedFormatsSpec = supportedFormatsBuilder.withProperty(assetSerializer1.build()).build();

    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    AtProtobuf assetSerializer2 = new AtProtobuf();
    assetSerializer2.tag(2);
    durationMsSpec = durationMsBuilder.withProperty(assetSerializer2.build()).build();

    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf assetSerializer3 = new AtProtobuf();
    assetSerializer3.tag(3);
    errorCodeSpec = errorCodeBuilder.withProperty(assetSerializer3.build()).build();

    FieldDescriptor.Builder allowManualInputBuilder = FieldDescriptor.builder("allowManualInput");
    AtProtobuf assetSerializer4 = new AtProtobuf();
    assetSerializer4.tag(4);
    allowManualInputSpec = allowManualInputBuilder.withProperty(assetSerializer4.build()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    // A value of any other type fails here with ClassCastException.
    KtorNetworkingUtilsKtexecuteRequesthttpResponse2 markupResponse = (KtorNetworkingUtilsKtexecuteRequesthttpResponse2) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private MarkupLocationRestApiImplgetMarkupShapesonError1() {}
}

/*
 * Builds two Firebase protobuf field descriptors once at class load: options with tag 1 and
 * errorCode with tag 2. The encoder is exposed only through INSTANCE, behind a private
 * constructor. encode casts its value to its value type and its context to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MarkupLocationRestApiImplupsertItem1 implements ObjectEncoder {

  static final MarkupLocationRestApiImplupsertItem1 INSTANCE = new MarkupLocationRestApiImplupsertItem1();

  private static final FieldDescriptor optionsSpec;

  private static final FieldDescriptor errorCodeSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    AtProtobuf optionsTag = new AtProtobuf();
    optionsTag.tag(1);
    optionsSpec = optionsBuilder.withProperty(optionsTag.build()).build();

    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(2);
    errorCodeSpec = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    // Passing any object other than this type fails here with ClassCastException; a null value
    // passes the cast.
    KtorNetworkingUtilsKtexecuteRequestformDataVal2 markupResponse = (KtorNetworkingUtilsKtexecuteRequestformDataVal2) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private MarkupLocationRestApiImplupsertItem1() {}
}

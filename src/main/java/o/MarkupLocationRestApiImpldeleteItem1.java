/*
 * Builds two Firebase protobuf field descriptors once at class load: type with tag 1 and dims with
 * tag 2. The encoder is offered only through INSTANCE, because the constructor is private. encode
 * receives its value cast to the response type and its context cast to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MarkupLocationRestApiImpldeleteItem1 implements ObjectEncoder {

  /**
   * This is initialized before the static block assigns the descriptors, which works only because
   * the constructor reads none of them.
   */
  static final MarkupLocationRestApiImpldeleteItem1 INSTANCE = new MarkupLocationRestApiImpldeleteItem1();

  private static final FieldDescriptor typeSpec;

  private static final FieldDescriptor dimsSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldDescriptor.Builder typeBuilder = FieldDescriptor.builder("type");
    AtProtobuf typeTag = new AtProtobuf();
    typeTag.tag(1);
    typeSpec = typeBuilder.withProperty(typeTag.build()).build();

    FieldDescriptor.Builder dimsBuilder = FieldDescriptor.builder("dims");
    AtProtobuf dimsTag = new AtProtobuf();
    dimsTag.tag(2);
    dimsSpec = dimsBuilder.withProperty(dimsTag.build()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    KtorNetworkingUtilsKtexecuteRequesthttpResponse21 markupResponse = (KtorNetworkingUtilsKtexecuteRequesthttpResponse21) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private MarkupLocationRestApiImpldeleteItem1() {}
}

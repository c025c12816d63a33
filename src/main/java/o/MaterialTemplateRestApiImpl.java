/*
 * Protobuf ObjectEncoder, kept as one shared INSTANCE, that describes a single field, useCases,
 * with protobuf tag 1. encode casts its untyped arguments to CertPinningMonitor and
 * ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class MaterialTemplateRestApiImpl implements ObjectEncoder {
  /**
   * The constructor is private, so this is the only instance, and the descriptor below is built
   * once for all uses.
   */
  static final MaterialTemplateRestApiImpl INSTANCE = new MaterialTemplateRestApiImpl();
  private static final FieldDescriptor useCasesKey;

  static {
    FieldDescriptor.Builder useCasesBuilder = FieldDescriptor.builder("useCases");
    AtProtobuf useCasesTag = new AtProtobuf();
    useCasesTag.tag(1);
    useCasesKey = useCasesBuilder.withProperty(useCasesTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) {
    CertPinningMonitor certPinningMonitor = (CertPinningMonitor) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private MaterialTemplateRestApiImpl() {
  }
}

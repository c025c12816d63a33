/*
 * Builds four Firebase protobuf field descriptors once at class load: errorCode, imageInfo,
 * isColdCall and detectorOptions. The encoder is exposed only through INSTANCE, since the
 * constructor is private. encode casts its value to LaborRateReprCompanion and its context to
 * ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MarkupRepr implements ObjectEncoder {

  /**
   * This is created before the static block assigns the descriptors; that order works only because
   * the empty constructor reads none of them.
   */
  static final MarkupRepr INSTANCE = new MarkupRepr();

  private static final FieldDescriptor errorCodeSpec;

  private static final FieldDescriptor imageInfoSpec;

  private static final FieldDescriptor isColdCallSpec;

  private static final FieldDescriptor detectorOptionsSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    // Tags follow declaration order: errorCode 1, imageInfo 2, isColdCall 3, detectorOptions 4.
    // Each comes from its own AtProtobuf.
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(1);
    errorCodeSpec = errorCodeBuilder.withProperty(errorCodeTag.build()).build();

    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    AtProtobuf imageInfoTag = new AtProtobuf();
    imageInfoTag.tag(2);
    imageInfoSpec = imageInfoBuilder.withProperty(imageInfoTag.build()).build();

    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    AtProtobuf isColdCallTag = new AtProtobuf();
    isColdCallTag.tag(3);
    isColdCallSpec = isColdCallBuilder.withProperty(isColdCallTag.build()).build();

    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    // The tag must be set before build(), since build() turns the recorded number into the
    // annotation.
    AtProtobuf detectorOptionsTag = new AtProtobuf();
    detectorOptionsTag.tag(4);
    detectorOptionsSpec = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    // Any value of another type fails this cast with ClassCastException; a null value passes it.
    LaborRateReprCompanion markup = (LaborRateReprCompanion) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private MarkupRepr() {}
}

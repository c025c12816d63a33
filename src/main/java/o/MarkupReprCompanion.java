/*
 * Builds six Firebase protobuf field descriptors once at class load, from errorCode to
 * nonContourDetectedFaces. The encoder is exposed only through INSTANCE, behind a private
 * constructor. Each descriptor pairs a field name with the protobuf tag given by its own
 * AtProtobuf. encode casts its value to LaborMaterialsWrapperReprserializer and its context to
 * ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class MarkupReprCompanion implements ObjectEncoder {

  /**
   * This is initialized before the static block runs, which works only because the constructor
   * touches no descriptor.
   */
  static final MarkupReprCompanion INSTANCE = new MarkupReprCompanion();

  private static final FieldDescriptor errorCodeSpec;

  private static final FieldDescriptor isColdCallSpec;

  private static final FieldDescriptor imageInfoSpec;

  private static final FieldDescriptor detectorOptionsSpec;

  private static final FieldDescriptor contourDetectedFacesSpec;

  private static final FieldDescriptor nonContourDetectedFacesSpec;

  static {
    // Each field spec carries its numeric tag.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    // Tags run 1 to 6 in declaration order: errorCode, isColdCall, imageInfo, detectorOptions,
    // contourDetectedFaces, nonContourDetectedFaces. Here isColdCall takes 2 and imageInfo takes
    // 3, the reverse of MarkupRepr. Each spec uses its own AtProtobuf, so tags are never
    // shared.
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(1);
    errorCodeSpec = errorCodeBuilder.withProperty(errorCodeTag.build()).build();

    // On the protobuf wire only the number identifies a field. Renaming isColdCall changes nothing
    // there, while renumbering it breaks readers of data already encoded with 2.
    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    AtProtobuf isColdCallTag = new AtProtobuf();
    isColdCallTag.tag(2);
    isColdCallSpec = isColdCallBuilder.withProperty(isColdCallTag.build()).build();

    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    AtProtobuf imageInfoTag = new AtProtobuf();
    imageInfoTag.tag(3);
    imageInfoSpec = imageInfoBuilder.withProperty(imageInfoTag.build()).build();

    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    AtProtobuf detectorOptionsTag = new AtProtobuf();
    detectorOptionsTag.tag(4);
    detectorOptionsSpec = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();

    // The two faces fields take tags 5 and 6; a field added here would need an unused number such
    // as 7, since protobuf tags must be unique within a message.
    FieldDescriptor.Builder contourDetectedFacesBuilder = FieldDescriptor.builder("contourDetectedFaces");
    AtProtobuf contourDetectedFacesTag = new AtProtobuf();
    contourDetectedFacesTag.tag(5);
    contourDetectedFacesSpec = contourDetectedFacesBuilder.withProperty(contourDetectedFacesTag.build()).build();

    FieldDescriptor.Builder nonContourDetectedFacesBuilder = FieldDescriptor.builder("nonContourDetectedFaces");
    AtProtobuf nonContourDetectedFacesTag = new AtProtobuf();
    nonContourDetectedFacesTag.tag(6);
    nonContourDetectedFacesSpec = nonContourDetectedFacesBuilder.withProperty(nonContourDetectedFacesTag.build()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    // Any value of another type fails here with ClassCastException; null passes the cast.
    LaborMaterialsWrapperReprserializer markupRepr = (LaborMaterialsWrapperReprserializer) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private MarkupReprCompanion() {}
}

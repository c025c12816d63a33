package o;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Stateless encoder for a LaborMaterialsWrapperReprserializer value. INSTANCE is the only
 * instance.
 */
final class MarkupReprCompanion implements ObjectEncoder {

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
    AtProtobuf propertyBuilder1 = new AtProtobuf();
    propertyBuilder1.tag(1);
    errorCodeSpec = errorCodeBuilder.withProperty(propertyBuilder1.build()).build();

    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    AtProtobuf propertyBuilder2 = new AtProtobuf();
    propertyBuilder2.tag(2);
    isColdCallSpec = isColdCallBuilder.withProperty(propertyBuilder2.build()).build();

    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    AtProtobuf propertyBuilder3 = new AtProtobuf();
    propertyBuilder3.tag(3);
    imageInfoSpec = imageInfoBuilder.withProperty(propertyBuilder3.build()).build();

    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    AtProtobuf propertyBuilder4 = new AtProtobuf();
    propertyBuilder4.tag(4);
    detectorOptionsSpec = detectorOptionsBuilder.withProperty(propertyBuilder4.build()).build();

    FieldDescriptor.Builder contourDetectedFacesBuilder = FieldDescriptor.builder("contourDetectedFaces");
    AtProtobuf propertyBuilder5 = new AtProtobuf();
    propertyBuilder5.tag(5);
    contourDetectedFacesSpec = contourDetectedFacesBuilder.withProperty(propertyBuilder5.build()).build();

    FieldDescriptor.Builder nonContourDetectedFacesBuilder = FieldDescriptor.builder("nonContourDetectedFaces");
    AtProtobuf propertyBuilder6 = new AtProtobuf();
    propertyBuilder6.tag(6);
    nonContourDetectedFacesSpec = nonContourDetectedFacesBuilder.withProperty(propertyBuilder6.build()).build();
  }

  @Override
  public final void encode(final Object value, final Object context) {
    // A value of any other type fails here with ClassCastException.
    LaborMaterialsWrapperReprserializer markupRepr = (LaborMaterialsWrapperReprserializer) value;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

  private MarkupReprCompanion() {}
}

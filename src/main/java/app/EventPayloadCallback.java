/*
 * Declares the protobuf field layout for an event payload and an ObjectEncoder singleton that uses
 * it. A static block builds four field descriptors, errorCode, imageInfo, isColdCall and options,
 * with tags 1 to 4. Each descriptor pairs a field name with an AtProtobuf property that carries
 * its tag. The private constructor leaves INSTANCE as the only object, and encode takes its event
 * and context as plain Objects.
 */
package app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class EventPayloadCallback implements ObjectEncoder {

  /**
   * The singleton instance of this class.
   */
  static final EventPayloadCallback INSTANCE = new EventPayloadCallback();

  /**
   * Tag 1; the other three descriptors below take tags 2, 3 and 4 in declaration order.
   */
  private static final FieldDescriptor ERROR_CODE;

  private static final FieldDescriptor IMAGE_INFO;

  private static final FieldDescriptor IS_COLD_CALL;

  private static final FieldDescriptor OPTIONS;

  // Each field is described by its name and its tag.
  static {
    // Each descriptor is built in the same three steps: start a builder from the field name, build
    // an AtProtobuf carrying the tag, then attach it with withProperty before build().
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(1);
    ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    AtProtobuf imageInfoTag = new AtProtobuf();
    imageInfoTag.tag(2);
    IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    AtProtobuf isColdCallTag = new AtProtobuf();
    isColdCallTag.tag(3);
    IS_COLD_CALL = isColdCallBuilder.withProperty(isColdCallTag.build()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    AtProtobuf optionsTag = new AtProtobuf();
    optionsTag.tag(4);
    OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
  }

  @Override public final void encode(Object eventObject, Object payloadObject) {
    // Each cast throws ClassCastException unless the arguments are an Event and an ObjectEncoderContext.
    Event event = (Event) eventObject;
    ObjectEncoderContext payload = (ObjectEncoderContext) payloadObject;
    throw null;
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private EventPayloadCallback() {
  }
}

/*
 * Firebase ObjectEncoder singleton for
 * ApiCacheProxygetAllBuildingsWithCallbackFromCacheonPartialResultOuter1 that defines two protobuf
 * fields, built once when the class initializes: eventType with tag 1 and errorCode with tag 2.
 * encode casts the item to that type and the handler to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class OrgTenantRestApiImplgetItemsCore1 implements ObjectEncoder {
  static final OrgTenantRestApiImplgetItemsCore1 INSTANCE = new OrgTenantRestApiImplgetItemsCore1();

  private OrgTenantRestApiImplgetItemsCore1() {}

  private static final FieldDescriptor EVENT_TYPE;
  private static final FieldDescriptor ERROR_CODE;

  static {
    // Each descriptor carries its name plus an AtProtobuf property whose tag sets the protobuf
    // field number on the wire.
    FieldDescriptor.Builder eventTypeField = FieldDescriptor.builder("eventType");
    AtProtobuf eventTypeTag = new AtProtobuf();
    eventTypeTag.tag(1);
    EVENT_TYPE = eventTypeField.withProperty(eventTypeTag.build()).build();

    FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(2);
    ERROR_CODE = errorCodeField.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object item, Object protoWriterHandler) {
    ApiCacheProxygetAllBuildingsWithCallbackFromCacheonPartialResultOuter1 message = (ApiCacheProxygetAllBuildingsWithCallbackFromCacheonPartialResultOuter1)item;
    ObjectEncoderContext writer = (ObjectEncoderContext)protoWriterHandler;
    throw null;
  }
}

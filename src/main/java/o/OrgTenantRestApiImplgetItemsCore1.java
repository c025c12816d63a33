package o;

final class OrgTenantRestApiImplgetItemsCore1 implements Serializer {
  static final OrgTenantRestApiImplgetItemsCore1 INSTANCE = new OrgTenantRestApiImplgetItemsCore1();

  private OrgTenantRestApiImplgetItemsCore1() {}

  private static final FieldSchema EVENT_TYPE;
  private static final FieldSchema ERROR_CODE;

  static {
    FieldSchema.Builder eventTypeField = FieldSchema.field("eventType");
    TagBuilder eventTypeTag = new TagBuilder();
    eventTypeTag.setNumber(1);
    EVENT_TYPE = eventTypeField.tag(eventTypeTag.build()).build();

    FieldSchema.Builder errorCodeField = FieldSchema.field("errorCode");
    TagBuilder errorCodeTag = new TagBuilder();
    errorCodeTag.setNumber(2);
    ERROR_CODE = errorCodeField.tag(errorCodeTag.build()).build();
  }

  @Override
  public final void write(Object item, Object protoWriterHandler) {
    BuildingsMessage message = (BuildingsMessage)item;
    ProtoWriter writer = (ProtoWriter)protoWriterHandler;
    throw null;
  }
}

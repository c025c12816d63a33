/*
 * Serializer singleton that writes an OrgTenantRepresentation as one field, errorCode with tag 1.
 */
package o;

final class OrgTenantReprserializer implements Serializer {
  static final OrgTenantReprserializer INSTANCE = new OrgTenantReprserializer();

  private OrgTenantReprserializer() {}

  private static final FieldSchema ERROR_CODE;

  static {
    FieldSchema.Builder errorCodeField = FieldSchema.field("errorCode");
    TagWriter errorCodeTag = new TagWriter();
    errorCodeTag.setTag(1);
    ERROR_CODE = errorCodeField.tag(errorCodeTag.toBytes()).build();
  }

  @Override
  public final void write(Object item, Object protoWriterHandler) {
    OrgTenantRepresentation message = (OrgTenantRepresentation)item;
    ProtoWriter writer = (ProtoWriter)protoWriterHandler;
    // The whole message, turned into bytes by its own toBytes, becomes the payload of that single
    // tagged field.
    writer.writeBytes(ERROR_CODE, message.toBytes());
  }
}

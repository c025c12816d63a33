/*
 * Serializer singleton for ReprMessage that keeps three field schemas, options, errorCode and
 * durationMs, tagged 1 to 3 and built once in the static initializer; write casts its two
 * arguments to ReprMessage and ProtoWriter.
 */
package o;

final class OrgTenantReprCompanion implements Serializer {
  static final OrgTenantReprCompanion INSTANCE = new OrgTenantReprCompanion();

  private OrgTenantReprCompanion() {}

  private static final FieldSchema OPTIONS;
  private static final FieldSchema ERROR_CODE;
  private static final FieldSchema DURATION_MS;

  static {
    // Each schema pairs a field name with the bytes of a TagWriter; setTag has to come before
    // toBytes so that the bytes carry the tag number.
    FieldSchema.Builder optionsField = FieldSchema.field("options");
    TagWriter optionsTag = new TagWriter();
    optionsTag.setTag(1);
    OPTIONS = optionsField.tag(optionsTag.toBytes()).build();

    FieldSchema.Builder errorCodeField = FieldSchema.field("errorCode");
    TagWriter errorCodeTag = new TagWriter();
    errorCodeTag.setTag(2);
    ERROR_CODE = errorCodeField.tag(errorCodeTag.toBytes()).build();

    FieldSchema.Builder durationField = FieldSchema.field("durationMs");
    TagWriter durationTag = new TagWriter();
    durationTag.setTag(3);
    DURATION_MS = durationField.tag(durationTag.toBytes()).build();
  }

  @Override
  public final void write(Object item, Object protoWriterHandler) {
    ReprMessage message = (ReprMessage)item;
    ProtoWriter writer = (ProtoWriter)protoWriterHandler;
    throw null;
  }
}

/*
 * Converts OrganizationRepr objects with four string fields, accountId, id, name and
 * organizationType, to and from JSON. write emits each field under a fixed name code. read maps
 * each member name to an int id through fieldIdReader and fills the matching field of a new
 * OrganizationRepr, storing a boolean token as text. Unknown members are skipped, and a null value
 * in either direction stands for a null object.
 */
package json;

import com.branedex.kmm.network.representation.OrganizationRepr;

/**
 * Keeps the registry, name writer and id reader from the constructor; no field here is nested, so
 * neither method calls the registry.
 */
public final class OrganizationReprJsonAdapter extends JsonValueAdapter implements GeneratedJsonAdapter {
    private JsonAdapterRegistry context;
    private JsonFieldNameWriter fieldWriter;
    private JsonFieldIdReader fieldIdReader;

    public OrganizationReprJsonAdapter(final JsonAdapterRegistry context, final JsonFieldIdReader fieldIdReader, final JsonFieldNameWriter fieldWriter) {
        this.context = context;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final JsonStreamWriter writer, final Object value) {
        // A null organization is written with the writer's no-argument write instead of an object.
        if (value == null) {
            writer.write();
        } else {
            // The cast rejects any non-OrganizationRepr value with ClassCastException before
            // output begins.
            final OrganizationRepr representation = (OrganizationRepr)value;
            final JsonFieldNameWriter fieldWriter = this.fieldWriter;
            // Fields follow in alphabetical order, each name written unconditionally, so a null
            // value still gets its name.
            writer.beginObject();
            final String accountId = representation.accountId;
            // Name codes here are independent of read ids: accountId is written with 261 and read
            // under 303.
            fieldWriter.write(writer, 261);
            writer.write(representation.accountId);
            final String id = representation.id;
            fieldWriter.write(writer, 317);
            writer.write(representation.id);
            final String name = representation.name;
            fieldWriter.write(writer, 303);
            writer.write(representation.name);
            final String organizationType = representation.organizationType;
            fieldWriter.write(writer, 103);
            writer.write(representation.organizationType);
            writer.endObject();
        }
    }

    @Override
    public final Object read(final JsonStreamReader reader) {
        // A JSON null yields a null result once skipValue has consumed the token.
        if (reader.peek() == JsonTokenType.NULL) {
            reader.skipValue();
            return null;
        }
        // Members not present keep whatever new OrganizationRepr() gives them, and duplicates keep
        // the last value read.
        final OrganizationRepr organizationRepr = new OrganizationRepr();
        final JsonFieldIdReader fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Consumes the member name and returns the id the switch below dispatches on.
            final int fieldId = fieldIdReader.write(reader);
            boolean notNull;
            // The check is made before the value is read, so a null token takes the clearing
            // branch and is consumed by nextNull after the switch.
            if (reader.peek() != JsonTokenType.NULL) {
                notNull = true;
            }
            else {
                notNull = false;
            }
            switch (fieldId) {
                default: {
                    // Unknown fields are skipped.
                    reader.skipValue();
                    continue;
                }
                case 303: {
                    if (notNull) {
                        String accountId;
                        // Boolean tokens become text, so an organization with true here gets
                        // accountId "true"; any other non-null token is read by nextString.
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            accountId = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            accountId = reader.nextString();
                        }
                        organizationRepr.accountId = accountId;
                        continue;
                    }
                    organizationRepr.accountId = null;
                    break;
                }
                case 231: {
                    if (notNull) {
                        String organizationType;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            // organizationType is a plain string too, so it follows the same
                            // boolean-to-text and nextString rule.
                            organizationType = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            organizationType = reader.nextString();
                        }
                        organizationRepr.organizationType = organizationType;
                        continue;
                    }
                    organizationRepr.organizationType = null;
                    break;
                }
                case 202: {
                    if (notNull) {
                        String id;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            id = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            id = reader.nextString();
                        }
                        organizationRepr.id = id;
                        continue;
                    }
                    organizationRepr.id = null;
                    break;
                }
                case 102: {
                    if (notNull) {
                        String name;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            name = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            name = reader.nextString();
                        }
                        organizationRepr.name = name;
                        continue;
                    }
                    organizationRepr.name = null;
                    break;
                }
            }
            // A field set to null still has its null token consumed.
            reader.nextNull();
        }
        // Runs after the last member has been consumed, just before the populated organization is
        // returned.
        reader.read();
        return organizationRepr;
    }
}

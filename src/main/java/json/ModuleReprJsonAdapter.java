/*
 * Converts ModuleRepr objects with three string fields, id, name and parentId, to and from JSON.
 * write emits them under fixed name codes, and read turns each member name into an id through
 * fieldIdReader. It fills a new ModuleRepr, stores a boolean token as its text and skips unknown
 * members.
 */
package json;

import com.branedex.kmm.network.representation.ModuleRepr;

/**
 * Holds the registry, name writer and id reader given at construction; neither method touches the
 * registry, because every field is a plain string.
 */
public final class ModuleReprJsonAdapter extends JsonValueAdapter implements GeneratedJsonAdapter {
    private JsonAdapterRegistry context;
    private JsonFieldNameWriter fieldWriter;
    private JsonFieldIdReader fieldIdReader;

    public ModuleReprJsonAdapter(final JsonAdapterRegistry context, final JsonFieldIdReader fieldIdReader, final JsonFieldNameWriter fieldWriter) {
        this.context = context;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final JsonStreamWriter writer, final Object value) {
        // A null value is written through the writer's no-argument write and no object is opened.
        if (value == null) {
            writer.write();
        } else {
            final ModuleRepr representation = (ModuleRepr)value;
            final JsonFieldNameWriter fieldWriter = this.fieldWriter;
            // All three names are written whatever their values, in a fixed order: id, name,
            // parentId.
            writer.beginObject();
            final String id = representation.id;
            fieldWriter.write(writer, 317);
            writer.write(representation.id);
            final String name = representation.name;
            fieldWriter.write(writer, 303);
            writer.write(representation.name);
            final String parentId = representation.parentId;
            fieldWriter.write(writer, 145);
            writer.write(representation.parentId);
            writer.endObject();
        }
    }

    @Override
    public final Object read(final JsonStreamReader reader) {
        // A JSON null in place of the object yields null after skipValue consumes the token.
        if (reader.peek() == JsonTokenType.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields missing from the input keep whatever new ModuleRepr() gives them, and a repeated
        // member keeps its last value.
        final ModuleRepr moduleRepr = new ModuleRepr();
        final JsonFieldIdReader fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // The returned id is not the write-side code, so name is read under 102 but written
            // with 303.
            final int fieldId = fieldIdReader.write(reader);
            boolean notNull;
            // The null test runs before the value is consumed, so a null token clears the field
            // and leaves the token for the nextNull below.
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
                case 212: {
                    if (notNull) {
                        String parentId;
                        // A boolean token is kept as text, so true stores "true" in parentId;
                        // other non-null tokens go to nextString.
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            parentId = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            parentId = reader.nextString();
                        }
                        moduleRepr.parentId = parentId;
                        continue;
                    }
                    moduleRepr.parentId = null;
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
                        moduleRepr.id = id;
                        continue;
                    }
                    moduleRepr.id = null;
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
                        moduleRepr.name = name;
                        continue;
                    }
                    moduleRepr.name = null;
                    break;
                }
            }
            // A field set to null still has its null token consumed.
            reader.nextNull();
        }
        // Reached once hasNext finds no more members, just before the populated ModuleRepr is
        // returned.
        reader.read();
        return moduleRepr;
    }
}

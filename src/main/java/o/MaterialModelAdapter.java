/*
 * Converts MaterialModel objects to and from JSON. write emits one object with its fields in a
 * fixed order, naming each field by index through the FieldNameWriter. Nested charge code and
 * template values go to adapters chosen from the shared JsonCodec. read walks the incoming fields,
 * maps each name to an index through the FieldNameReader, and fills the matching model field. It
 * skips names it does not know. The write and read indices for the same field are different
 * numbers, for example 146 and 95 for billToOrganizationId, so each index must match its own name
 * table.
 */
package o;

import com.branedex.kmm.core.interfaces.data.ChargeCode;
import com.branedex.kmm.network.model.MaterialModel;
import com.branedex.kmm.network.model.MaterialTemplateModel;

import java.io.IOException;

public final class MaterialModelAdapter extends JsonValueAdapter implements JsonValueReader {
    /**
     * Source of the adapters for nested ChargeCode and MaterialTemplateModel values and, when
     * reading, for the Boolean fields.
     */
    private JsonCodec list;
    /**
     * Turns each incoming field name into the integer index that read switches on.
     */
    private FieldNameReader nameReader;
    /**
     * Writes a field name given its index; write calls it before each value.
     */
    private FieldNameWriter nameWriter;

    public MaterialModelAdapter(JsonCodec list, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.list = list;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput write, Object obj) throws IOException {
        if (obj == null) {
            write.nullValue();
            return;
        }
        MaterialModel materialModel = (MaterialModel) obj;
        JsonCodec codec = this.list;
        FieldNameWriter names = this.nameWriter;
        write.beginObject();
        // Field names are written by their index in the name table
        names.write(write, 146);
        write.write(materialModel.billToOrganizationId);
        names.write(write, 359);
        write.writeBoolean(materialModel.billable);
        // Skip the field when it refers back to the model itself
        if (materialModel != materialModel.chargeCode) {
            names.write(write, 189);
            // The adapter is looked up from the codec using both the declared class and the value
            // being written.
            Class<ChargeCode> cls = ChargeCode.class;
            ChargeCode chargeCode = materialModel.chargeCode;
            RuntimeAdapters.forValue(codec, cls, chargeCode).write(write, chargeCode);
        }
        names.write(write, 54);
        write.write(materialModel.chargeCodeId);
        names.write(write, 265);
        write.write(materialModel.cost);
        names.write(write, 77);
        write.write(materialModel.costCurrency);
        names.write(write, 206);
        write.write(materialModel.createdAt);
        names.write(write, 317);
        write.write(materialModel.id);
        names.write(write, 123);
        write.write(materialModel.markupMode);
        names.write(write, 303);
        write.write(materialModel.name);
        names.write(write, 109);
        write.write(materialModel.notes);
        names.write(write, 145);
        write.write(materialModel.parentId);
        names.write(write, 278);
        write.write(materialModel.quantity);
        names.write(write, 4);
        write.writeBoolean(materialModel.taxable);
        names.write(write, 225);
        // Unlike the charge code, the template has no self-reference check and is always passed to
        // an adapter, even when it is null.
        Class<MaterialTemplateModel> cls2 = MaterialTemplateModel.class;
        MaterialTemplateModel template = materialModel.template;
        RuntimeAdapters.forValue(codec, cls2, template).write(write, template);
        names.write(write, 5);
        write.write(materialModel.templateId);
        // Closes the object opened by beginObject; every field above must be written between the
        // two calls.
        write.endObject();
    }

    @Override
    public final Object read(JsonInput reader) {
        if (reader.peek() == JsonTokenType.NULL) {
            reader.skipValue();
            return null;
        }
        MaterialModel materialModel = new MaterialModel();
        JsonCodec codec = this.list;
        FieldNameReader names = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // This index comes from the reader's name table. It does not match the number write
            // uses for the same field.
            int index = names.readIndex(reader);
            // Taken before the switch so each case can tell a JSON null from a real value without
            // consuming the token.
            boolean present = reader.peek() != JsonTokenType.NULL;
            // A case that reads a value continues straight to the next field. A case that sees a
            // null sets the field to null and breaks out, so the null token is consumed after the
            // switch. Unknown indices skip their value.
            switch (index) {
                case 65:
                    if (!present) {
                        materialModel.billable = null;
                        break;
                    } else {
                        // Boolean fields are read through the codec's Boolean adapter rather than
                        // straight from the reader.
                        materialModel.billable = (Boolean) codec.adapterFor(TypeRef.of(Boolean.class)).read(reader);
                        continue;
                    }
                case 135:
                    if (!present) {
                        materialModel.costCurrency = null;
                        break;
                    } else {
                        // String fields also accept a JSON boolean and store its text, so true
                        // becomes "true"; any other non-null token goes to nextString.
                        materialModel.costCurrency = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                case 85:
                    if (!present) {
                        materialModel.markupMode = null;
                        break;
                    } else {
                        materialModel.markupMode = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                case 95:
                    if (!present) {
                        materialModel.billToOrganizationId = null;
                        break;
                    } else {
                        materialModel.billToOrganizationId = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                case 102:
                    if (!present) {
                        materialModel.name = null;
                        break;
                    } else {
                        materialModel.name = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                case 128:
                    if (!present) {
                        materialModel.createdAt = null;
                        break;
                    } else {
                        materialModel.createdAt = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                case 138:
                    if (!present) {
                        materialModel.taxable = null;
                        break;
                    } else {
                        materialModel.taxable = (Boolean) codec.adapterFor(TypeRef.of(Boolean.class)).read(reader);
                        continue;
                    }
                case 176:
                    if (!present) {
                        materialModel.chargeCodeId = null;
                        break;
                    } else {
                        materialModel.chargeCodeId = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                case 197:
                    if (!present) {
                        materialModel.cost = null;
                        break;
                    } else {
                        materialModel.cost = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                case 202:
                    if (!present) {
                        materialModel.id = null;
                        break;
                    } else {
                        materialModel.id = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                case 241:
                    if (!present) {
                        materialModel.chargeCode = null;
                        break;
                    } else {
                        // Nested objects are read with the codec's adapter for their declared
                        // class.
                        materialModel.chargeCode = (ChargeCode) codec.adapterFor(TypeRef.of(ChargeCode.class)).read(reader);
                        continue;
                    }
                case 253:
                    if (!present) {
                        materialModel.template = null;
                        break;
                    } else {
                        materialModel.template = (MaterialTemplateModel) codec.adapterFor(TypeRef.of(MaterialTemplateModel.class)).read(reader);
                        continue;
                    }
                case 261:
                    if (!present) {
                        materialModel.notes = null;
                        break;
                    } else {
                        materialModel.notes = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                case 308:
                    if (!present) {
                        materialModel.templateId = null;
                        break;
                    } else {
                        materialModel.templateId = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                case 331:
                    if (!present) {
                        materialModel.quantity = null;
                        break;
                    } else {
                        materialModel.quantity = reader.peek() != JsonTokenType.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                default:
                    // The unknown field's value is skipped so the next pass starts at a field
                    // name.
                    reader.skipValue();
                    continue;
            }
            // A known field holding JSON null
            reader.nextNull();
        }
        // Closes the object after the last field; nothing here checks that any particular field
        // was present.
        reader.endObject();
        return materialModel;
    }
}

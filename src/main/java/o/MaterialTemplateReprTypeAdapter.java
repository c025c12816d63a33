/*
 * Converts MaterialTemplateRepr objects to and from JSON for Gson, one property at a time. write
 * emits a JSON object and gets each property name from the FieldNameWriter by number. It hands
 * plain values straight to the JsonWriter and passes the nested charge-code and category objects
 * to other adapters. read walks the object's properties in any order, asks the FieldNameReader to
 * turn each name into a number, and stores the value in the matching field of a fresh
 * MaterialTemplateRepr. The Gson instance, name reader and name writer are fixed at construction
 * and used by every call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.branedex.kmm.network.representation.ChargeCodeRepr;
import com.branedex.kmm.network.representation.MaterialCategoryRepr;
import com.branedex.kmm.network.representation.MaterialTemplateRepr;

import java.io.IOException;

public final class MaterialTemplateReprTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    /**
     * In write this is used only for the two nested objects; in read it also serves the three
     * Boolean fields, while String fields bypass it in both directions.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the int that read switches on; any number without a
     * case is skipped.
     */
    private FieldNameReader fieldSelector;
    /**
     * Writes a property name picked by number; the number given here for a property is not the one
     * read gets back for it, e.g. accountId is written with 261 but read as 303.
     */
    private FieldNameWriter fieldNames;

    public MaterialTemplateReprTypeAdapter(Gson gson, FieldNameReader fieldSelector, FieldNameWriter fieldNames) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.fieldNames = fieldNames;
    }

    /**
     * A null reference becomes JSON null; otherwise every property is named in a fixed order, so
     * the key sequence never depends on which fields are set. Whether a null field's name and null
     * value actually appear is decided by the JsonWriter's serializeNulls setting.
     */
    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        MaterialTemplateRepr materialTemplateRepr = (MaterialTemplateRepr) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNames = this.fieldNames;
        writer.beginObject();
        String accountId = materialTemplateRepr.accountId;
        // Each name is written immediately before its value, because JsonWriter requires a name
        // before every value inside an object and throws if the two calls are swapped.
        fieldNames.writeName(writer, 261);
        writer.value(materialTemplateRepr.accountId);
        Boolean billable = materialTemplateRepr.billable;
        fieldNames.writeName(writer, 359);
        // A null Boolean is passed to JsonWriter.value(Boolean), which writes JSON null rather
        // than false.
        writer.value(materialTemplateRepr.billable);
        String categoryId = materialTemplateRepr.categoryId;
        fieldNames.writeName(writer, 176);
        writer.value(materialTemplateRepr.categoryId);
        ChargeCodeRepr chargeCode = materialTemplateRepr.chargeCode;
        fieldNames.writeName(writer, 189);
        // The nested charge code is not written field by field here; it goes to the adapter
        // RuntimeTypeAdapters returns for the ChargeCodeRepr class and the current value.
        RuntimeTypeAdapters.adapterFor(gson, ChargeCodeRepr.class, materialTemplateRepr.chargeCode).write(writer, materialTemplateRepr.chargeCode);
        String chargeCodeId = materialTemplateRepr.chargeCodeId;
        fieldNames.writeName(writer, 54);
        writer.value(materialTemplateRepr.chargeCodeId);
        String cost = materialTemplateRepr.cost;
        fieldNames.writeName(writer, 265);
        writer.value(materialTemplateRepr.cost);
        String costCurrency = materialTemplateRepr.costCurrency;
        fieldNames.writeName(writer, 77);
        writer.value(materialTemplateRepr.costCurrency);
        String createdAt = materialTemplateRepr.createdAt;
        fieldNames.writeName(writer, 206);
        writer.value(materialTemplateRepr.createdAt);
        String id = materialTemplateRepr.id;
        fieldNames.writeName(writer, 317);
        writer.value(materialTemplateRepr.id);
        String interactedAt = materialTemplateRepr.interactedAt;
        fieldNames.writeName(writer, 129);
        writer.value(materialTemplateRepr.interactedAt);
        String inventoryNumber = materialTemplateRepr.inventoryNumber;
        fieldNames.writeName(writer, 350);
        writer.value(materialTemplateRepr.inventoryNumber);
        Boolean isPropertyVisible = materialTemplateRepr.isPropertyVisible;
        fieldNames.writeName(writer, 33);
        writer.value(materialTemplateRepr.isPropertyVisible);
        String manufacture = materialTemplateRepr.manufacture;
        fieldNames.writeName(writer, 335);
        writer.value(materialTemplateRepr.manufacture);
        String markUpFixed = materialTemplateRepr.markUpFixed;
        fieldNames.writeName(writer, 197);
        writer.value(materialTemplateRepr.markUpFixed);
        String markUpFixedCurrency = materialTemplateRepr.markUpFixedCurrency;
        fieldNames.writeName(writer, 222);
        writer.value(materialTemplateRepr.markUpFixedCurrency);
        String markUpMode = materialTemplateRepr.markUpMode;
        fieldNames.writeName(writer, 9);
        writer.value(materialTemplateRepr.markUpMode);
        String markUpPercent = materialTemplateRepr.markUpPercent;
        fieldNames.writeName(writer, 210);
        writer.value(materialTemplateRepr.markUpPercent);
        MaterialCategoryRepr materialCategory = materialTemplateRepr.materialCategory;
        fieldNames.writeName(writer, 2);
        // Same delegation for the nested category; read instead asks Gson for the
        // MaterialCategoryRepr adapter directly.
        RuntimeTypeAdapters.adapterFor(gson, MaterialCategoryRepr.class, materialTemplateRepr.materialCategory).write(writer, materialTemplateRepr.materialCategory);
        String name = materialTemplateRepr.name;
        fieldNames.writeName(writer, 303);
        writer.value(materialTemplateRepr.name);
        String partNumber = materialTemplateRepr.partNumber;
        fieldNames.writeName(writer, 270);
        writer.value(materialTemplateRepr.partNumber);
        String sku = materialTemplateRepr.sku;
        fieldNames.writeName(writer, 135);
        writer.value(materialTemplateRepr.sku);
        String status = materialTemplateRepr.status;
        fieldNames.writeName(writer, 243);
        writer.value(materialTemplateRepr.status);
        Boolean taxable = materialTemplateRepr.taxable;
        fieldNames.writeName(writer, 4);
        writer.value(materialTemplateRepr.taxable);
        writer.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise fills a new MaterialTemplateRepr from properties
     * that may arrive in any order. Properties missing from the input keep whatever the
     * no-argument constructor gave them. A property that appears twice ends with its last value,
     * because each case simply assigns.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // skipValue consumes the null token so the caller's reader is left positioned after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        MaterialTemplateRepr materialTemplateRepr = new MaterialTemplateRepr();
        Gson gson = this.gson;
        FieldNameReader fieldSelector = this.fieldSelector;
        reader.beginObject();
        while (reader.hasNext()) {
            // index of the property whose name was just read
            int fieldIndex = fieldSelector.readName(reader);
            // Peeking does not consume anything, so hasValue can be taken once here and each case
            // can tell an explicit null from a real value.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // The case numbers are what fieldSelector returns, not what writeName receives: name
            // is read as 102 but written as 303, the same pair PermissionGroupReprTypeAdapter uses
            // for its name.
            switch (fieldIndex) {
                case 0:
                    if (hasValue) {
                        // The nested object is read by Gson's adapter for its class; continue
                        // skips the nextNull after the switch because the value is already
                        // consumed.
                        materialTemplateRepr.materialCategory = (MaterialCategoryRepr) gson.getAdapter(TypeToken.get(MaterialCategoryRepr.class)).read(reader);
                        continue;
                    }
                    // An explicit null clears the field and breaks out of the switch so that the
                    // nextNull after it consumes the null token. Without that call, the next
                    // readName would meet a value instead of a name.
                    materialTemplateRepr.materialCategory = null;
                    break;
                case 27:
                    if (hasValue) {
                        // String fields accept a boolean or anything JsonReader.nextString takes:
                        // true becomes "true", a number such as 12.50 keeps its literal text
                        // "12.50", and an object or array makes nextString throw
                        // IllegalStateException.
                        materialTemplateRepr.categoryId = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.categoryId = null;
                    break;
                case 32:
                    if (hasValue) {
                        materialTemplateRepr.markUpMode = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.markUpMode = null;
                    break;
                case 39:
                    if (hasValue) {
                        materialTemplateRepr.markUpFixedCurrency = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.markUpFixedCurrency = null;
                    break;
                case 51:
                    if (hasValue) {
                        materialTemplateRepr.manufacture = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.manufacture = null;
                    break;
                case 65:
                    if (hasValue) {
                        // Boolean fields use Gson's Boolean adapter rather than nextBoolean, so
                        // which tokens are accepted is up to that adapter.
                        materialTemplateRepr.billable = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        continue;
                    }
                    materialTemplateRepr.billable = null;
                    break;
                case 72:
                    if (hasValue) {
                        materialTemplateRepr.isPropertyVisible = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        continue;
                    }
                    materialTemplateRepr.isPropertyVisible = null;
                    break;
                case 102:
                    if (hasValue) {
                        materialTemplateRepr.name = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.name = null;
                    break;
                case 124:
                    if (hasValue) {
                        materialTemplateRepr.sku = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.sku = null;
                    break;
                case 128:
                    if (hasValue) {
                        materialTemplateRepr.createdAt = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.createdAt = null;
                    break;
                case 135:
                    if (hasValue) {
                        materialTemplateRepr.costCurrency = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.costCurrency = null;
                    break;
                case 138:
                    if (hasValue) {
                        materialTemplateRepr.taxable = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        continue;
                    }
                    materialTemplateRepr.taxable = null;
                    break;
                case 139:
                    if (hasValue) {
                        materialTemplateRepr.markUpPercent = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.markUpPercent = null;
                    break;
                case 166:
                    if (hasValue) {
                        materialTemplateRepr.partNumber = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.partNumber = null;
                    break;
                case 176:
                    if (hasValue) {
                        materialTemplateRepr.chargeCodeId = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.chargeCodeId = null;
                    break;
                case 197:
                    if (hasValue) {
                        materialTemplateRepr.cost = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.cost = null;
                    break;
                case 202:
                    if (hasValue) {
                        materialTemplateRepr.id = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.id = null;
                    break;
                case 216:
                    if (hasValue) {
                        materialTemplateRepr.status = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.status = null;
                    break;
                case 224:
                    if (hasValue) {
                        materialTemplateRepr.markUpFixed = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.markUpFixed = null;
                    break;
                case 241:
                    if (hasValue) {
                        materialTemplateRepr.chargeCode = (ChargeCodeRepr) gson.getAdapter(TypeToken.get(ChargeCodeRepr.class)).read(reader);
                        continue;
                    }
                    materialTemplateRepr.chargeCode = null;
                    break;
                case 249:
                    if (hasValue) {
                        materialTemplateRepr.inventoryNumber = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.inventoryNumber = null;
                    break;
                case 303:
                    if (hasValue) {
                        materialTemplateRepr.accountId = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.accountId = null;
                    break;
                case 361:
                    if (hasValue) {
                        materialTemplateRepr.interactedAt = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    materialTemplateRepr.interactedAt = null;
                    break;
                default:
                    // unknown property: skip its value
                    reader.skipValue();
                    continue;
            }
            // the property held an explicit null; consume it
            reader.nextNull();
        }
        // endObject consumes the closing brace and checks that the object really ends here before
        // the filled instance is returned.
        reader.endObject();
        return materialTemplateRepr;
    }
}

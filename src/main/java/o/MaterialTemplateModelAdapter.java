/*
 * Serializes a MaterialTemplateModel into a JSON object and parses one back, using a Gson instance
 * for nested and Boolean values. write emits the string and Boolean properties in a fixed order,
 * each preceded by a numbered name passed to FieldNameWriter, and writes the two nested models
 * through RuntimeTypeAdapters.wrap. read walks the object's members one at a time, maps each name
 * to an index with FieldNameReader and fills the matching field, turning scalar tokens into
 * strings for the string fields. The three collaborators are set once in the constructor and
 * shared by both directions, and no other state is kept between calls.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.branedex.kmm.core.interfaces.data.ChargeCode;
import com.branedex.kmm.network.model.MaterialCategoryModel;
import com.branedex.kmm.network.model.MaterialTemplateModel;
import java.io.IOException;

/**
 * Converts MaterialTemplateModel to and from JSON. Property names never appear as text here: the
 * writer passes a number per field to FieldNameWriter, and the reader turns each incoming name
 * into a number through FieldNameReader and switches on it.
 */
public final class MaterialTemplateModelAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Supplies the adapters for the nested MaterialCategoryModel and ChargeCode values and for the
     * Boolean fields, in both write and read.
     */
    private Gson registry;
    /**
     * Used only by read, where it consumes each member name and returns the int that the switch
     * dispatches on.
     */
    private FieldNameReader nameIndexReader;
    /**
     * Used only by write. Its numbers are not the indices readName returns for the same property:
     * accountId is written with 261 but read under case 303. Adding or renaming a property means
     * editing both tables.
     */
    private FieldNameWriter nameWriter;

    /**
     * The arguments are stored without null checks, so a null collaborator shows up as a
     * NullPointerException on the first write or read that uses it.
     */
    public MaterialTemplateModelAdapter(Gson adapterRegistry, FieldNameReader nameIndexReader, FieldNameWriter nameWriter) {
        this.registry = adapterRegistry;
        this.nameIndexReader = nameIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A null model becomes a bare JSON null, and beginObject is never called, so the output is
        // null rather than an empty object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }

        // The cast throws ClassCastException for any other type. The registry and name writer are
        // copied to locals once and reused for every property.
        MaterialTemplateModel value = (MaterialTemplateModel) object;
        Gson adapterRegistry = this.registry;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        // Each writeName call must be followed directly by exactly one value, because JsonWriter
        // accepts a value inside an object only after a name.
        jsonWriter.beginObject();
        String accountIdVal = value.accountId;
        fieldNameWriter.writeName(jsonWriter, 261);
        // JsonWriter.value(String) writes a JSON null when the field is null, so the property name
        // still comes before it.
        jsonWriter.value(value.accountId);
        Boolean billableVal = value.billable;
        fieldNameWriter.writeName(jsonWriter, 359);
        // This is the Boolean overload: a null Boolean gives JSON null, otherwise the literal true
        // or false.
        jsonWriter.value(value.billable);
        String categoryIdVal = value.categoryId;
        fieldNameWriter.writeName(jsonWriter, 176);
        jsonWriter.value(value.categoryId);
        ChargeCode chargeCodeVal = value.chargeCode;
        // The chargeCode name and its value are written together inside this branch, so they are
        // either both written or both left out. The value goes through RuntimeTypeAdapters.wrap
        // with the declared ChargeCode class and the value itself.
        if (value != chargeCodeVal) {
            fieldNameWriter.writeName(jsonWriter, 189);
            RuntimeTypeAdapters.wrap(adapterRegistry, ChargeCode.class, value.chargeCode).write(jsonWriter, value.chargeCode);
        }

        String chargeCodeIdVal = value.chargeCodeId;
        fieldNameWriter.writeName(jsonWriter, 54);
        jsonWriter.value(value.chargeCodeId);
        String costVal = value.cost;
        fieldNameWriter.writeName(jsonWriter, 265);
        jsonWriter.value(value.cost);
        String costCurrencyVal = value.costCurrency;
        fieldNameWriter.writeName(jsonWriter, 77);
        jsonWriter.value(value.costCurrency);
        String createdAtVal = value.createdAt;
        fieldNameWriter.writeName(jsonWriter, 206);
        jsonWriter.value(value.createdAt);
        String idVal = value.id;
        fieldNameWriter.writeName(jsonWriter, 317);
        jsonWriter.value(value.id);
        String interactedAtVal = value.interactedAt;
        fieldNameWriter.writeName(jsonWriter, 129);
        jsonWriter.value(value.interactedAt);
        String inventoryNumberVal = value.inventoryNumber;
        fieldNameWriter.writeName(jsonWriter, 350);
        jsonWriter.value(value.inventoryNumber);
        Boolean isPropertyVisibleVal = value.isPropertyVisible;
        fieldNameWriter.writeName(jsonWriter, 33);
        jsonWriter.value(value.isPropertyVisible);
        String manufactureVal = value.manufacture;
        fieldNameWriter.writeName(jsonWriter, 335);
        jsonWriter.value(value.manufacture);
        String markUpFixedVal = value.markUpFixed;
        fieldNameWriter.writeName(jsonWriter, 197);
        jsonWriter.value(value.markUpFixed);
        String markUpFixedCurrencyVal = value.markUpFixedCurrency;
        fieldNameWriter.writeName(jsonWriter, 222);
        jsonWriter.value(value.markUpFixedCurrency);
        String markUpModeVal = value.markUpMode;
        fieldNameWriter.writeName(jsonWriter, 9);
        jsonWriter.value(value.markUpMode);
        String markUpPercentVal = value.markUpPercent;
        fieldNameWriter.writeName(jsonWriter, 210);
        jsonWriter.value(value.markUpPercent);
        MaterialCategoryModel materialCategoryModelVal = value.materialCategory;
        fieldNameWriter.writeName(jsonWriter, 2);
        // Unlike chargeCode, materialCategory gets its name written unconditionally and is then
        // handed to the adapter returned by RuntimeTypeAdapters.wrap.
        RuntimeTypeAdapters.wrap(adapterRegistry, MaterialCategoryModel.class, value.materialCategory).write(jsonWriter, value.materialCategory);
        String nameVal = value.name;
        fieldNameWriter.writeName(jsonWriter, 303);
        jsonWriter.value(value.name);
        String partNumberVal = value.partNumber;
        fieldNameWriter.writeName(jsonWriter, 270);
        jsonWriter.value(value.partNumber);
        String skuVal = value.sku;
        fieldNameWriter.writeName(jsonWriter, 135);
        jsonWriter.value(value.sku);
        String statusVal = value.status;
        fieldNameWriter.writeName(jsonWriter, 243);
        jsonWriter.value(value.status);
        Boolean taxableVal = value.taxable;
        fieldNameWriter.writeName(jsonWriter, 4);
        jsonWriter.value(value.taxable);
        // Closes the object opened by beginObject. Every property above sits between these two
        // calls.
        jsonWriter.endObject();

    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed by skipValue so that the reader is positioned after it. The
        // method then returns null instead of an empty model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        // Any field whose name never appears in the input keeps whatever the no-arg constructor
        // left in it.
        MaterialTemplateModel mMaterialTemplateModel = new MaterialTemplateModel();
        Gson adapterRegistry = this.registry;
        FieldNameReader indexReader = this.nameIndexReader;
        // JsonReader.beginObject throws IllegalStateException if the next token is not the start
        // of an object, for example an array.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean hasValue;
            // readName must consume the member name before the peek below, so that peek sees the
            // value token and not the name.
            int index = indexReader.readName(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }

            // Each case overwrites its field, so when the same name appears twice, the later value
            // is the one kept.
            switch (index) {
                case 0: {
                    if (hasValue) {
                        // Reading uses the registry's adapter for the declared type, whereas write
                        // goes through RuntimeTypeAdapters.wrap.
                        mMaterialTemplateModel.materialCategory = (MaterialCategoryModel) adapterRegistry.getAdapter(TypeToken.get(MaterialCategoryModel.class)).read(jsonReader);
                    } else {
                        mMaterialTemplateModel.materialCategory = null;
                        // nextNull consumes the null token so that the next loop pass starts at a
                        // member name. Without it, readName would be handed the null value.
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 27: {
                    if (hasValue) {
                        // String fields accept more than JSON strings. A boolean token true
                        // becomes "true" through Boolean.toString, and a number token such as 12.5
                        // becomes "12.5" because JsonReader.nextString returns number text. An
                        // object or array here makes nextString throw IllegalStateException.
                        mMaterialTemplateModel.categoryId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.categoryId = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 32: {
                    if (hasValue) {
                        mMaterialTemplateModel.markUpMode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.markUpMode = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 39: {
                    if (hasValue) {
                        mMaterialTemplateModel.markUpFixedCurrency = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.markUpFixedCurrency = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 51: {
                    if (hasValue) {
                        mMaterialTemplateModel.manufacture = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.manufacture = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 65: {
                    if (hasValue) {
                        // Boolean fields are read through the registry's Boolean adapter, which is
                        // fetched again from the registry on each such member.
                        mMaterialTemplateModel.billable = (Boolean) adapterRegistry.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                    } else {
                        mMaterialTemplateModel.billable = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 72: {
                    if (hasValue) {
                        mMaterialTemplateModel.isPropertyVisible = (Boolean) adapterRegistry.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                    } else {
                        mMaterialTemplateModel.isPropertyVisible = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 102: {
                    if (hasValue) {
                        mMaterialTemplateModel.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.name = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 124: {
                    if (hasValue) {
                        mMaterialTemplateModel.sku = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.sku = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 128: {
                    if (hasValue) {
                        mMaterialTemplateModel.createdAt = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.createdAt = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 135: {
                    if (hasValue) {
                        mMaterialTemplateModel.costCurrency = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.costCurrency = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 138: {
                    if (hasValue) {
                        mMaterialTemplateModel.taxable = (Boolean) adapterRegistry.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                    } else {
                        mMaterialTemplateModel.taxable = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 139: {
                    if (hasValue) {
                        mMaterialTemplateModel.markUpPercent = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.markUpPercent = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 166: {
                    if (hasValue) {
                        mMaterialTemplateModel.partNumber = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.partNumber = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 176: {
                    if (hasValue) {
                        mMaterialTemplateModel.chargeCodeId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.chargeCodeId = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 197: {
                    if (hasValue) {
                        mMaterialTemplateModel.cost = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.cost = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 202: {
                    if (hasValue) {
                        mMaterialTemplateModel.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.id = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 216: {
                    if (hasValue) {
                        mMaterialTemplateModel.status = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.status = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 224: {
                    if (hasValue) {
                        mMaterialTemplateModel.markUpFixed = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.markUpFixed = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 241: {
                    if (hasValue) {
                        // chargeCode is read with the registry's ChargeCode adapter, looked up by
                        // its declared type.
                        mMaterialTemplateModel.chargeCode = (ChargeCode) adapterRegistry.getAdapter(TypeToken.get(ChargeCode.class)).read(jsonReader);
                    } else {
                        mMaterialTemplateModel.chargeCode = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 249: {
                    if (hasValue) {
                        mMaterialTemplateModel.inventoryNumber = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.inventoryNumber = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 303: {
                    if (hasValue) {
                        mMaterialTemplateModel.accountId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.accountId = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 361: {
                    if (hasValue) {
                        mMaterialTemplateModel.interactedAt = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        mMaterialTemplateModel.interactedAt = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                default: {
                    // Names the switch does not list are discarded with skipValue, which skips the
                    // whole value, including a nested object or array. Extra members in the input
                    // therefore leave the model unchanged.
                    jsonReader.skipValue();
                    break;
                }
            }
        }

        // Reached once hasNext reports no more members. endObject consumes the closing brace so
        // that the caller's reader continues after this object.
        jsonReader.endObject();
        return mMaterialTemplateModel;
    }
}

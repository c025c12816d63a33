/*
 * Converts LaborModel objects to and from JSON objects as a Gson TypeAdapter. On write, each field
 * name is emitted by a numeric index passed to the name writer. On read, each incoming name
 * becomes an integer id from the name reader, and a switch on that id picks the field. The two
 * sides use separate numberings: actualHours, for example, is written with index 156 but is
 * recognized on read as id 2. String and Boolean fields go straight through JsonWriter and
 * JsonReader, while nested or boxed-number fields use adapters obtained from the shared Gson
 * instance.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;
import o.RuntimeTypeAdapters;

import com.branedex.kmm.network.model.LaborModel;

import java.io.IOException;

/**
 * Holds no state between calls apart from the three collaborators given to the constructor, so one
 * instance can serve many reads and writes.
 */
public final class LaborModelAdapter extends TypeAdapter implements GeneratedAdapter {

    /**
     * Supplies the adapters for the nested chargeCode, laborQuantity and performedBy values on
     * both read and write.
     */
    private Gson gson;
    /**
     * Turns each JSON property name into the integer id that the read switch dispatches on.
     */
    private FieldNameReader nameReader;
    /**
     * Writes a property name given only its numeric index.
     */
    private FieldNameWriter writer;

    public LaborModelAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter writer) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.writer = writer;
    }


    /**
     * A null model becomes a JSON null; otherwise one object is written with the fields in a fixed
     * order. Null String and Boolean fields pass through out.value, which in Gson writes a JSON
     * null, or drops the name and value pair when the writer does not serialize nulls.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        LaborModel model = (LaborModel) value;
        Gson gson = this.gson;
        FieldNameWriter writer = this.writer;
        out.beginObject();
        // Field names are written by their index through the name writer.
        String actualHours = model.actualHours;
        writer.writeName(out, 156);
        out.value(model.actualHours);
        String appliedLaborRateCurrency = model.appliedLaborRateCurrency;
        writer.writeName(out, 346);
        out.value(model.appliedLaborRateCurrency);
        String billToOrganizationId = model.billToOrganizationId;
        writer.writeName(out, 146);
        out.value(model.billToOrganizationId);
        Boolean billable = model.billable;
        writer.writeName(out, 359);
        out.value(model.billable);
        if (model != model.chargeCode) {
            writer.writeName(out, 189);
            Class<com.branedex.kmm.core.interfaces.data.ChargeCode> chargeCodeClass = com.branedex.kmm.core.interfaces.data.ChargeCode.class;
            com.branedex.kmm.core.interfaces.data.ChargeCode chargeCode = model.chargeCode;
            // The adapter is chosen from Gson, the declared ChargeCode class and the actual value,
            // so the runtime type of chargeCode can affect the output.
            RuntimeTypeAdapters.adapterFor(gson, chargeCodeClass, chargeCode).write(out, chargeCode);
        }
        String chargeCodeId = model.chargeCodeId;
        writer.writeName(out, 54);
        out.value(model.chargeCodeId);
        String createdAt = model.createdAt;
        writer.writeName(out, 206);
        out.value(model.createdAt);
        String hours = model.hours;
        writer.writeName(out, 292);
        out.value(model.hours);
        String id = model.id;
        writer.writeName(out, 317);
        out.value(model.id);
        Double laborQuantity = model.laborQuantity;
        writer.writeName(out, 310);
        Class<Double> laborQuantityClass = Double.class;
        Double laborQuantity1 = model.laborQuantity;
        // laborQuantity is a Double and goes through a Gson adapter instead of out.value, so
        // Gson's number and null handling applies to it.
        RuntimeTypeAdapters.adapterFor(gson, laborQuantityClass, laborQuantity1).write(out, laborQuantity1);
        String laborRateId = model.laborRateId;
        writer.writeName(out, 74);
        out.value(model.laborRateId);
        String markupFixed = model.markupFixed;
        writer.writeName(out, 266);
        out.value(model.markupFixed);
        String markupMode = model.markupMode;
        writer.writeName(out, 123);
        out.value(model.markupMode);
        String markupPercent = model.markupPercent;
        writer.writeName(out, 104);
        out.value(model.markupPercent);
        String notes = model.notes;
        writer.writeName(out, 109);
        out.value(model.notes);
        String parentId = model.parentId;
        writer.writeName(out, 145);
        out.value(model.parentId);
        com.branedex.kmm.network.model.SimplePersonModel performedBy = model.performedBy;
        writer.writeName(out, 106);
        Class<com.branedex.kmm.network.model.SimplePersonModel> performedByClass = com.branedex.kmm.network.model.SimplePersonModel.class;
        com.branedex.kmm.network.model.SimplePersonModel performedBy1 = model.performedBy;
        // performedBy is a nested model, so its adapter writes a whole JSON object in place.
        RuntimeTypeAdapters.adapterFor(gson, performedByClass, performedBy1).write(out, performedBy1);
        String performedById = model.performedById;
        writer.writeName(out, 284);
        out.value(model.performedById);
        String performedOn = model.performedOn;
        writer.writeName(out, 96);
        out.value(model.performedOn);
        Boolean taxable = model.taxable;
        writer.writeName(out, 4);
        out.value(model.taxable);
        out.endObject();
    }


    /**
     * A top-level JSON null is consumed and returned as null rather than creating an empty model.
     * Otherwise one object is read into a fresh LaborModel.
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Fields whose names never appear keep whatever value the LaborModel constructor gives
        // them. If a name repeats, the last occurrence wins, because each case simply assigns.
        LaborModel model = new LaborModel();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        in.beginObject();
        while (in.hasNext()) {
            // Each id must be taken before the value is consumed, because the reader is positioned
            // on the name at this point.
            int fieldId = nameReader.readName(in);
            // The null check is made once per property. Each case either reads the value or
            // consumes the null with nextNull, so the reader always advances past exactly one
            // value.
            int present = in.peek() != JsonToken.NULL ? 1 : 0;
            // A null value is consumed explicitly; unknown fields are skipped.
            switch (fieldId) {
                case 2:
                    if (present != 0) {
                        // String fields also accept a JSON boolean, stored as "true" or "false".
                        // nextString accepts numbers as well, so 7.5 is stored as "7.5". An object
                        // or array here makes nextString throw.
                        model.actualHours = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.actualHours = null;
                        in.nextNull();
                    }
                    break;
                case 6:
                    if (present != 0) {
                        model.laborRateId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.laborRateId = null;
                        in.nextNull();
                    }
                    break;
                case 22:
                    if (present != 0) {
                        model.performedById = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.performedById = null;
                        in.nextNull();
                    }
                    break;
                case 65:
                    if (present != 0) {
                        // Booleans are decoded by the adapter Gson provides for Boolean, so its
                        // rules for accepted token types apply.
                        model.billable = (Boolean) gson.getAdapter(TypeDescriptor.of(Boolean.class)).read(in);
                    } else {
                        model.billable = null;
                        in.nextNull();
                    }
                    break;
                case 85:
                    if (present != 0) {
                        model.markupMode = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.markupMode = null;
                        in.nextNull();
                    }
                    break;
                case 95:
                    if (present != 0) {
                        model.billToOrganizationId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.billToOrganizationId = null;
                        in.nextNull();
                    }
                    break;
                case 103:
                    if (present != 0) {
                        model.markupFixed = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.markupFixed = null;
                        in.nextNull();
                    }
                    break;
                case 128:
                    if (present != 0) {
                        model.createdAt = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.createdAt = null;
                        in.nextNull();
                    }
                    break;
                case 134:
                    if (present != 0) {
                        model.markupPercent = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.markupPercent = null;
                        in.nextNull();
                    }
                    break;
                case 138:
                    if (present != 0) {
                        model.taxable = (Boolean) gson.getAdapter(TypeDescriptor.of(Boolean.class)).read(in);
                    } else {
                        model.taxable = null;
                        in.nextNull();
                    }
                    break;
                case 163:
                    if (present != 0) {
                        // The Double adapter from Gson decides which tokens are accepted, for
                        // example a number such as 1.5.
                        model.laborQuantity = (Double) gson.getAdapter(TypeDescriptor.of(Double.class)).read(in);
                    } else {
                        model.laborQuantity = null;
                        in.nextNull();
                    }
                    break;
                case 176:
                    if (present != 0) {
                        model.chargeCodeId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.chargeCodeId = null;
                        in.nextNull();
                    }
                    break;
                case 200:
                    if (present != 0) {
                        model.performedOn = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.performedOn = null;
                        in.nextNull();
                    }
                    break;
                case 202:
                    if (present != 0) {
                        model.id = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.id = null;
                        in.nextNull();
                    }
                    break;
                case 212:
                    if (present != 0) {
                        model.parentId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.parentId = null;
                        in.nextNull();
                    }
                    break;
                case 234:
                    if (present != 0) {
                        model.appliedLaborRateCurrency = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.appliedLaborRateCurrency = null;
                        in.nextNull();
                    }
                    break;
                case 241:
                    if (present != 0) {
                        // The adapter is looked up by the declared ChargeCode type only, so
                        // whatever Gson has registered for that type controls how the nested
                        // object is built.
                        model.chargeCode = (com.branedex.kmm.core.interfaces.data.ChargeCode) gson.getAdapter(TypeDescriptor.of(com.branedex.kmm.core.interfaces.data.ChargeCode.class)).read(in);
                    } else {
                        model.chargeCode = null;
                        in.nextNull();
                    }
                    break;
                case 261:
                    if (present != 0) {
                        model.notes = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.notes = null;
                        in.nextNull();
                    }
                    break;
                case 332:
                    if (present != 0) {
                        // performedBy is read as a whole nested object by the adapter registered
                        // for SimplePersonModel.
                        model.performedBy = (com.branedex.kmm.network.model.SimplePersonModel) gson.getAdapter(TypeDescriptor.of(com.branedex.kmm.network.model.SimplePersonModel.class)).read(in);
                    } else {
                        model.performedBy = null;
                        in.nextNull();
                    }
                    break;
                case 366:
                    if (present != 0) {
                        model.hours = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    } else {
                        model.hours = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Names that map to no known id are skipped along with their whole value,
                    // including nested objects or arrays, so unexpected properties do not break
                    // parsing.
                    in.skipValue();
                    break;
            }
        }
        // Closes the object started by beginObject. This leaves the reader after it for any
        // enclosing adapter.
        in.endObject();
        return model;
    }
}

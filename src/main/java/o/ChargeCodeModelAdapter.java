/*
 * Serializes and parses ChargeCodeModel objects with Gson, covering the string fields id,
 * incomeCode and status. Field names are handled as integer indices: write passes an index to
 * FieldNameWriter before each value, and read maps each incoming name to an index through
 * FieldNameReader, then branches on it. A null model writes and reads as JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import com.branedex.kmm.network.model.ChargeCodeModel;

public final class ChargeCodeModelAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson fieldNames;
    private FieldNameReader tokenReader;
    private FieldNameWriter writer;

    public ChargeCodeModelAdapter(Gson jsonContext, FieldNameReader nameIndexReader, FieldNameWriter nameIndexWriter) {
        this.fieldNames = jsonContext;
        this.tokenReader = nameIndexReader;
        this.writer = nameIndexWriter;
    }

    @Override
    public final void write(JsonWriter jsonOutput, Object obj) throws IOException {
        if (obj == null) {
            jsonOutput.nullValue();
            return;
        }
        ChargeCodeModel chargeCodeModel = (ChargeCodeModel) obj;
        FieldNameWriter nameIndexWriter = this.writer;
        jsonOutput.beginObject();
        String id = chargeCodeModel.id;
        nameIndexWriter.writeName(jsonOutput, 317);
        jsonOutput.value(chargeCodeModel.id);
        String incomeCode = chargeCodeModel.incomeCode;
        nameIndexWriter.writeName(jsonOutput, 241);
        jsonOutput.value(chargeCodeModel.incomeCode);
        String status = chargeCodeModel.status;
        nameIndexWriter.writeName(jsonOutput, 243);
        jsonOutput.value(chargeCodeModel.status);
        jsonOutput.endObject();
    }

    @Override
    public final Object read(JsonReader jsonInput) throws IOException {
        if (jsonInput.peek() == JsonToken.NULL) {
            jsonInput.skipValue();
            return null;
        }
        ChargeCodeModel chargeCodeModel = new ChargeCodeModel();
        FieldNameReader nameIndexReader = this.tokenReader;
        jsonInput.beginObject();
        while (jsonInput.hasNext()) {
            int nameIndex = nameIndexReader.readName(jsonInput);
            // hasValue is checked first, so each known field either reads a value or consumes the
            // explicit null with nextNull. Either way, the reader is left at the next name.
            boolean hasValue = jsonInput.peek() != JsonToken.NULL;
            if (nameIndex == 198) {
                if (hasValue) {
                    String value;
                    // A boolean token is stored as its text, so true becomes "true". Other tokens
                    // go through nextString, which also returns numbers as strings.
                    if (jsonInput.peek() != JsonToken.BOOLEAN) {
                        value = jsonInput.nextString();
                    } else {
                        value = Boolean.toString(jsonInput.nextBoolean());
                    }
                    chargeCodeModel.incomeCode = value;
                } else {
                    chargeCodeModel.incomeCode = null;
                    jsonInput.nextNull();
                }
            } else if (nameIndex == 202) {
                if (hasValue) {
                    String value;
                    if (jsonInput.peek() != JsonToken.BOOLEAN) {
                        value = jsonInput.nextString();
                    } else {
                        value = Boolean.toString(jsonInput.nextBoolean());
                    }
                    chargeCodeModel.id = value;
                } else {
                    chargeCodeModel.id = null;
                    jsonInput.nextNull();
                }
            } else if (nameIndex != 216) {
                jsonInput.skipValue();
            } else if (hasValue) {
                String value;
                if (jsonInput.peek() != JsonToken.BOOLEAN) {
                    value = jsonInput.nextString();
                } else {
                    value = Boolean.toString(jsonInput.nextBoolean());
                }
                chargeCodeModel.status = value;
            } else {
                chargeCodeModel.status = null;
                jsonInput.nextNull();
            }
        }
        // endObject only succeeds once the loop has consumed every member of the object.
        jsonInput.endObject();
        return chargeCodeModel;
    }
}

package o;

import com.branedex.kmm.network.model.ChargeCodeModel;

public final class ChargeCodeModelAdapter extends ModelAdapter implements GeneratedAdapter {
    private JsonContext fieldNames;
    private NameIndexReader tokenReader;
    private NameIndexWriter writer;

    public ChargeCodeModelAdapter(JsonContext jsonContext, NameIndexReader nameIndexReader, NameIndexWriter nameIndexWriter) {
        this.fieldNames = jsonContext;
        this.tokenReader = nameIndexReader;
        this.writer = nameIndexWriter;
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) {
        // A null model is written as JSON null rather than as an empty object.
        if (obj == null) {
            jsonOutput.writeNull();
            return;
        }
        ChargeCodeModel chargeCodeModel = (ChargeCodeModel) obj;
        NameIndexWriter nameIndexWriter = this.writer;
        jsonOutput.beginObject();
        String id = chargeCodeModel.id;
        // Field names go to the writer as fixed indices: id 317, incomeCode 241, status 243, in
        // that order.
        nameIndexWriter.writeName(jsonOutput, 317);
        jsonOutput.write(chargeCodeModel.id);
        String incomeCode = chargeCodeModel.incomeCode;
        nameIndexWriter.writeName(jsonOutput, 241);
        jsonOutput.write(chargeCodeModel.incomeCode);
        String status = chargeCodeModel.status;
        nameIndexWriter.writeName(jsonOutput, 243);
        jsonOutput.write(chargeCodeModel.status);
        jsonOutput.endObject();
    }

    @Override
    public final Object read(JsonInput jsonInput) {
        // A JSON null reads as a null model, and skipValue still consumes the token.
        if (jsonInput.peek() == JsonTokenKind.NULL) {
            jsonInput.skipValue();
            return null;
        }
        ChargeCodeModel chargeCodeModel = new ChargeCodeModel();
        NameIndexReader nameIndexReader = this.tokenReader;
        jsonInput.beginObject();
        while (jsonInput.hasNext()) {
            // The reader numbers names differently: 198 incomeCode, 202 id, 216 status. Fields
            // absent from the input keep their constructor values.
            int nameIndex = nameIndexReader.readNameIndex(jsonInput);
            boolean hasValue = jsonInput.peek() != JsonTokenKind.NULL;
            if (nameIndex == 198) {
                if (hasValue) {
                    String value;
                    // Boolean tokens are kept as the strings true or false; other tokens go
                    // through nextString.
                    if (jsonInput.peek() != JsonTokenKind.BOOLEAN) {
                        value = jsonInput.nextString();
                    } else {
                        value = Boolean.toString(jsonInput.nextBoolean());
                    }
                    chargeCodeModel.incomeCode = value;
                } else {
                    // nextNull consumes the null token, so the next loop pass starts at a name.
                    chargeCodeModel.incomeCode = null;
                    jsonInput.nextNull();
                }
            } else if (nameIndex == 202) {
                if (hasValue) {
                    String value;
                    if (jsonInput.peek() != JsonTokenKind.BOOLEAN) {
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
                if (jsonInput.peek() != JsonTokenKind.BOOLEAN) {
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
        jsonInput.endObject();
        return chargeCodeModel;
    }
}

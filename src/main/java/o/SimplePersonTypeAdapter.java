package o;

import com.branedex.kmm.network.representation.JobFunctionRepr;
import com.branedex.kmm.network.representation.SimplePersonRepr;

import java.io.IOException;

/**
 * Serializes SimplePersonRepr as a JSON object. Field names go through index-based reader and
 * writer tables instead of literal strings.
 */
public final class SimplePersonTypeAdapter extends JsonTypeAdapter implements TypeAdapterMarker {
    private AdapterRegistry factory;
    private FieldNameReader read;
    private FieldNameWriter selector;

    public SimplePersonTypeAdapter(AdapterRegistry adapterRegistry, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.factory = adapterRegistry;
        this.read = fieldNameReader;
        this.selector = fieldNameWriter;
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object obj) throws IOException {
        // A null person is written as JSON null, and read() turns that back into null.
        if (obj == null) {
            jsonOutput.writeNull();
            return;
        }
        SimplePersonRepr simplePersonRepr = (SimplePersonRepr) obj;
        AdapterRegistry adapterRegistry = this.factory;
        FieldNameWriter fieldNameWriter = this.selector;
        jsonOutput.beginObject();
        // field names are written by their index
        fieldNameWriter.writeFieldName(jsonOutput, 81);
        jsonOutput.write(simplePersonRepr.email);
        fieldNameWriter.writeFieldName(jsonOutput, 114);
        jsonOutput.write(simplePersonRepr.firstName);
        fieldNameWriter.writeFieldName(jsonOutput, 317);
        jsonOutput.write(simplePersonRepr.id);
        fieldNameWriter.writeFieldName(jsonOutput, 290);
        jsonOutput.write(simplePersonRepr.identifier);
        fieldNameWriter.writeFieldName(jsonOutput, 257);
        jsonOutput.write(simplePersonRepr.imageUrl);
        fieldNameWriter.writeFieldName(jsonOutput, 140);
        jsonOutput.writeBoolean(simplePersonRepr.isOnline);
        fieldNameWriter.writeFieldName(jsonOutput, 343);
        Class<JobFunctionRepr> cls = JobFunctionRepr.class;
        JobFunctionRepr jobFunctionRepr = simplePersonRepr.jobFunction;
        // Unlike read(), which asks the registry by static type, this picks the adapter through
        // RuntimeTypeAdapters with the value.
        RuntimeTypeAdapters.forValue(adapterRegistry, cls, jobFunctionRepr).write(jsonOutput, jobFunctionRepr);
        fieldNameWriter.writeFieldName(jsonOutput, 179);
        jsonOutput.write(simplePersonRepr.lastName);
        fieldNameWriter.writeFieldName(jsonOutput, 303);
        jsonOutput.write(simplePersonRepr.name);
        fieldNameWriter.writeFieldName(jsonOutput, 306);
        jsonOutput.write(simplePersonRepr.phone);
        fieldNameWriter.writeFieldName(jsonOutput, 312);
        jsonOutput.write(simplePersonRepr.phoneType);
        jsonOutput.endObject();
    }

    @Override
    public final Object read(JsonInput jsonInput) {
        // The null token is consumed before returning, so the stream is left positioned after it.
        if (jsonInput.peek() == JsonValueKind.NULL) {
            jsonInput.skipValue();
            return null;
        }
        // Fields absent from the input keep whatever the SimplePersonRepr constructor gives them.
        SimplePersonRepr simplePersonRepr = new SimplePersonRepr();
        AdapterRegistry adapterRegistry = this.factory;
        FieldNameReader fieldNameReader = this.read;
        jsonInput.beginObject();
        while (jsonInput.hasNext()) {
            // field names are read as their index
            int fieldId = fieldNameReader.readFieldId(jsonInput);
            boolean hasValue = jsonInput.peek() != JsonValueKind.NULL;
            // A branch that reads a value uses continue and so skips the nextNull below. A null
            // branch sets the field to null and breaks, so nextNull consumes the null token.
            // Changing either path would leave a token unread or read one too many.
            switch (fieldId) {
                case 56:
                    if (hasValue) {
                        simplePersonRepr.jobFunction = (JobFunctionRepr) adapterRegistry.getAdapter(TypeKey.of(JobFunctionRepr.class)).read(jsonInput);
                        continue;
                    }
                    simplePersonRepr.jobFunction = null;
                    break;
                case 78:
                    if (hasValue) {
                        // String fields also accept a JSON boolean and store it as "true" or
                        // "false"; every other kind goes through nextString.
                        simplePersonRepr.email = jsonInput.peek() != JsonValueKind.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.email = null;
                    break;
                case 97:
                    if (hasValue) {
                        simplePersonRepr.phoneType = jsonInput.peek() != JsonValueKind.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.phoneType = null;
                    break;
                case 102:
                    if (hasValue) {
                        simplePersonRepr.name = jsonInput.peek() != JsonValueKind.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.name = null;
                    break;
                case 132:
                    if (hasValue) {
                        // isOnline is a nullable Boolean here, so a JSON null leaves it null
                        // rather than false.
                        simplePersonRepr.isOnline = (Boolean) adapterRegistry.getAdapter(TypeKey.of(Boolean.class)).read(jsonInput);
                        continue;
                    }
                    simplePersonRepr.isOnline = null;
                    break;
                case 156:
                    if (hasValue) {
                        simplePersonRepr.phone = jsonInput.peek() != JsonValueKind.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.phone = null;
                    break;
                case 183:
                    if (hasValue) {
                        simplePersonRepr.imageUrl = jsonInput.peek() != JsonValueKind.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.imageUrl = null;
                    break;
                case 186:
                    if (hasValue) {
                        simplePersonRepr.lastName = jsonInput.peek() != JsonValueKind.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.lastName = null;
                    break;
                case 202:
                    if (hasValue) {
                        simplePersonRepr.id = jsonInput.peek() != JsonValueKind.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.id = null;
                    break;
                case 277:
                    if (hasValue) {
                        simplePersonRepr.firstName = jsonInput.peek() != JsonValueKind.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.firstName = null;
                    break;
                case 313:
                    if (hasValue) {
                        simplePersonRepr.identifier = jsonInput.peek() != JsonValueKind.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.identifier = null;
                    break;
                default:
                    // Unknown field ids are skipped whole, so extra fields in the input are
                    // tolerated.
                    jsonInput.skipValue();
                    continue;
            }
            jsonInput.nextNull();
        }
        jsonInput.endObject();
        return simplePersonRepr;
    }
}

/*
 * Converts SimplePersonRepr objects to and from JSON objects for Gson, with property names handled
 * as integer ids rather than strings. During write the FieldNameWriter turns an id into the
 * emitted name. During read the FieldNameReader turns each incoming name into an id that a switch
 * dispatches on. The ids passed to the writer are not the numbers the reader's cases match, so
 * each table stays in step only with its own name component. The nested jobFunction goes through
 * adapters obtained from the shared Gson instance, while the other fields are handled inline as
 * strings or a Boolean.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.branedex.kmm.network.representation.JobFunctionRepr;
import com.branedex.kmm.network.representation.SimplePersonRepr;

import java.io.IOException;

public final class SimplePersonTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Gson instance that supplies adapters for the nested JobFunctionRepr and Boolean values.
     */
    private Gson factory;
    /**
     * Maps each property name read from the input to the integer id that read switches on; ids
     * with no case fall to the default branch and their values are skipped.
     */
    private FieldNameReader read;
    /**
     * Writes a property name given its integer id; write calls it once before every value.
     */
    private FieldNameWriter selector;

    public SimplePersonTypeAdapter(Gson adapterRegistry, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.factory = adapterRegistry;
        this.read = fieldNameReader;
        this.selector = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonOutput, Object obj) throws IOException {
        // A null person becomes a JSON null rather than an empty object, matching read's handling
        // of a null token.
        if (obj == null) {
            jsonOutput.nullValue();
            return;
        }
        // From here write issues a name and a value for all eleven fields in this fixed order,
        // without checking any of them for null.
        SimplePersonRepr simplePersonRepr = (SimplePersonRepr) obj;
        Gson adapterRegistry = this.factory;
        FieldNameWriter fieldNameWriter = this.selector;
        jsonOutput.beginObject();
        // field names are written by their index
        fieldNameWriter.writeName(jsonOutput, 81);
        jsonOutput.value(simplePersonRepr.email);
        fieldNameWriter.writeName(jsonOutput, 114);
        jsonOutput.value(simplePersonRepr.firstName);
        fieldNameWriter.writeName(jsonOutput, 317);
        jsonOutput.value(simplePersonRepr.id);
        fieldNameWriter.writeName(jsonOutput, 290);
        jsonOutput.value(simplePersonRepr.identifier);
        fieldNameWriter.writeName(jsonOutput, 257);
        jsonOutput.value(simplePersonRepr.imageUrl);
        fieldNameWriter.writeName(jsonOutput, 140);
        jsonOutput.value(simplePersonRepr.isOnline);
        fieldNameWriter.writeName(jsonOutput, 343);
        Class<JobFunctionRepr> cls = JobFunctionRepr.class;
        JobFunctionRepr jobFunctionRepr = simplePersonRepr.jobFunction;
        // The adapter is picked by RuntimeTypeAdapters from the shared Gson, the declared
        // JobFunctionRepr class and the actual value, whereas read asks Gson for the declared
        // type's adapter directly.
        RuntimeTypeAdapters.adapterFor(adapterRegistry, cls, jobFunctionRepr).write(jsonOutput, jobFunctionRepr);
        fieldNameWriter.writeName(jsonOutput, 179);
        jsonOutput.value(simplePersonRepr.lastName);
        fieldNameWriter.writeName(jsonOutput, 303);
        jsonOutput.value(simplePersonRepr.name);
        fieldNameWriter.writeName(jsonOutput, 306);
        jsonOutput.value(simplePersonRepr.phone);
        fieldNameWriter.writeName(jsonOutput, 312);
        jsonOutput.value(simplePersonRepr.phoneType);
        jsonOutput.endObject();
    }

    @Override
    public final Object read(JsonReader jsonInput) throws IOException {
        // A top-level JSON null is consumed and yields null instead of a SimplePersonRepr.
        if (jsonInput.peek() == JsonToken.NULL) {
            jsonInput.skipValue();
            return null;
        }
        // Fields absent from the input keep whatever values the no-argument constructor gives
        // them.
        SimplePersonRepr simplePersonRepr = new SimplePersonRepr();
        Gson adapterRegistry = this.factory;
        FieldNameReader fieldNameReader = this.read;
        jsonInput.beginObject();
        while (jsonInput.hasNext()) {
            // field names are read as their index
            int fieldId = fieldNameReader.readName(jsonInput);
            // Checked before the switch so every known field can treat an explicit JSON null as
            // clearing that field.
            boolean hasValue = jsonInput.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 56:
                    if (hasValue) {
                        simplePersonRepr.jobFunction = (JobFunctionRepr) adapterRegistry.getAdapter(TypeToken.get(JobFunctionRepr.class)).read(jsonInput);
                        // continue skips the nextNull after the switch, which runs only for the
                        // null branches that break out of it.
                        continue;
                    }
                    simplePersonRepr.jobFunction = null;
                    break;
                case 78:
                    if (hasValue) {
                        // String fields accept a JSON boolean by storing its text, so true becomes
                        // "true"; any other token goes through nextString, which returns numbers
                        // as their text and throws on objects or arrays.
                        simplePersonRepr.email = jsonInput.peek() != JsonToken.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.email = null;
                    break;
                case 97:
                    if (hasValue) {
                        simplePersonRepr.phoneType = jsonInput.peek() != JsonToken.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.phoneType = null;
                    break;
                case 102:
                    if (hasValue) {
                        simplePersonRepr.name = jsonInput.peek() != JsonToken.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.name = null;
                    break;
                case 132:
                    if (hasValue) {
                        // isOnline is the one scalar read through Gson's Boolean adapter rather
                        // than inline, so it gets whatever that adapter produces for the token.
                        simplePersonRepr.isOnline = (Boolean) adapterRegistry.getAdapter(TypeToken.get(Boolean.class)).read(jsonInput);
                        continue;
                    }
                    simplePersonRepr.isOnline = null;
                    break;
                case 156:
                    if (hasValue) {
                        simplePersonRepr.phone = jsonInput.peek() != JsonToken.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.phone = null;
                    break;
                case 183:
                    if (hasValue) {
                        simplePersonRepr.imageUrl = jsonInput.peek() != JsonToken.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.imageUrl = null;
                    break;
                case 186:
                    if (hasValue) {
                        simplePersonRepr.lastName = jsonInput.peek() != JsonToken.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.lastName = null;
                    break;
                case 202:
                    if (hasValue) {
                        simplePersonRepr.id = jsonInput.peek() != JsonToken.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.id = null;
                    break;
                case 277:
                    if (hasValue) {
                        simplePersonRepr.firstName = jsonInput.peek() != JsonToken.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.firstName = null;
                    break;
                case 313:
                    if (hasValue) {
                        simplePersonRepr.identifier = jsonInput.peek() != JsonToken.BOOLEAN ? jsonInput.nextString() : Boolean.toString(jsonInput.nextBoolean());
                        continue;
                    }
                    simplePersonRepr.identifier = null;
                    break;
                default:
                    // Values under unknown ids are skipped whole, nested objects and nulls
                    // included, and continue keeps the nextNull below from running.
                    jsonInput.skipValue();
                    continue;
            }
            // Consumes the null left unread by a known field's break branch; without it the next
            // readName would find a value where it expects a name.
            jsonInput.nextNull();
        }
        jsonInput.endObject();
        return simplePersonRepr;
    }
}

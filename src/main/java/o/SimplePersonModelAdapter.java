/*
 * Serializes a SimplePersonModel into a JSON object and parses one back, with the same structure
 * as the material template adapter. write emits each string and Boolean property after a numbered
 * name through FieldNameWriter, and sends jobFunction through RuntimeTypeAdapters.wrap. read maps
 * each member name to an index with FieldNameReader, fills the matching field and skips unknown
 * members. The Gson registry and the two name helpers are fixed at construction and shared by
 * write and read.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.branedex.kmm.core.interfaces.data.JobFunction;
import com.branedex.kmm.network.model.SimplePersonModel;
import java.io.IOException;

public final class SimplePersonModelAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson registry;
    private FieldNameReader nameIndexReader;
    /**
     * The write-side numbers differ from the read-side indices for the same property (name is
     * written with 303 and read under 102). The id and name numbers are the same ones
     * MaterialTemplateModelAdapter uses on both sides.
     */
    private FieldNameWriter nameWriter;

    public SimplePersonModelAdapter(Gson adapterRegistry, FieldNameReader nameIndexReader, FieldNameWriter nameWriter) {
        this.registry = adapterRegistry;
        this.nameIndexReader = nameIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A null person is written as a bare JSON null, with no object opened.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }

        // The cast throws ClassCastException for any other type.
        SimplePersonModel simplePersonModel = (SimplePersonModel) object;
        Gson adapterRegistry = this.registry;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        // Properties are written in this fixed order, each name followed directly by exactly one
        // value. A null String or Boolean is written as JSON null.
        jsonWriter.beginObject();
        String emailVal = simplePersonModel.email;
        fieldNameWriter.writeName(jsonWriter, 81);
        jsonWriter.value(simplePersonModel.email);
        String firstNameVal = simplePersonModel.firstName;
        fieldNameWriter.writeName(jsonWriter, 114);
        jsonWriter.value(simplePersonModel.firstName);
        String idVal = simplePersonModel.id;
        fieldNameWriter.writeName(jsonWriter, 317);
        jsonWriter.value(simplePersonModel.id);
        String identifierVal = simplePersonModel.identifier;
        fieldNameWriter.writeName(jsonWriter, 290);
        jsonWriter.value(simplePersonModel.identifier);
        String imageUrlVal = simplePersonModel.imageUrl;
        fieldNameWriter.writeName(jsonWriter, 257);
        jsonWriter.value(simplePersonModel.imageUrl);
        Boolean isOnlineVal = simplePersonModel.isOnline;
        fieldNameWriter.writeName(jsonWriter, 140);
        jsonWriter.value(simplePersonModel.isOnline);
        JobFunction jobFunctionVal = simplePersonModel.jobFunction;
        // The jobFunction name and value are written together inside this branch. The value goes
        // through RuntimeTypeAdapters.wrap with the declared JobFunction class and the value
        // itself.
        if (simplePersonModel != jobFunctionVal) {
            fieldNameWriter.writeName(jsonWriter, 343);
            RuntimeTypeAdapters.wrap(adapterRegistry, JobFunction.class, simplePersonModel.jobFunction).write(jsonWriter, simplePersonModel.jobFunction);
        }

        String lastNameVal = simplePersonModel.lastName;
        fieldNameWriter.writeName(jsonWriter, 179);
        jsonWriter.value(simplePersonModel.lastName);
        String nameVal = simplePersonModel.name;
        fieldNameWriter.writeName(jsonWriter, 303);
        jsonWriter.value(simplePersonModel.name);
        String phoneVal = simplePersonModel.phone;
        fieldNameWriter.writeName(jsonWriter, 306);
        jsonWriter.value(simplePersonModel.phone);
        String phoneTypeVal = simplePersonModel.phoneType;
        fieldNameWriter.writeName(jsonWriter, 312);
        jsonWriter.value(simplePersonModel.phoneType);
        // Closes the object, so the writer is positioned after the person.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the top-level null before null is returned, leaving the reader after
        // it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        // Fields whose names are absent from the input keep what the no-arg constructor set.
        SimplePersonModel simplePersonModel = new SimplePersonModel();
        Gson adapterRegistry = this.registry;
        FieldNameReader indexReader = this.nameIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean hasValue;
            // The name is consumed first so that the following peek inspects the value token.
            int index = indexReader.readName(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }

            switch (index) {
                case 56: {
                    if (hasValue) {
                        // jobFunction is read with the registry's adapter for the declared
                        // JobFunction type.
                        simplePersonModel.jobFunction = (JobFunction) adapterRegistry.getAdapter(TypeToken.get(JobFunction.class)).read(jsonReader);
                    } else {
                        simplePersonModel.jobFunction = null;
                        // The null token must be consumed here, or the next readName call would
                        // face a value instead of a name.
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 78: {
                    if (hasValue) {
                        // A boolean token becomes "true" or "false", and a number token comes back
                        // as its text from nextString. An object or array here makes nextString
                        // throw IllegalStateException.
                        simplePersonModel.email = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        simplePersonModel.email = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 97: {
                    if (hasValue) {
                        simplePersonModel.phoneType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        simplePersonModel.phoneType = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 102: {
                    if (hasValue) {
                        simplePersonModel.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        simplePersonModel.name = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 132: {
                    if (hasValue) {
                        // isOnline is read through the registry's Boolean adapter, looked up again
                        // on each such member.
                        simplePersonModel.isOnline = (Boolean) adapterRegistry.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                    } else {
                        simplePersonModel.isOnline = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 156: {
                    if (hasValue) {
                        simplePersonModel.phone = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else{
                        simplePersonModel.phone = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 183: {
                    if (hasValue) {
                        simplePersonModel.imageUrl = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        simplePersonModel.imageUrl = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 186: {
                    if (hasValue) {
                        simplePersonModel.lastName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        simplePersonModel.lastName = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 202: {
                    if (hasValue) {
                        simplePersonModel.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        simplePersonModel.id = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 277: {
                    if (hasValue) {
                        simplePersonModel.firstName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        simplePersonModel.firstName = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 313: {
                    if (hasValue) {
                        simplePersonModel.identifier = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        simplePersonModel.identifier = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                default: {
                    // Unlisted names have their entire value skipped, nested content included, so
                    // the model is unchanged by them.
                    jsonReader.skipValue();
                    break;
                }
            }
        }

        // endObject consumes the closing brace after the last member, leaving the reader ready for
        // the caller's next token.
        jsonReader.endObject();
        return simplePersonModel;
    }
}

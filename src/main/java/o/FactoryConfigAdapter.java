/*
 * Converts FactoryConfig objects to and from JSON for Gson, using the same numeric-id scheme as
 * ChildOfflineHelperAdapter: names are emitted by FieldNameWriter and resolved by FieldNameReader.
 * Strings and booleans are written directly, while numbers and the nested workFlow go out through
 * RuntimeTypeAdapters.adapterFor and come back through Gson's registered adapters. The Gson
 * instance and both name helpers are fixed at construction and shared by every call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Raw TypeAdapter, so write casts its Object argument and read returns an Object that callers must
 * cast to FactoryConfig.
 */
public final class FactoryConfigAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public FactoryConfigAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        // A null config is written as a JSON null, which read turns back into null.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        FactoryConfig config = (FactoryConfig) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        String str = config.key;
        // The key is written with no guard, so a null key comes out as a JSON null through
        // JsonWriter.value(String).
        nameWriter.writeName(writer, 73);
        writer.value(config.key);
        if ((Object) config != config.workFlow) {
            // The workFlow object uses id 69, as in ChildOfflineHelperAdapter, and is read back
            // from 321 in both adapters.
            nameWriter.writeName(writer, 69);
            Class<WorkFlowOfflineHelper> cls = WorkFlowOfflineHelper.class;
            WorkFlowOfflineHelper workFlow = config.workFlow;
            RuntimeTypeAdapters.adapterFor(gson, cls, workFlow).write(writer, workFlow);
        }
        String str2 = config.label;
        nameWriter.writeName(writer, 127);
        writer.value(config.label);
        if ((Object) config != config.enabled) {
            nameWriter.writeName(writer, 305);
            // This is the Boolean-wrapper overload, so a null enabled flag is written as JSON
            // null.
            writer.value(config.enabled);
        }
        String str3 = config.value;
        nameWriter.writeName(writer, 263);
        writer.value(config.value);
        if ((Object) config != config.amount) {
            nameWriter.writeName(writer, 308);
            Class<Number> cls2 = Number.class;
            Number number = config.amount;
            // The adapter for amount and total is chosen from the declared class Number together
            // with the actual value.
            RuntimeTypeAdapters.adapterFor(gson, cls2, number).write(writer, number);
        }
        if ((Object) config != config.total) {
            nameWriter.writeName(writer, 158);
            Class<Number> cls3 = Number.class;
            Number number2 = config.total;
            RuntimeTypeAdapters.adapterFor(gson, cls3, number2).write(writer, number2);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Scratch string shared by the key, value and label branches.
        String text;
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Properties missing from the input keep the no-argument constructor's values, and
        // repeated properties overwrite earlier ones.
        FactoryConfig config = new FactoryConfig();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        reader.beginObject();
        // Property names arrive as numeric ids from the name reader.
        while (reader.hasNext()) {
            int fieldId = nameReader.readName(reader);
            // Each branch below consumes exactly one value, either by reading it or with nextNull,
            // so the next readName lands on a name.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // Each nested test peels off one id, and the else bodies pair with the tests from the
            // inside out. So 117 fills amount, 122 label, 160 enabled, 173 value, 299 key, 321
            // workFlow and 356 total.
            if (fieldId != 117) {
                if (fieldId != 122) {
                    if (fieldId != 160) {
                        if (fieldId != 173) {
                            if (fieldId != 299) {
                                if (fieldId != 321) {
                                    if (fieldId != 356) {
                                        // Any id outside those seven has its whole value skipped,
                                        // so unknown properties do not break parsing.
                                        reader.skipValue();
                                    } else if (hasValue) {
                                        Class<Number> cls = Number.class;
                                        config.total = (Number) gson.getAdapter(TypeToken.get(cls)).read(reader);
                                    } else {
                                        config.total = null;
                                        reader.nextNull();
                                    }
                                } else if (hasValue) {
                                    Class<WorkFlowOfflineHelper> cls2 = WorkFlowOfflineHelper.class;
                                    config.workFlow = (WorkFlowOfflineHelper) gson.getAdapter(TypeToken.get(cls2)).read(reader);
                                } else {
                                    config.workFlow = null;
                                    reader.nextNull();
                                }
                            } else if (hasValue) {
                                // A boolean token is stored as "true" or "false", a number as its
                                // text, and an object or array makes nextString throw.
                                if (reader.peek() != JsonToken.BOOLEAN) {
                                    text = reader.nextString();
                                } else {
                                    text = Boolean.toString(reader.nextBoolean());
                                }
                                config.key = text;
                            } else {
                                config.key = null;
                                reader.nextNull();
                            }
                        } else if (hasValue) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                text = reader.nextString();
                            } else {
                                text = Boolean.toString(reader.nextBoolean());
                            }
                            config.value = text;
                        } else {
                            config.value = null;
                            reader.nextNull();
                        }
                    } else if (hasValue) {
                        Class<Boolean> cls3 = Boolean.class;
                        config.enabled = (Boolean) gson.getAdapter(TypeToken.get(cls3)).read(reader);
                    } else {
                        config.enabled = null;
                        reader.nextNull();
                    }
                } else if (hasValue) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        text = reader.nextString();
                    } else {
                        text = Boolean.toString(reader.nextBoolean());
                    }
                    config.label = text;
                } else {
                    config.label = null;
                    reader.nextNull();
                }
            } else if (hasValue) {
                Class<Number> cls4 = Number.class;
                config.amount = (Number) gson.getAdapter(TypeToken.get(cls4)).read(reader);
            } else {
                config.amount = null;
                reader.nextNull();
            }
        }
        // All properties have been consumed by this point, so the closing brace is next.
        reader.endObject();
        return config;
    }
}

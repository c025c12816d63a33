/*
 * Converts ProcessingData objects to and from JSON objects with eleven properties, sharing the
 * constructor's Gson, FieldNameReader and FieldNameWriter between both directions. write emits the
 * keys in a fixed order. It writes the two booleans and the two strings straight to the JsonWriter
 * and passes the Object, Object[], TemplateData and Number properties to adapters picked from
 * their runtime values. read dispatches on the number the reader returns for each key. It reads
 * the two strings inline and every other property through the adapter Gson resolves for its
 * declared class.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ProcessingDataAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldNameReader reader;

    private FieldNameWriter writer;

    public ProcessingDataAdapter(final Gson gson, final FieldNameReader reader, final FieldNameWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        // A null value goes through the no-argument out.nullValue() and no object is opened.
        if (value == null) {
            out.nullValue();
            return;
        }
        final ProcessingData value2 = (ProcessingData) value;
        final Gson gson = this.gson;
        final FieldNameWriter writer = this.writer;
        out.beginObject();
        if (value2 != (Object) value2.flag) {
            writer.writeName(out, 362);
            // JsonWriter.value(Boolean) writes a null flag as a JSON null.
            out.value(value2.flag);
        }
        if (value2 != value2.object) {
            writer.writeName(out, 50);

            RuntimeTypeAdapters.adapterFor(gson, Object.class, value2.object).write(out, value2.object);
        }
        writer.writeName(out, 175);
        // text has no guard, so a null text appears as a JSON null under its key.
        out.value(value2.text);
        if (value2 != (Object) value2.array) {
            writer.writeName(out, 230);

            RuntimeTypeAdapters.adapterFor(gson, Object[].class, value2.array).write(out, value2.array);
        }
        if (value2 != (Object) value2.template) {
            writer.writeName(out, 199);
            RuntimeTypeAdapters.adapterFor(gson, TemplateData.class, value2.template).write(out, value2.template);
        }
        if (value2 != (Object) value2.number1) {
            writer.writeName(out, 28);
            RuntimeTypeAdapters.adapterFor(gson, Number.class, value2.number1).write(out, value2.number1);
        }
        if (value2 != (Object) value2.number2) {
            writer.writeName(out, 194);
            RuntimeTypeAdapters.adapterFor(gson, Number.class, value2.number2).write(out, value2.number2);
        }
        if (value2 != (Object) value2.flag2) {
            writer.writeName(out, 27);
            out.value(value2.flag2);
        }
        if (value2 != (Object) value2.number3) {
            writer.writeName(out, 348);
            RuntimeTypeAdapters.adapterFor(gson, Number.class, value2.number3).write(out, value2.number3);
        }
        if (value2 != (Object) value2.number4) {
            writer.writeName(out, 157);
            RuntimeTypeAdapters.adapterFor(gson, Number.class, value2.number4).write(out, value2.number4);
        }
        writer.writeName(out, 253);
        // label is the last key written, and the order of calls above sets the order of keys in
        // the output.
        out.value(value2.label);
        out.endObject();
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        // A JSON null in place of the whole object yields a null ProcessingData once skipValue has
        // consumed that token.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Properties absent from the JSON keep the value a new ProcessingData starts with, and a
        // repeated key ends with its last occurrence.
        final ProcessingData obj = new ProcessingData();
        final Gson gson = this.gson;
        final FieldNameReader reader = this.reader;
        in.beginObject();
        // Field names are resolved to numeric indexes by the reader
        while (in.hasNext()) {
            final int index = reader.readName(in);
            // b is checked before the switch so a JSON null can be told apart without consuming
            // it.
            final boolean b = in.peek() != JsonToken.NULL;
            switch (index) {
                default: {
                    // An unknown index has its whole value skipped, and continue bypasses
                    // nextNull.
                    in.skipValue();
                    continue;
                }
                case 9: {
                    if (b) {
                        // Number properties use the adapter Gson resolves for Number. In Gson's
                        // default form it reads a numeric or string token into a lazily parsed
                        // number and rejects a boolean.
                        obj.number1 = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(in);
                        continue;
                    }
                    obj.number1 = null;
                    break;
                }
                case 29: {
                    if (b) {
                        // No cast is needed because the field accepts any Object. Gson's default
                        // Object adapter gives maps, lists, strings, doubles or booleans.
                        obj.object = gson.getAdapter(TypeToken.get(Object.class)).read(in);
                        continue;
                    }
                    obj.object = null;
                    break;
                }
                case 167: {
                    if (b) {
                        // A boolean token becomes "true" or "false", while strings and numbers
                        // pass through nextString as text; label follows the same rule.
                        obj.text = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    obj.text = null;
                    break;
                }
                case 180: {
                    if (b) {
                        obj.array = (Object[]) gson.getAdapter(TypeToken.get(Object[].class)).read(in);
                        continue;
                    }
                    obj.array = null;
                    break;
                }
                case 211: {
                    if (b) {
                        // flag and flag2 go through the adapter Gson resolves for Boolean. In
                        // Gson's default form it also accepts a string token and parses it, so
                        // "true" reads as true.
                        obj.flag = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    obj.flag = null;
                    break;
                }
                case 242: {
                    if (b) {
                        obj.flag2 = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                    obj.flag2 = null;
                    break;
                }
                case 271: {
                    if (b) {
                        // TemplateData is read by whatever adapter the Gson instance resolves for
                        // that class, which then owns its own null and unknown-key handling.
                        obj.template = (TemplateData) gson.getAdapter(TypeToken.get(TemplateData.class)).read(in);
                        continue;
                    }
                    obj.template = null;
                    break;
                }
                case 289: {
                    if (b) {
                        obj.label = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    obj.label = null;
                    break;
                }
                case 310: {
                    if (b) {
                        obj.number2 = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(in);
                        continue;
                    }
                    obj.number2 = null;
                    break;
                }
                case 312: {
                    if (b) {
                        obj.number3 = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(in);
                        continue;
                    }
                    obj.number3 = null;
                    break;
                }
                case 323: {
                    if (b) {
                        obj.number4 = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(in);
                        continue;
                    }
                    obj.number4 = null;
                    break;
                }
            }
            // Reached only from the null branches, this consumes the null token they left unread,
            // so the next readName lands on a key.
            in.nextNull();
        }
        // endObject consumes the closing brace so the caller's reader continues after this object.
        in.endObject();
        return obj;
    }
}

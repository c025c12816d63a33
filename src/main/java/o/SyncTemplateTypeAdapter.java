/*
 * Converts SyncTemplate objects to and from JSON objects with three nested properties, setting,
 * section and category, whose names are resolved as numeric ids. Writing emits them in that fixed
 * order under ids 6, 325 and 48, each serialized by the adapter RuntimeTypeAdapters.adapterFor
 * picks from the Gson instance. Reading accepts the properties in any order: ids 108, 182 and 348
 * fill category, section and setting through Gson's adapter for the field type, a JSON null clears
 * the field, and every other id has its value skipped. A repeated id overwrites the earlier value,
 * and an absent one leaves the field as the no-arg constructor set it.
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
 * Gson adapter for {@link SyncTemplate}. Property names are addressed by numeric ids, which are
 * passed to the token writer when writing and returned by the token reader when reading; unknown ids
 * are skipped.
 */
public final class SyncTemplateTypeAdapter extends TypeAdapter
        implements GeneratedAdapter {
    /**
     * Gson instance from which every nested TemplateSetting, TemplateSection and TemplateCategory
     * adapter is obtained.
     */
    private Gson adapterFactory;
    private FieldNameReader tokenReader;
    private FieldNameWriter tokenWriter;

    public SyncTemplateTypeAdapter(
            Gson adapterFactory,
            FieldNameReader tokenReader,
            FieldNameWriter tokenWriter) {
        this.adapterFactory = adapterFactory;
        this.tokenReader = tokenReader;
        this.tokenWriter = tokenWriter;
    }

    @Override
    public final void write(
            JsonWriter writer, Object t) throws IOException {
        if (t == null) {
            writer.nullValue();
        } else {
            SyncTemplate syncTemplateHelper = (SyncTemplate) t;
            Gson adapterFactory = this.adapterFactory;
            FieldNameWriter tokenWriter = this.tokenWriter;
            writer.beginObject();
            // The identity test passes for null too, so a null setting is still written under its
            // id with null passed to its adapter; the same holds for section and category below.
            if ((Object) syncTemplateHelper != syncTemplateHelper.setting) {
                tokenWriter.writeName(writer, 6);
                TemplateSetting templateSetting = syncTemplateHelper.setting;
                RuntimeTypeAdapters.adapterFor(adapterFactory, TemplateSetting.class, templateSetting).write(writer, templateSetting);
            }
            if ((Object) syncTemplateHelper != syncTemplateHelper.section) {
                tokenWriter.writeName(writer, 325);
                TemplateSection templateSection = syncTemplateHelper.section;
                RuntimeTypeAdapters.adapterFor(adapterFactory, TemplateSection.class, templateSection).write(writer, templateSection);
            }
            if ((Object) syncTemplateHelper != syncTemplateHelper.category) {
                tokenWriter.writeName(writer, 48);
                TemplateCategory templateCategory = syncTemplateHelper.category;
                RuntimeTypeAdapters.adapterFor(adapterFactory, TemplateCategory.class, templateCategory).write(writer, templateCategory);
            }
            writer.endObject();
        }
    }

    @Override
    public final Object read(
            JsonReader reader) throws IOException {
        JsonToken jsonToken = reader.peek();
        JsonToken jsonToken2 = JsonToken.NULL;
        if (jsonToken == jsonToken2) {
            reader.skipValue();
            return null;
        }
        SyncTemplate syncTemplateHelper = new SyncTemplate();
        Gson adapterFactory = this.adapterFactory;
        FieldNameReader tokenReader = this.tokenReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int key = tokenReader.readName(reader);
            // Peeked before dispatch so a JSON null can be told apart from a value; peeking
            // consumes nothing, so the chosen branch still reads or skips the value itself.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (key == 108) {
                if (hasValue) {
                    syncTemplateHelper.category = (TemplateCategory) adapterFactory.getAdapter(TypeToken.get(TemplateCategory.class)).read(reader);
                } else {
                    syncTemplateHelper.category = null;
                    // nextNull is needed after clearing the field because the null token would
                    // otherwise stay in the stream ahead of the next name.
                    reader.nextNull();
                }
            } else if (key == 182) {
                if (hasValue) {
                    syncTemplateHelper.section = (TemplateSection) adapterFactory.getAdapter(TypeToken.get(TemplateSection.class)).read(reader);
                } else {
                    syncTemplateHelper.section = null;
                    reader.nextNull();
                }
            } else if (key != 348) {
                reader.skipValue();
            } else if (hasValue) {
                syncTemplateHelper.setting = (TemplateSetting) adapterFactory.getAdapter(TypeToken.get(TemplateSetting.class)).read(reader);
            } else {
                syncTemplateHelper.setting = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return syncTemplateHelper;
    }
}

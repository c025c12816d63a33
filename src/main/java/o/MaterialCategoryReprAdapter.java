/*
 * Converts MaterialCategoryRepr objects to and from JSON objects with a name and an id, as a Gson
 * TypeAdapter. When reading, the FieldNameReader maps each property name to an int index, which
 * selects the field to fill. When writing, names come from the FieldNameWriter by their own
 * indexes. A top-level JSON null maps to a null object and back.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import com.branedex.kmm.network.representation.MaterialCategoryRepr;

public final class MaterialCategoryReprAdapter extends TypeAdapter implements GeneratedAdapter
{
    private Gson adapterContext;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
    
    public MaterialCategoryReprAdapter(final Gson adapterContext, final FieldNameReader fieldNameReader, final FieldNameWriter fieldNameWriter) {
        this.adapterContext = adapterContext;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }
    
    @Override
    public final Object read(final JsonReader baseSliderFullCornerDirection) throws IOException {
        // The null token is consumed so the reader is left after it, and no object is created.
        if (baseSliderFullCornerDirection.peek() == JsonToken.NULL) {
            baseSliderFullCornerDirection.skipValue();
            return null;
        }
        final MaterialCategoryRepr materialCategoryRepr = new MaterialCategoryRepr();
        final FieldNameReader names = this.fieldNameReader;
        baseSliderFullCornerDirection.beginObject();
        while (baseSliderFullCornerDirection.hasNext()) {
            final int fieldIndex = names.readName(baseSliderFullCornerDirection);
            // Checked before the branches so that a JSON null for a known field is consumed with
            // nextNull and the field is set to null.
            final boolean hasValue = baseSliderFullCornerDirection.peek() != JsonToken.NULL;
            // 102 is the name field, 202 the id field
            if (fieldIndex == 102) {
                if (hasValue) {
                    String value;
                    // A boolean value is kept as text, so false becomes "false". Numbers are read
                    // with nextString and keep their textual form, so 7 becomes "7".
                    if (baseSliderFullCornerDirection.peek() != JsonToken.BOOLEAN) {
                        value = baseSliderFullCornerDirection.nextString();
                    }
                    else {
                        value = Boolean.toString(baseSliderFullCornerDirection.nextBoolean());
                    }
                    materialCategoryRepr.name = value;
                    continue;
                }
                materialCategoryRepr.name = null;
                baseSliderFullCornerDirection.nextNull();
                continue;
            }
            if (fieldIndex == 202) {
                if (hasValue) {
                    String value2;
                    if (baseSliderFullCornerDirection.peek() != JsonToken.BOOLEAN) {
                        value2 = baseSliderFullCornerDirection.nextString();
                    }
                    else {
                        value2 = Boolean.toString(baseSliderFullCornerDirection.nextBoolean());
                    }
                    materialCategoryRepr.id = value2;
                    continue;
                }
                materialCategoryRepr.id = null;
                baseSliderFullCornerDirection.nextNull();
                continue;
            }
            // Unknown indexes have their entire value skipped, nested structures included. A
            // duplicate known name overwrites the earlier value.
            baseSliderFullCornerDirection.skipValue();
        }
        baseSliderFullCornerDirection.endObject();
        return materialCategoryRepr;
    }
    
    @Override
    public final void write(final JsonWriter rangeSlider, final Object o) throws IOException {
        if (o == null) {
            rangeSlider.nullValue();
            return;
        }
        final MaterialCategoryRepr materialCategoryRepr = (MaterialCategoryRepr)o;
        final FieldNameWriter names = this.fieldNameWriter;
        rangeSlider.beginObject();
        names.writeName(rangeSlider, 317);
        rangeSlider.value(materialCategoryRepr.id);
        names.writeName(rangeSlider, 303);
        rangeSlider.value(materialCategoryRepr.name);
        rangeSlider.endObject();
    }
}

/*
 * Converts ChargeCodeRepr objects to and from JSON objects with three string fields, as a Gson
 * TypeAdapter. When reading, the FieldNameReader turns each property name into an int index, and
 * the matching field is filled. When writing, names are emitted through the FieldNameWriter using
 * their own indexes. A top-level JSON null maps to a null object, and a null object is written
 * back as a JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import com.branedex.kmm.network.representation.ChargeCodeRepr;

public final class ChargeCodeReprAdapter extends TypeAdapter implements GeneratedAdapter
{
    private Gson adapterContext;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
    
    public ChargeCodeReprAdapter(final Gson adapterContext, final FieldNameReader fieldNameReader, final FieldNameWriter fieldNameWriter) {
        this.adapterContext = adapterContext;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }
    
    @Override
    public final Object read(final JsonReader baseSliderFullCornerDirection) throws IOException {
        // A top-level JSON null is consumed so the reader moves past it, and no ChargeCodeRepr is
        // built.
        if (baseSliderFullCornerDirection.peek() == JsonToken.NULL) {
            baseSliderFullCornerDirection.skipValue();
            return null;
        }
        final ChargeCodeRepr chargeCodeRepr = new ChargeCodeRepr();
        final FieldNameReader names = this.fieldNameReader;
        baseSliderFullCornerDirection.beginObject();
        while (baseSliderFullCornerDirection.hasNext()) {
            final int fieldIndex = names.readName(baseSliderFullCornerDirection);
            // Peeked before the branches so that a JSON null for a known field is consumed with
            // nextNull and stored as null, not read as text.
            final boolean hasValue = baseSliderFullCornerDirection.peek() != JsonToken.NULL;
            // 198 is the income code field, 202 the id field, 216 the status field
            if (fieldIndex == 198) {
                if (hasValue) {
                    String value;
                    // Booleans are stored as their text, so true becomes "true". Strings and
                    // numbers go through nextString, which returns a number in its textual form,
                    // so 12 becomes "12".
                    if (baseSliderFullCornerDirection.peek() != JsonToken.BOOLEAN) {
                        value = baseSliderFullCornerDirection.nextString();
                    }
                    else {
                        value = Boolean.toString(baseSliderFullCornerDirection.nextBoolean());
                    }
                    chargeCodeRepr.incomeCode = value;
                    continue;
                }
                chargeCodeRepr.incomeCode = null;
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
                    chargeCodeRepr.id = value2;
                    continue;
                }
                chargeCodeRepr.id = null;
                baseSliderFullCornerDirection.nextNull();
                continue;
            }
            if (fieldIndex == 216) {
                if (hasValue) {
                    String value3;
                    if (baseSliderFullCornerDirection.peek() != JsonToken.BOOLEAN) {
                        value3 = baseSliderFullCornerDirection.nextString();
                    }
                    else {
                        value3 = Boolean.toString(baseSliderFullCornerDirection.nextBoolean());
                    }
                    chargeCodeRepr.status = value3;
                    continue;
                }
                chargeCodeRepr.status = null;
                baseSliderFullCornerDirection.nextNull();
                continue;
            }
            // Any index other than the three known fields has its whole value skipped, nested
            // objects and arrays included. A repeated known name simply overwrites the field with
            // the later value.
            baseSliderFullCornerDirection.skipValue();
        }
        baseSliderFullCornerDirection.endObject();
        return chargeCodeRepr;
    }
    
    @Override
    public final void write(final JsonWriter rangeSlider, final Object o) throws IOException {
        if (o == null) {
            rangeSlider.nullValue();
            return;
        }
        // Any non-null object that is not a ChargeCodeRepr fails here with a ClassCastException.
        final ChargeCodeRepr chargeCodeRepr = (ChargeCodeRepr)o;
        final FieldNameWriter names = this.fieldNameWriter;
        rangeSlider.beginObject();
        names.writeName(rangeSlider, 317);
        rangeSlider.value(chargeCodeRepr.id);
        names.writeName(rangeSlider, 241);
        rangeSlider.value(chargeCodeRepr.incomeCode);
        names.writeName(rangeSlider, 243);
        rangeSlider.value(chargeCodeRepr.status);
        rangeSlider.endObject();
    }
}

package o;

import com.branedex.kmm.network.representation.MaterialCategoryRepr;

public final class MaterialCategoryReprAdapter extends ModelAdapter implements GeneratedAdapter
{
    private AdapterContext adapterContext;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
    
    public MaterialCategoryReprAdapter(final AdapterContext adapterContext, final FieldNameReader fieldNameReader, final FieldNameWriter fieldNameWriter) {
        this.adapterContext = adapterContext;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }
    
    @Override
    public final Object read(final BaseSliderFullCornerDirection baseSliderFullCornerDirection) {
        if (baseSliderFullCornerDirection.peek() == LabelFormatter.NULL) {
            baseSliderFullCornerDirection.skipValue();
            return null;
        }
        final MaterialCategoryRepr materialCategoryRepr = new MaterialCategoryRepr();
        final FieldNameReader names = this.fieldNameReader;
        baseSliderFullCornerDirection.beginObject();
        while (baseSliderFullCornerDirection.hasNext()) {
            final int fieldIndex = names.write(baseSliderFullCornerDirection);
            final boolean hasValue = baseSliderFullCornerDirection.peek() != LabelFormatter.NULL;
            // 102 is the name field, 202 the id field
            if (fieldIndex == 102) {
                if (hasValue) {
                    String value;
                    if (baseSliderFullCornerDirection.peek() != LabelFormatter.BOOLEAN) {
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
                    if (baseSliderFullCornerDirection.peek() != LabelFormatter.BOOLEAN) {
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
            baseSliderFullCornerDirection.skipValue();
        }
        baseSliderFullCornerDirection.read();
        return materialCategoryRepr;
    }
    
    @Override
    public final void write(final RangeSlider rangeSlider, final Object o) {
        if (o == null) {
            rangeSlider.write();
            return;
        }
        final MaterialCategoryRepr materialCategoryRepr = (MaterialCategoryRepr)o;
        final FieldNameWriter names = this.fieldNameWriter;
        rangeSlider.beginObject();
        names.write(rangeSlider, 317);
        rangeSlider.write(materialCategoryRepr.id);
        names.write(rangeSlider, 303);
        rangeSlider.write(materialCategoryRepr.name);
        rangeSlider.endObject();
    }
}

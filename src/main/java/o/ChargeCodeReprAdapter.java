package o;

import com.branedex.kmm.network.representation.ChargeCodeRepr;

public final class ChargeCodeReprAdapter extends ModelAdapter implements GeneratedAdapter
{
    private AdapterContext adapterContext;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
    
    public ChargeCodeReprAdapter(final AdapterContext adapterContext, final FieldNameReader fieldNameReader, final FieldNameWriter fieldNameWriter) {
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
        final ChargeCodeRepr chargeCodeRepr = new ChargeCodeRepr();
        final FieldNameReader names = this.fieldNameReader;
        baseSliderFullCornerDirection.beginObject();
        while (baseSliderFullCornerDirection.hasNext()) {
            final int fieldIndex = names.write(baseSliderFullCornerDirection);
            final boolean hasValue = baseSliderFullCornerDirection.peek() != LabelFormatter.NULL;
            // 198 is the income code field, 202 the id field, 216 the status field
            if (fieldIndex == 198) {
                if (hasValue) {
                    String value;
                    if (baseSliderFullCornerDirection.peek() != LabelFormatter.BOOLEAN) {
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
                    if (baseSliderFullCornerDirection.peek() != LabelFormatter.BOOLEAN) {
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
                    if (baseSliderFullCornerDirection.peek() != LabelFormatter.BOOLEAN) {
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
            baseSliderFullCornerDirection.skipValue();
        }
        baseSliderFullCornerDirection.read();
        return chargeCodeRepr;
    }
    
    @Override
    public final void write(final RangeSlider rangeSlider, final Object o) {
        if (o == null) {
            rangeSlider.write();
            return;
        }
        final ChargeCodeRepr chargeCodeRepr = (ChargeCodeRepr)o;
        final FieldNameWriter names = this.fieldNameWriter;
        rangeSlider.beginObject();
        names.write(rangeSlider, 317);
        rangeSlider.write(chargeCodeRepr.id);
        names.write(rangeSlider, 241);
        rangeSlider.write(chargeCodeRepr.incomeCode);
        names.write(rangeSlider, 243);
        rangeSlider.write(chargeCodeRepr.status);
        rangeSlider.endObject();
    }
}

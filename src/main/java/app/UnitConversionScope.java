/*
 * Adds default conversions to DensityScope that scale by getDensity and getFontScale; implementers
 * still supply measure. Text sizes pack a float's bits under a unit flag, and sizes pack width and
 * height into one long.
 */
package app;

import java.util.List;

public interface UnitConversionScope extends DensityScope {

    List<MeasuredItem> measure(int colorValue, long thickness);

    @Override
    default float spToPx(long value) {
        // Any unit other than sp throws IllegalStateException; otherwise the stored number is
        // multiplied by the font scale, so 2 at scale 1.5 gives 3.
        long unitType = PackedTextSize.write(value);
        TextSizeUnit.Companion companion = TextSizeUnit.Companion;
        if (!TextSizeUnit.isSame(unitType,
                ((TextSizeUnit.Companion) null)
                .getSp())) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        return DpValue.of(PackedTextSize.read(value)
                * getFontScale());
    }

    @Override
    default float intToDp(int amount) {
        // The amount is divided by density in float arithmetic, so 30 at density 2 gives 15.
        return DpValue.of(((float) amount) / getDensity());
    }

    @Override
    default float floatToDp(float value) {
        return DpValue.of(value / getDensity());
    }

    // The low 32 bits hold the value, 0x100000000 marks the sp unit.
    @Override
    default long read(float dp) {
        // Divides by font scale times density, so 6 at scale 1.5 and density 2 packs 2; the mask
        // stops a negative value's sign bits from covering the unit flag.
        return PackedTextSize.fromBits(Float.floatToIntBits(dp
                / (getFontScale() * getDensity())) & 0xffffffffL | 0x100000000L);
    }

    @Override
    default long dpToSp(float sp) {
        // Uses the same packing but divides by font scale only, so 3 at scale 1.5 packs 2.
        return PackedTextSize.fromBits(Float.floatToIntBits(sp
                / getFontScale()) & 0xffffffffL | 0x100000000L);
    }

    @Override
    default long toDpSize(long pxSize) {
        PackedDpSize.Companion dpCompanion = PackedDpSize.Companion;
        long result;
        // An unspecified size goes straight to the unspecified px value and is never split.
        if (pxSize != PackedDpSize.Companion.getUnspecified()) {
            float width = write(PackedDpSize.getWidth(pxSize));
            float height = write(PackedDpSize.getHeight(pxSize));
            // Width in the high 32 bits, height in the low 32 bits.
            result = PackedPxSize.fromBits((long) Float.floatToRawIntBits(width) << 32
                    | Float.floatToRawIntBits(height) & 0xffffffffL);
        } else {
            PackedPxSize.Companion pxCompanion = PackedPxSize.Companion;
            result = PackedPxSize.Companion.getUnspecified();
        }
        return result;
    }

    @Override
    default long toPxSize(long dpSize) {
        PackedPxSize.Companion pxCompanion = PackedPxSize.Companion;
        long result;
        // Both dimensions are divided by density, so 200 by 100 at density 2 becomes 100 by 50;
        // masking the height keeps its sign bits off the width.
        if (dpSize != PackedPxSize.Companion.getUnspecified()) {
            float width = floatToDp(PackedPxSize.getWidth(dpSize));
            float height = floatToDp(PackedPxSize.read(dpSize));
            result = PackedDpSize.read((long) Float.floatToRawIntBits(width) << 32
                    | Float.floatToRawIntBits(height) & 0xffffffffL);
        } else {
            PackedDpSize.Companion dpCompanion = PackedDpSize.Companion;
            result = PackedDpSize.Companion.getUnspecified();
        }
        return result;
    }
}

/*
 * Measures how large a string is once laid out and packs the rounded width and height into one
 * long. measure builds a TextLayout from the string, style companion, density and font resolver;
 * measureDefault applies it to the class's fixed DEFAULT_TEXT with 1 as the last argument.
 */
package app;

import java.util.List;

public final class DefaultTextSize {
    private static final String DEFAULT_TEXT = TextRepeater.repeat((CharSequence) "", 10);

    public static final String getDefaultText() {
        return DEFAULT_TEXT;
    }

    public static final long measure(AssigneeDataEntityCompanion assigneeDataEntityCompanion, LayoutDensity density, FontSupport.Resolver resolver, String str, int i) {
        TextLayout layout = TextLayouts.create(str, assigneeDataEntityCompanion, BuildingTagEntity.of(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE), density, resolver, (List) ViewPropertyTransition.EMPTY, null, i, 64);
        // Rounding up before rounding to int means a 12.3-wide layout counts as 13, so the
        // reported size never falls short of the text.
        float width = (float) Math.ceil(layout.getWidth());
        if (Float.isNaN(width)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int roundedWidth = Math.round(width);
        // Height is masked to 32 bits when packed so a negative value cannot spill into the width
        // half; width 13 and height 5 pack as (13 << 32) | 5.
        float height = (float) Math.ceil(layout.getHeight());
        if (Float.isNaN(height)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // width in the high 32 bits, height in the low 32 bits
        return PackedSizes.box(((long) roundedWidth << 32) | (Math.round(height) & 0xffffffffL));
    }

    public static long measureDefault(AssigneeDataEntityCompanion assigneeDataEntityCompanion, LayoutDensity density, FontSupport.Resolver resolver) {
        return measure(assigneeDataEntityCompanion, density, resolver, DEFAULT_TEXT, 1);
    }
}

/*
 * Builds typefaces from a weight spec and an int style value, based on either the default family
 * or a named generic family.
 */
package o

import android.graphics.Typeface

internal class WeightedTypefaceFactory : TypefaceFactory {
    override fun createTypeface(
        settings: FontWeightSpec,
        weight: Int
    ): Typeface = createTypefaceInternal(null, settings, weight)

    override fun createTypefaceWithStyle(
        primary: GenericFamily,
        settings: FontWeightSpec,
        weight: Int
    ): Typeface = createTypefaceInternal(primary.name(), settings, weight)

    private fun createTypefaceInternal(
        familyName: String?,
        settings: FontWeightSpec,
        weight: Int
    ): Typeface {
        // The weight parameter is compared as a style value. Normal style, normal weight and a
        // null or empty family name return Typeface.DEFAULT unchanged.
        if (FontStyleValue.areEqual(weight, FontStyleValue.Companion.normal())) {
            if (settings == FontWeightSpec.Companion.normal()) {
                if (familyName == null || familyName.isEmpty()) {
                    return Typeface.DEFAULT
                }
            }
        }
        // An empty but non-null name still goes to Typeface.create by name.
        val typeface = if (familyName == null) {
            Typeface.DEFAULT
        } else {
            Typeface.create(familyName, Typeface.NORMAL)
        }
        // The base is rebuilt at settings.weight(), and is italic only when the style equals the
        // italic value.
        return Typeface.create(
            typeface,
            settings.weight(),
            FontStyleValue.areEqual(weight, FontStyleValue.Companion.italic())
        )
    }
}
